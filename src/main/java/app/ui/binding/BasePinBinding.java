package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import prio.app.presentation.view.views.PinView;

import app.authorization.FenroTorViewModel;

/**
 * Base for the PIN entry screen with a PinView and two text lines, bound to one PinCodeViewModel.
 */
public abstract class BasePinBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public FenroTorViewModel model;
    public final PinView pinView;
    public final ConstraintLayout rootLayout;
    // The screen bindings name the same layout contentLayout.
    public final ConstraintLayout contentLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * The screen's action button (the pin layout's view in slot 3), which the fleet PIN step makes
     * clickable; set by the layout's binding.
     */
    public View actionButton;


    public abstract void setModel(FenroTorViewModel pinCodeViewModel);

    public BasePinBinding(DataBindingComponent DataBindingComponent, View view, ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout2, PinView pinView2, TextView textView, TextView textView2) {
        // One local field is observed, used for the model.
        super(1, view, DataBindingComponent);
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout;
        this.coordinatorLayout = coordinatorLayout2;
        this.pinView = pinView2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
