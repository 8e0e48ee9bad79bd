/*
 * Serves as the text callback for several form fields, with the kind fixed at construction
 * choosing which view model or binding the target is cast to on each call. afterTextChanged copies
 * edited text into a view model and re-runs its validation; one kind first reshapes the text into
 * dash-separated pairs. onChange, the two-way binding hook, pushes an input's current text into a
 * MutableLiveData on the binding's model.
 */
package app.wrapper;

import app.ui.binding.DetailsFormBinding;
import app.ui.binding.FormInputBinding;
import app.ui.binding.InputFormBinding;
import app.ui.binding.InputFormBinding2;
import app.ui.binding.ScreenBinding;
import app.ui.binding.TextInputBinding2;
import android.text.Editable;
import android.text.InputFilter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import app.auth.EmailLoginViewModel;
import app.auth.RegisterFormViewModel;
import app.nif.NifFormViewModel;
import app.consumption.PasswordFormViewModel;
import app.tallevia.TalleViaFrotaViewModel;
import app.frota.FrotaPaymentViewModel;
import config.AppConfig;


import androidx.databinding.adapters.TextViewBindingAdapter;

// Shared implementation of the form bindings' text callbacks; {@code kind} selects which one an instance stands for.
public final class WrappedDelegate implements InverseBindingListener, TextViewBindingAdapter.AfterTextChanged {
    /**
     * Selects the branch in both callbacks; values not matched by a case fall to each switch's
     * default branch.
     */
    public final int kind;
    public Object target;

    public WrappedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null, so either callback on an instance built this way fails at its first use
     * of the cast target.
     */
    public WrappedDelegate(int kind, boolean diffConfigurations) {
        this.kind = kind;
    }

    /** The wrapped object itself (target), as the content-receiving callback reads it. */
    public final Object getDelegate() {
        return target;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 12:
                RegisterFormViewModel registerFormViewModel = (RegisterFormViewModel) this.target;
                // getClass() throws NullPointerException when the target is null, so a missing
                // view model fails here before any field is written.
                registerFormViewModel.getClass();
                String string = s.toString();
                registerFormViewModel.model.name = string;
                registerFormViewModel.validateForm();
                return;
            case 13:
                EmailLoginViewModel emailLoginViewModel = (EmailLoginViewModel) this.target;
                emailLoginViewModel.getClass();
                emailLoginViewModel.email = s.toString();
                emailLoginViewModel.validateForm();
                return;
            case 14:
                NifFormViewModel nifFormViewModel = (NifFormViewModel) this.target;
                nifFormViewModel.getClass();
                // Installs the all-caps filter again on every edit, replacing any filters the
                // Editable already had.
                s.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
                ((AppConfig) nifFormViewModel.filters).getClass();
                // Expected shape: XX-XX-XX
                boolean valid = s.length() <= 8;
                // Valid text has at most 8 characters, a dash at indices 2 and 5, and letters or
                // digits elsewhere; "ab-12-cd" passes, while "ab12cd" fails at index 2.
                for (int i = 0; i < s.length(); i++) {
                    valid &= i > 0 && (i + 1) % 3 == 0 ? '-' == s.charAt(i)
                            : Character.isLetterOrDigit(s.charAt(i));
                }
                // Invalid text is rebuilt from its first 6 letters or digits, dropping everything
                // else; a 9th character or a misplaced dash sends input here and truncates it.
                if (!valid) {
                    int length = s.length();
                    char[] chars = new char[6];
                    int count = 0;
                    for (int i2 = 0; i2 < s.length() && count < 6; i2++) {
                        char ch = s.charAt(i2);
                        if (Character.isLetterOrDigit(ch)) {
                            chars[count] = ch;
                            count++;
                        }
                    }
                    StringBuilder sb = new StringBuilder();
                    // Unfilled slots keep char 0 and are skipped; a dash follows slots 1 and 3, so
                    // "ab12cd" becomes "ab-12-cd" and "abc" becomes "ab-c".
                    for (int i3 = 0; i3 < 6; i3++) {
                        char letter = chars[i3];
                        if (letter != 0) {
                            sb.append(letter);
                            if (i3 > 0 && i3 < 5 && (i3 + 1) % 2 == 0) {
                                sb.append('-');
                            }
                        }
                    }
                    // Replacing the Editable inside afterTextChanged can re-enter this callback,
                    // where the rebuilt text passes the check and reaches the else branch.
                    s.replace(0, length, sb.toString());
                } else {
                    // Only text in the valid shape is stored as the plate and validated; rebuilt
                    // text is stored on that later pass.
                    nifFormViewModel.entry.setHolderCarPlate(s.toString());
                    nifFormViewModel.validateForm();
                }
                return;
            // Any kind other than 12, 13 or 14 lands here, so the target must be a
            // PasswordFormViewModel.
            default:
                PasswordFormViewModel passwordFormViewModel = (PasswordFormViewModel) this.target;
                passwordFormViewModel.getClass();
                passwordFormViewModel.password = s.toString();
                passwordFormViewModel.validateForm();
                return;
        }
    }

    @Override // InverseBindingListener
    public final void onChange() {
        switch (this.kind) {
            case 15:
                InputFormBinding2 inputFormBinding2 = (FormInputBinding) this.target;
                String text = TextViewBindingAdapter.getTextString(inputFormBinding2.secondaryInput);
                TalleViaFrotaViewModel talleViaFrotaViewModel = inputFormBinding2.model;
                // With no model bound yet, or no vehicleId LiveData, the edited text is dropped
                // rather than stored.
                if (talleViaFrotaViewModel != null) {
                    MutableLiveData vehicleIdData = talleViaFrotaViewModel.vehicleId;
                    if (vehicleIdData != null) {
                        vehicleIdData.setValue(text);
                        return;
                    }
                    return;
                }
                return;
            case 16:
                TextInputBinding2 textInputBinding2 = (ScreenBinding) this.target;
                // Reads the input's text but keeps no result; this kind writes nothing back to a
                // model.
                TextViewBindingAdapter.getTextString(textInputBinding2.inputField);
                textInputBinding2.getClass();
                return;
            default:
                // Every kind except 15 and 16 takes this path, copying nameInput's text into the
                // model's holderDriverId when both are non-null.
                DetailsFormBinding detailsFormBinding = (InputFormBinding) this.target;
                String text2 = TextViewBindingAdapter.getTextString(detailsFormBinding.nameInput);
                FrotaPaymentViewModel frotaPaymentViewModel = detailsFormBinding.model;
                if (frotaPaymentViewModel != null) {
                    MutableLiveData holderDriverIdData = frotaPaymentViewModel.holderDriverId;
                    if (holderDriverIdData != null) {
                        holderDriverIdData.setValue(text2);
                        return;
                    }
                    return;
                }
                return;
        }
    }

}
