/*
 * Copies edited text from form bindings into view models. afterTextChanged writes an Editable's
 * text into a model field and then validates or flags the change. onChange reads the text of a
 * bound edit field and pushes it into a LiveData. In both methods, kind picks the branch and
 * payload supplies the target, so the two must agree. The kinds each method names are disjoint,
 * and any other kind falls to that method's default branch.
 */
package app.listeners;

import app.auth.LoginFormViewModel;
import app.auth.RegisterFormViewModel;
import app.consumption.ProfileViewModel;
import app.frota.FrotaPinViewModel;
import app.nif.NifFormViewModel;
import app.nif.PaymentMethodDetailViewModel;
import app.tallevia.TalleViaFrotaViewModel;
import app.presentation.home.DigitFilterViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.InputFormBinding2;
import app.ui.binding.InputFormBinding2Impl;
import app.ui.binding.SuffixInputBinding;
import app.ui.binding.SuffixInputBinding2;
import app.ui.binding.SuffixInputBinding2Impl;
import app.ui.binding.SuffixInputBindingImpl;
import app.watchers.ChangeHook;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import android.text.Editable;

/**
 * The form bindings' text callbacks in one class: the field kind decides which cast of payload each
 * callback uses. Calling a callback that does not match the kind set at construction fails with a
 * ClassCastException on payload.
 */
public final class TaggedAdapter implements InverseBindingListener, ChangeHook {
    // Selects which of the wrapped behaviors this instance performs.
    public final int kind;
    /**
     * Holds the view model for afterTextChanged and the generated binding for onChange. It is
     * public and non-final, so it can be assigned after construction.
     */
    public Object payload;

    @Override
    public final void afterTextChanged(Editable editable) {
        // Kinds 9, 10, 11 and 13 have their own branches. Any other kind, including 12 and 14,
        // reaches the ProfileViewModel cast.
        switch (this.kind) {
            case 9:
                RegisterFormViewModel registerFormViewModel = (RegisterFormViewModel) this.payload;
                // getClass() is called only for its side effect: a null payload throws
                // NullPointerException here, before the model is changed.
                registerFormViewModel.getClass();
                String text = editable.toString();
                // The password is stored before validate(), so validation sees the new text.
                registerFormViewModel.model.password = text;
                registerFormViewModel.validate();
                return;
            case 10:
                LoginFormViewModel loginFormViewModel = (LoginFormViewModel) this.payload;
                loginFormViewModel.getClass();
                String text2 = editable.toString();
                loginFormViewModel.loginModel.password = text2;
                loginFormViewModel.validate();
                return;
            case 11:
                NifFormViewModel nifFormViewModel = (NifFormViewModel) this.payload;
                nifFormViewModel.entry.setNumber(editable.toString());
                nifFormViewModel.validate();
                return;
            case 13:
                PaymentMethodDetailViewModel paymentMethodDetailViewModel = (PaymentMethodDetailViewModel) this.payload;
                paymentMethodDetailViewModel.selectedPaymentMethod.setHolderPhone(editable.toString());
                paymentMethodDetailViewModel.validate();
                return;
            default:
                ProfileViewModel profileViewModel = (ProfileViewModel) this.payload;
                profileViewModel.user.setName(editable.toString());
                // Profile edits only refresh the changed flag instead of running validation.
                profileViewModel.updateChangedFlag();
                return;
        }
    }

    @Override
    public final void onChange() {
        MutableLiveData liveData;
        // Kinds 12 and 14 are explicit. Every other kind, including 9, 10, 11 and 13, casts
        // payload to SuffixInputBinding2Impl.
        switch (this.kind) {
            case 12:
                SuffixInputBinding suffixInputBinding = (SuffixInputBindingImpl) this.payload;
                String text = TextViewBindingAdapter.getTextString(suffixInputBinding.amountInput);
                DigitFilterViewModel digitFilterViewModel = suffixInputBinding.viewModel;
                // If the view model or its LiveData is null, the text that was read is dropped
                // without any exception.
                if (digitFilterViewModel != null && (liveData = digitFilterViewModel.digitsText) != null) {
                    liveData.setValue(text);
                    return;
                }
                return;
            case 14:
                InputFormBinding2 inputFormBinding2 = (InputFormBinding2Impl) this.payload;
                String text2 = TextViewBindingAdapter.getTextString(inputFormBinding2.suffixInput);
                TalleViaFrotaViewModel talleViaFrotaViewModel = inputFormBinding2.model;
                // The odometer LiveData receives the suffix input's text as a String.
                if (talleViaFrotaViewModel != null && (liveData = talleViaFrotaViewModel.odometer) != null) {
                    liveData.setValue(text2);
                    return;
                }
                return;
            default:
                SuffixInputBinding2 suffixInputBinding2 = (SuffixInputBinding2Impl) this.payload;
                String text3 = TextViewBindingAdapter.getTextString(suffixInputBinding2.inputEditText);
                FrotaPinViewModel frotaPinViewModel = suffixInputBinding2.suffixModel;
                // The edited text is written into pinError, the LiveData this branch targets.
                if (frotaPinViewModel != null && (liveData = frotaPinViewModel.pinError) != null) {
                    liveData.setValue(text3);
                    return;
                }
                return;
        }
    }

    /**
     * The boolean argument is ignored and payload stays null, so payload must be set before either
     * callback fires.
     */
    public TaggedAdapter(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind must match the payload's type as cast in the callback that will be invoked. For
     * example, kind 14 needs an InputFormBinding2Impl.
     */
    public TaggedAdapter(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

}
