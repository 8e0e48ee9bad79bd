/*
 * Abstract binding for a summary layout made of a ConstraintLayout root and six text views, filled
 * from a PaymentSummaryViewModel through the subclass's setData. setViewModel lets a
 * ProfileViewModel2 drive the same layout by forwarding its yearTotals, so both view models end up
 * in the one data path.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import selection.PaymentSummaryViewModel;

public abstract class DetailsBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView valueView;
    public final TextView noteView;
    public final TextView footerView;
    public PaymentSummaryViewModel data;

    public DetailsBinding2(DataBindingComponent bindingComponent, View rootView, ConstraintLayout rootLayout, TextView titleView, TextView subtitleView, TextView detailView, TextView valueView, TextView noteView, TextView footerView) {
        super(8, rootView, bindingComponent);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.valueView = valueView;
        this.noteView = noteView;
        this.footerView = footerView;
    }

    public abstract void setData(PaymentSummaryViewModel data);

    /** The profile's account tab hands on its view model: the header shows the year's totals it keeps. */
    public final void setViewModel(app.consumption.ProfileViewModel2 viewModel) {
        // A null view model is not dereferenced; it becomes setData(null), so the layout is bound
        // to no data instead of throwing.
        setData(viewModel == null ? null : viewModel.yearTotals);
    }
}
