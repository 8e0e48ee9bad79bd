/*
 * Holds the views of a consumptions layout: two spinners, two frame layouts, a list, a Lottie
 * animation, a guideline, a container and an included loading binding. It also holds the
 * ConsumptionsViewModel, which concrete subclasses set through setViewModel. On top of the fields
 * it offers two helpers. One searches the root view for its first pull-to-refresh layout. The
 * other gives access to the period spinner's adapter, creating that adapter when it is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.receipts.ConsumptionsViewModel;

public abstract class SpinnerListBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final LottieAnimationView animation;
    public final ConstraintLayout container;
    public final Guideline guideline;
    public final FrameLayout frameLayout;
    public final FrameLayout frameLayoutSecondary;
    public final LoadingBinding2 loadingLayout;
    public final RecyclerView recyclerView;
    public final Spinner spinner;
    public final Spinner spinnerSecondary;
    public ConsumptionsViewModel viewModel;

    public SpinnerListBinding(DataBindingComponent dataBindingComponent, View view, Spinner spinner, LottieAnimationView lottieAnimationView, RecyclerView recyclerView, LoadingBinding2 loadingBinding, Guideline guideline, ConstraintLayout constraintLayout, FrameLayout frameLayout, Spinner spinnerSecondary, FrameLayout frameLayoutSecondary) {
        super(6, view, dataBindingComponent);
        this.spinner = spinner;
        this.animationView = lottieAnimationView;
        // animation and animationView refer to the same view object.
        this.animation = this.animationView;
        this.recyclerView = recyclerView;
        this.loadingLayout = loadingBinding;
        this.guideline = guideline;
        this.container = constraintLayout;
        this.frameLayout = frameLayout;
        this.spinnerSecondary = spinnerSecondary;
        this.frameLayoutSecondary = frameLayoutSecondary;
    }

    public abstract void setViewModel(ConsumptionsViewModel consumptionsViewModel);

    // Names the consumptions list fragment reads.

    /** The pull-to-refresh layout of the list, or null when the layout has none. */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout getNdrecyclerLayoutSecondary() {
        return ui.consumption.ConsumptionViews.firstOf(getRoot(), androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class);
    }

    /** The period spinner's adapter; a spinner without one gets an empty one. */
    public final ui.consumption.PeriodAdapter getAdapter() {
        // A missing adapter, or one that is not a PeriodAdapter, is replaced by an empty
        // PeriodAdapter built from the root's context. The cast below therefore cannot fail, and
        // later calls return that same instance.
        if (!(spinnerSecondary.getAdapter() instanceof ui.consumption.PeriodAdapter)) {
            spinnerSecondary.setAdapter(new ui.consumption.PeriodAdapter(getRoot().getContext(), new java.util.ArrayList<>()));
        }
        return (ui.consumption.PeriodAdapter) spinnerSecondary.getAdapter();
    }
}
