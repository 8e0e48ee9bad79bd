/*
 * Keeps four views of a form (three EditText fields and an ImageView), each under two field names.
 * Storing the ProfileViewModel and all binding logic are left to a subclass, with two observable
 * slots reserved.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding2 extends ViewDataBinding {
    public final android.widget.EditText emailInput;
    public final android.widget.EditText mEmailInput;
    public final android.widget.EditText formConfirm;
    /**
     * The alias names do not always mirror their fields: mConfirmInput holds formConfirm, and
     * below mLogo holds visibilityToggle.
     */
    public final android.widget.EditText mConfirmInput;
    public final android.widget.EditText formPassword;
    public final android.widget.EditText mPasswordInput;
    public final android.widget.ImageView visibilityToggle;
    public final android.widget.ImageView mLogo;
    public app.consumption.ProfileViewModel mViewModel;

    /**
     * The parameter order (email, toggle, password, confirm) differs from the field declaration
     * order. The three EditText arguments share a type, so a swap still compiles.
     */
    public LoginFormBinding2(DataBindingComponent bindingComponent, View root
        , android.widget.EditText emailInput
        , android.widget.ImageView visibilityToggle
        , android.widget.EditText formPassword
        , android.widget.EditText formConfirm
        ) {
        super(2, root, bindingComponent);
        this.emailInput = emailInput;
        this.mEmailInput = this.emailInput;
        this.visibilityToggle = visibilityToggle;
        this.mLogo = this.visibilityToggle;
        this.formPassword = formPassword;
        this.mPasswordInput = this.formPassword;
        this.formConfirm = formConfirm;
        this.mConfirmInput = this.formConfirm;
    }
    public abstract void setViewModel(app.consumption.ProfileViewModel viewModel);
}
