/*
 * Abstract data-binding base for an action-list layout: it keeps the action button and
 * RecyclerView passed to its constructor, along with the current TalleViaOverlayViewModel, and
 * leaves setting that view model to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.tallevia.TalleViaOverlayViewModel;

public abstract class ActionListBindingBase extends androidx.databinding.ViewDataBinding {
   public final Button actionButton;
   public TalleViaOverlayViewModel viewModel;
   public final RecyclerView recyclerView;

   public ActionListBindingBase(androidx.databinding.DataBindingComponent component, View view, Button actionButton, RecyclerView recyclerView) {
      super(1, view, component);
      this.actionButton = actionButton;
      this.recyclerView = recyclerView;
   }

   public abstract void setViewModel(TalleViaOverlayViewModel viewModel);
}
