/*
 * Abstract binding for a consumptions screen that holds spinners, included chart, details and
 * loading bindings, layouts, a Lottie view, a button and frames, plus a ConsumptionsViewModel.
 * Below the fields it offers getters that return stored fields directly, two that search the root
 * view hierarchy by type through ConsumptionViews.firstOf on every call, one that makes sure the
 * period spinner has a PeriodAdapter, and one that wraps the header layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.receipts.ConsumptionsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {

    /**
     * Read by getSettingsModel; nothing in this class assigns it, so it stays null until a
     * subclass or caller does.
     */
    public ConsumptionsViewModel mSettingsModel;

    public final Spinner firstSpinner;

    public final ChartPanelBinding chartPanel;

    public final DetailsBinding2 detailSection;

    public final TextView exportLabel;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final LottieAnimationView loadingAnimation;
    public final LoadingBinding2 loadingSection;
    public final Guideline progressGuideLine;
    public final ConstraintLayout rootLayout;
    public final Button settingsButton;
    public final FrameLayout settingsContainer;
    public final Spinner secondSpinner;
    public final FrameLayout secondFrame;

    public SettingsBinding(DataBindingComponent bindingComponent, View root, Spinner spinner, ChartPanelBinding chartPanelBinding, DetailsBinding2 detailsBinding, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, LottieAnimationView lottieAnimationView, LoadingBinding2 loadingBinding, Guideline guideline, ConstraintLayout constraintLayout, Button button, FrameLayout frameLayout, Spinner spinner2, FrameLayout frameLayout2) {
        super(15, root, bindingComponent);
        this.firstSpinner = spinner;
        this.chartPanel = chartPanelBinding;
        this.detailSection = detailsBinding;
        this.exportLabel = textView;
        this.footerLayout = linearLayout;
        this.headerLayout = linearLayout2;
        this.loadingAnimation = lottieAnimationView;
        this.loadingSection = loadingBinding;
        this.progressGuideLine = guideline;
        this.rootLayout = constraintLayout;
        this.settingsButton = button;
        this.settingsContainer = frameLayout;
        this.secondSpinner = spinner2;
        this.secondFrame = frameLayout2;
    }

    public abstract void setSettingsModel(ConsumptionsViewModel consumptionsViewModel);

    // Names the consumptions chart fragment reads.

    public final ConsumptionsViewModel getSettingsModel() {
        return mSettingsModel;
    }

    /** The included bar chart panel. */
    public final ChartPanelBinding getProfileSection() {
        return chartPanel;
    }

    /** The frame at the bottom of the screen (the footer). */
    public final View getBottomFrame() {
        // Same view as the public footerLayout field, typed as View.
        return footerLayout;
    }

    /** The frame holding the content. */
    public final View getContentFrame() {
        return settingsContainer;
    }

    /** The sliding panel of the layout, or null when it has none. */
    public final com.sothree.slidinguppanel.SlidingUpPanelLayout getSlidingUpPanelLayout() {
        // Nothing is cached: the root is searched again on each call, so a caller in a loop pays
        // for the search each time.
        return ui.consumption.ConsumptionViews.firstOf(getRoot(), com.sothree.slidinguppanel.SlidingUpPanelLayout.class);
    }

    /** The receipts list of the layout, or null when it has none. */
    public final androidx.recyclerview.widget.RecyclerView getRecyclerView() {
        return ui.consumption.ConsumptionViews.firstOf(getRoot(), androidx.recyclerview.widget.RecyclerView.class);
    }

    /** The spinner of the periods (years). */
    public final Spinner getPeriodSpinner() {
        // Same Spinner as firstSpinner; getAdapter below works on it too.
        return firstSpinner;
    }

    /** The period spinner's adapter; a spinner without one gets an empty one. */
    public final ui.consumption.PeriodAdapter getAdapter() {
        // A spinner with no adapter or with another adapter type gets a new empty PeriodAdapter,
        // discarding the old one; once set, later calls return that same adapter.
        if (!(firstSpinner.getAdapter() instanceof ui.consumption.PeriodAdapter)) {
            firstSpinner.setAdapter(new ui.consumption.PeriodAdapter(getRoot().getContext(), new java.util.ArrayList<>()));
        }
        return (ui.consumption.PeriodAdapter) firstSpinner.getAdapter();
    }

    /** The header over the receipts. */
    public final ui.consumption.DateRangeHeader getDateRangePicker() {
        // Each call builds a new DateRangeHeader over the same headerLayout, so two calls give two
        // distinct wrapper objects.
        return new ui.consumption.DateRangeHeader(headerLayout);
    }
}
