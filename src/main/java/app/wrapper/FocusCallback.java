/*
 * One class stands for several data-binding text callbacks: afterTextChanged serves the after-text
 * hooks and onChange serves the inverse bindings, each switching on the kind fixed at
 * construction. The target is cast to the class its kind expects only when a callback runs, so a
 * wrong pairing fails with ClassCastException at the first text change.
 */
package app.wrapper;

import android.text.Editable;

import androidx.databinding.InverseBindingListener;

import app.auth.RegisterFormViewModel;
import app.consumption.ProfileViewModel;
import app.nif.NifFormViewModel;
import app.ui.binding.AuthFormBinding;
import app.ui.binding.FormInputBinding2;
import app.ui.binding.InputFormBinding;
import app.ui.binding.ScreenBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * More of the form bindings' text callbacks; kind picks the form. Kinds 11, 13 and 17 are told of
 * each edited text and write it into the view model in target; kinds 12, 14, 15 and 16 push the
 * text of their binding's (target) input back into its view model's live data.
 */
public final class FocusCallback implements InverseBindingListener, TextViewBindingAdapter.AfterTextChanged {
    public final int kind;
    /**
     * Not final, because the boolean constructor leaves it null until the binding assigns it. Both
     * callbacks use it without a null check, so it must be set before the first text change.
     */
    public Object target;

    public FocusCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** target is set by the binding once it has its view model. */
    public FocusCallback(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Only 11 and 13 are matched; 17 and every other kind fall to the profile branch.
        switch (this.kind) {
            case 11: {
                RegisterFormViewModel viewModel = (RegisterFormViewModel) this.target;
                // toString takes a snapshot of the Editable, which keeps changing as the user
                // types.
                viewModel.model.email = s.toString();
                viewModel.notifyChange();
                return;
            }
            case 13: {
                NifFormViewModel viewModel = (NifFormViewModel) this.target;
                viewModel.entry.setHolderName(s.toString());
                viewModel.notifyChange();
                return;
            }
            default: {
                ProfileViewModel viewModel = (ProfileViewModel) this.target;
                viewModel.user.setPhone(s.toString());
                // Profile edits call updateChangedFlag instead of notifyChange, unlike the other
                // two forms.
                viewModel.updateChangedFlag();
                return;
            }
        }
    }

    @Override
    public final void onChange() {
        // Only 12, 14 and 15 are matched; 16 and every other kind fall to the InputFormBinding
        // branch.
        switch (this.kind) {
            case 12: {
                AuthFormBinding binding = (AuthFormBinding) this.target;
                String text = TextViewBindingAdapter.getTextString(binding.emailInput);
                // Both the view model and its live data field are checked, so text edited before
                // the binding has its view model is read but not stored. Kinds 14 and 16 use the
                // same guard.
                if (binding.viewModel != null && binding.viewModel.cvv != null) {
                    binding.viewModel.cvv.setValue(text);
                }
                return;
            }
            case 14: {
                FormInputBinding2 binding = (FormInputBinding2) this.target;
                String text = TextViewBindingAdapter.getTextString(binding.emailInput);
                if (binding.state != null && binding.state.nifInput != null) {
                    binding.state.nifInput.setValue(text);
                }
                return;
            }
            case 15: {
                // The screen's input has no model to update.
                TextViewBindingAdapter.getTextString(((ScreenBinding) this.target).suffixInput);
                return;
            }
            default: {
                InputFormBinding binding = (InputFormBinding) this.target;
                String text = TextViewBindingAdapter.getTextString(binding.suffixInput);
                if (binding.model != null && binding.model.pin != null) {
                    binding.model.pin.setValue(text);
                }
                return;
            }
        }
    }
}
