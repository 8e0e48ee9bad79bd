/*
 * Abstract binding for a login form: it holds the login button, an image, the email's
 * TextInputLayout, the email and password inputs, and the LoginFormViewModel that setLoginModel
 * hands to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.auth.LoginFormViewModel;

public abstract class LoginFormBinding3 extends ViewDataBinding {

    /**
     * Public and mutable; in the shown subclass only setLoginModel assigns it and z reads it.
     */
    public LoginFormViewModel viewModel;

    public final Button loginButton;

    public final ImageView logoImage;
    public final ImageView togglePasswordView;

    public final TextInputLayout emailLayout;

    public final EditText emailInput;
    public final EditText passwordInput;

    public LoginFormBinding3(DataBindingComponent bindingComponent, View root, Button button, ImageView imageView, TextInputLayout textInputLayout, EditText editText, EditText editText2) {
        super(1, root, bindingComponent);
        this.loginButton = button;
        this.logoImage = imageView;
        // togglePasswordView is the same ImageView object as logoImage, not a second view.
        this.togglePasswordView = this.logoImage;
        this.emailLayout = textInputLayout;
        this.emailInput = editText;
        this.passwordInput = editText2;
    }

    public abstract void setLoginModel(LoginFormViewModel viewModel);
}
