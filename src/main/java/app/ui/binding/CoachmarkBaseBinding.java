/*
 * Abstract base for a coachmark layout binding: its constructor hands the root view and binding
 * component to ViewDataBinding and keeps the close button, message text, frame container and
 * overlay view as final fields for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import prio.app.presentation.view.views.coachmarks.CoachmarkOverlayView;

public abstract class CoachmarkBaseBinding extends ViewDataBinding {
   public static final int layoutVersion;
   public final Button closeButton;
   public final TextView messageView;
   public final FrameLayout container;
   public final CoachmarkOverlayView overlayView;

   static {
      layoutVersion = 0;
   }

   public CoachmarkBaseBinding(DataBindingComponent component, View root, Button closeButton, TextView messageView, FrameLayout container, CoachmarkOverlayView overlayView) {
      super(0, root, component);
      // The four views are stored exactly as passed, with no null checks.
      this.closeButton = closeButton;
      this.messageView = messageView;
      this.container = container;
      this.overlayView = overlayView;
   }
}
