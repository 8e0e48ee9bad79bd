/*
 * Abstract data-binding base for the registration form: it holds the current RegisterFormViewModel
 * and makes subclasses implement setting it.
 */
package app.ui.binding;

import android.view.View;

import app.auth.RegisterFormViewModel;

public abstract class AccountBindingBase extends androidx.databinding.ViewDataBinding {
   public RegisterFormViewModel viewModel;

   public AccountBindingBase(int localFieldCount, View view, Object component) {
      super(localFieldCount, view, component);
   }

   public abstract void setViewModel(RegisterFormViewModel viewModel);
}
