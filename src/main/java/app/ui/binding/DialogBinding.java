/*
 * Abstract binding base for a layout with an action button, a title and a description text view,
 * plus a TourViewModel field that subclasses set through setViewModel. The constructor passes 1,
 * the root and the component to ViewDataBinding, then stores the three views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.presentation.tour.TourViewModel;

public abstract class DialogBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView descriptionView;
    public final TextView titleView;
    public TourViewModel viewModel;

   public DialogBinding(
      final DataBindingComponent component, final View root,
      final Button actionButton, final TextView titleView,
      final TextView descriptionView) {
      super(1, root, component);
      this.actionButton = actionButton;
      this.titleView = titleView;
      this.descriptionView = descriptionView;
   }

   public abstract void setViewModel(final TourViewModel p0);
}
