/*
 * Bridges two-way data binding text callbacks to view models, one instance per binding slot with
 * kind choosing the branch. As an AfterTextChanged listener it copies each edited text into a
 * field of the view model held in target and notifies observers. As an InverseBindingListener it
 * reads the current input text from the binding held in target and sets the matching live data.
 * target must have the type its kind expects, or the cast throws ClassCastException.
 */
package app.dispatch;

import android.text.Editable;

import androidx.databinding.InverseBindingListener;

import app.auth.LoginFormViewModel;
import app.consumption.ProfileViewModel;
import app.ui.binding.AuthFormBinding;
import app.ui.binding.FormInputBinding;
import app.ui.binding.FormInputBinding2;
import app.ui.binding.InputFormBinding;
import app.ui.binding.ScreenBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * More of the form bindings' text callbacks; kind picks the form. Kinds 9 and 15 are told of each
 * edited text and write it into the view model in target; kinds 10 to 14 push the text of their
 * binding's (target) input back into its view model's live data.
 */
public final class EmailValidator implements InverseBindingListener, TextViewBindingAdapter.AfterTextChanged {
    /**
     * Fixed at construction; it picks both the branch that runs and the type target is cast to.
     */
    public final int kind;
    /**
     * Mutable so the second constructor can leave it null until it is set; a callback that arrives
     * while it is null throws NullPointerException at the first member access.
     */
    public Object target;

    public EmailValidator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** target is set by the binding once it has its view model. */
    public EmailValidator(int kind, boolean unused) {
        // The boolean is ignored, and target stays null.
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Only kind 9 is the login form; every other kind is treated as the profile form here.
        if (this.kind == 9) {
            LoginFormViewModel viewModel = (LoginFormViewModel) this.target;
            viewModel.loginModel.email = s.toString();
            // email is assigned directly, so notifyChange is what lets bound views see the new
            // value.
            viewModel.notifyChange();
        } else {
            ProfileViewModel viewModel = (ProfileViewModel) this.target;
            viewModel.user.setResidence(s.toString());
            viewModel.updateChangedFlag();
        }
    }

    @Override
    public final void onChange() {
        // Each case reads its input's text first, then writes it only when both the binding's
        // model and its live data are non-null, so a callback that comes before the binding has a
        // model is dropped instead of throwing.
        switch (this.kind) {
            case 10: {
                AuthFormBinding binding = (AuthFormBinding) this.target;
                // For kind 10 the field named passwordInput feeds cardNumber; each kind has one
                // fixed input and live data pairing.
                String text = TextViewBindingAdapter.getTextString(binding.passwordInput);
                if (binding.viewModel != null && binding.viewModel.cardNumber != null) {
                    binding.viewModel.cardNumber.setValue(text);
                }
                return;
            }
            case 11: {
                FormInputBinding binding = (FormInputBinding) this.target;
                String text = TextViewBindingAdapter.getTextString(binding.primaryInput);
                if (binding.model != null && binding.model.driverId != null) {
                    binding.model.driverId.setValue(text);
                }
                return;
            }
            case 12: {
                FormInputBinding2 binding = (FormInputBinding2) this.target;
                String text = TextViewBindingAdapter.getTextString(binding.passwordInput);
                if (binding.state != null && binding.state.driverIdInput != null) {
                    binding.state.driverIdInput.setValue(text);
                }
                return;
            }
            case 13: {
                // The screen's input has no model to update.
                TextViewBindingAdapter.getTextString(((ScreenBinding) this.target).secondInput);
                return;
            }
            // Any kind not matched above, 14 included, is treated as the note input form.
            default: {
                InputFormBinding binding = (InputFormBinding) this.target;
                String text = TextViewBindingAdapter.getTextString(binding.noteInput);
                if (binding.model != null && binding.model.vehicleId != null) {
                    binding.model.vehicleId.setValue(text);
                }
                return;
            }
        }
    }
}
