/*
 * Abstract data-binding base for a bar of three buttons tied to a RegisterViewModel: it stores the
 * buttons passed to its constructor and leaves setting the view model to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import app.auth.RegisterViewModel;

public abstract class ButtonBarBindingBase extends androidx.databinding.ViewDataBinding {
   public final Button firstButton;
   public final Button secondButton;
   public RegisterViewModel viewModel;
   public final Button thirdButton;

   public ButtonBarBindingBase(androidx.databinding.DataBindingComponent component, View view, Button firstButton, Button secondButton, Button thirdButton) {
      super(1, view, component);
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.thirdButton = thirdButton;
   }

   public abstract void setViewModel(RegisterViewModel viewModel);
}
