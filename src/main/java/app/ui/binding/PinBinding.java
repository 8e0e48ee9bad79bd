/*
 * Holds the views of a PIN entry screen for data binding: a root layout, a coordinator layout, the
 * PinView, and title and subtitle text. It declares setItem for a payment view model, which a
 * concrete subclass must implement. The constructor only stores the views, and mItem stays null
 * until a subclass assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import prio.app.presentation.view.views.PinView;

import app.frota.FrotaPaymentViewModel2;

public abstract class PinBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final PinView pinView;
    public final TextView titleView;
    public final TextView subtitleView;
    public FrotaPaymentViewModel2 mItem;

    public PinBinding(DataBindingComponent component, View view, ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout, PinView pinLayout, TextView textView, TextView textView2) {
        super(1, view, component);
        this.rootLayout = constraintLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.pinView = pinLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setItem(FrotaPaymentViewModel2 viewModel);
}
