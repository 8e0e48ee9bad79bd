/*
 * Abstract binding holding one Button and a public ScreenViewModel field, with setViewModel left
 * abstract for subclasses to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.map.ScreenViewModel;

public abstract class SingleButtonBinding extends ViewDataBinding {
  public final Button button;

  public ScreenViewModel viewModel;

  public SingleButtonBinding(DataBindingComponent bindingComponent, View paramView, Button paramButton) {
    super(1, paramView, bindingComponent);
    this.button = paramButton;
  }

  public abstract void setViewModel(ScreenViewModel paramScreenViewModel);
}
