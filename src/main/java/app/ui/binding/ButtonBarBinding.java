/*
 * Abstract data-binding holder for a layout with four buttons, plus a public ButtonBarViewModel
 * slot. The constructor stores the four buttons in the order given and passes the root view and
 * binding component to ViewDataBinding. setViewModel is left to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.auth.ButtonBarViewModel;

public abstract class ButtonBarBinding extends ViewDataBinding {
  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final Button fourthButton;

  /**
   * Never assigned in this class, so it stays null unless set elsewhere.
   */
  public ButtonBarViewModel viewModel;

  public ButtonBarBinding(DataBindingComponent paramDataBindingComponent, View paramView, Button paramButton1, Button paramButton2, Button paramButton3, Button paramButton4) {
    super(1, paramView, paramDataBindingComponent);
    this.firstButton = paramButton1;
    this.secondButton = paramButton2;
    this.thirdButton = paramButton3;
    this.fourthButton = paramButton4;
  }

  public abstract void setViewModel(ButtonBarViewModel paramButtonBarViewModel);
}
