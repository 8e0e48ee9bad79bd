/*
 * Abstract base for a form binding that holds a LoginViewModel, a submit button and two text
 * inputs; AuthFormBinding supplies the views from its layout slots and implements setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel;

public abstract class LoginFormBinding extends ViewDataBinding {
    public LoginViewModel viewModel;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final Button submitButton;

    /**
     * Views are taken in the order submitButton, emailInput, passwordInput.
     */
    public LoginFormBinding(DataBindingComponent bindingComponent, View root, Button submitButton, EditText emailInput, EditText passwordInput) {
        super(4, root, bindingComponent);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
    }

    public abstract void setViewModel(LoginViewModel viewModel);
}
