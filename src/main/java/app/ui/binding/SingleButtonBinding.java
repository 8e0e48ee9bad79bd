package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.e_2;
import androidx.databinding.u_2;

import app.map.ScreenViewModel;

/**
 * Base for a single-button layout with one observable ScreenViewModel slot.
 */
public abstract class SingleButtonBinding extends u_2 {
  public final Button button;

  public ScreenViewModel viewModel;

  public SingleButtonBinding(e_2 bindingComponent, View paramView, Button paramButton) {
    super(1, paramView, bindingComponent);
    this.button = paramButton;
  }

  public abstract void setViewModel(ScreenViewModel paramScreenViewModel);
}
