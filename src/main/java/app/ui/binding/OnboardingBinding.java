package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.menu.TripPlannerViewModel;

/**
 * Base binding for a layout with a pager, a next button, guidelines and four labels. The concrete
 * subclass handles view-model updates.
 */
public abstract class OnboardingBinding extends ViewDataBinding {
    public final ViewPager pager;
    public final ConstraintLayout container;
    public final Button nextButton;
    public final Guideline startGuide;
    public final Guideline endGuide;
    public final Guideline midGuide;
    public final ImageView illustration;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public TripPlannerViewModel viewModel;
    /**
     * Implementations are expected to store the model in viewModel and trigger a rebind.
     */
    public abstract void setViewModel(TripPlannerViewModel viewModel);

    public OnboardingBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, ViewPager pager, Button nextButton, TextView titleText, TextView subtitleText, Guideline startGuide, Guideline midGuide, Guideline endGuide, ImageView illustration, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
        // One observable local field, presumably the view model. Views are supplied already
        // inflated by the concrete binding.
        super(1, root, bindingComponent);
        this.container = container;
        this.pager = pager;
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.startGuide = startGuide;
        this.midGuide = midGuide;
        this.endGuide = endGuide;
        this.illustration = illustration;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }
}
