/*
 * Abstract data binding holding a primary and a secondary Button plus a public
 * ActionButtonsViewModel field; ActionButtonsBinding implements setViewModel and, in z, copies the
 * model's two click listeners onto these buttons.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ActionButtonsViewModel;

public abstract class ActionButtonsBaseBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final Button secondaryButton;

  public ActionButtonsViewModel viewModel;

  public ActionButtonsBaseBinding(DataBindingComponent bindingComponent, View paramView, Button paramButton1, Button paramButton2) {
    super(1, paramView, bindingComponent);
    this.primaryButton = paramButton1;
    this.secondaryButton = paramButton2;
  }

  public abstract void setViewModel(ActionButtonsViewModel paramActionButtonsViewModel);
}
