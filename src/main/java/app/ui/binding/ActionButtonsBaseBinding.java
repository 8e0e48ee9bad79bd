package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.e_2;
import androidx.databinding.u_2;

import app.actions.ActionButtonsViewModel;

/**
 * Base for two-button bindings. It reserves one observable slot, for the view model.
 */
public abstract class ActionButtonsBaseBinding extends u_2 {
  public final Button primaryButton;

  public final Button secondaryButton;

  public ActionButtonsViewModel viewModel;

  /**
   * Buttons are passed in by the subclass, which builds the views.
   */
  public ActionButtonsBaseBinding(e_2 bindingComponent, View paramView, Button paramButton1, Button paramButton2) {
    super(1, paramView, bindingComponent);
    this.primaryButton = paramButton1;
    this.secondaryButton = paramButton2;
  }

  public abstract void setViewModel(ActionButtonsViewModel paramActionButtonsViewModel);
}
