/*
 * Abstract binding for a PIN screen. It holds a container, a coordinator layout, a PinView, an
 * error text and a timer text, plus a form view model that subclasses set through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tallevia.TalleViaFormViewModel;
import prio.app.presentation.view.views.PinView;

/**
 * Base for a PIN entry screen bound to a TalleViaFormViewModel. One observable slot is reserved
 * for that model.
 */
public abstract class PinBindingBase extends ViewDataBinding {

    public final ConstraintLayout container;
    public final CoordinatorLayout coordinator;
    public final TextView errorView;
    public final PinView pinView;
    public final TextView timerView;
    public TalleViaFormViewModel viewModel;

    /**
     * Stores views that a subclass has already located; viewModel is not set here and starts as
     * null.
     */
    public PinBindingBase(final DataBindingComponent o, final View view, final ConstraintLayout container, final CoordinatorLayout coordinator, final PinView pinView, final TextView errorView, final TextView timerView) {
        super(1, view, o);
        this.container = container;
        this.coordinator = coordinator;
        this.pinView = pinView;
        this.errorView = errorView;
        this.timerView = timerView;
    }

    public abstract void setViewModel(final TalleViaFormViewModel p0);
}
