/*
 * Abstract data-binding base for a layout with a pager, a container, a button, two texts, three
 * guidelines, an image and four labels. It also holds a TripPlannerViewModel field whose setter
 * subclasses supply. The constructor receives thirteen views and exposes eleven of them under two
 * field names each, so both names of a pair always refer to the same object.
 */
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

public abstract class OnboardingBinding extends ViewDataBinding {
    public final ViewPager pager;
    public final ConstraintLayout container;
    public final Button nextButton;
    public final Button continueButton;
    public final Guideline startGuide;
    public final Guideline thirdGuideline;
    public final Guideline endGuide;
    public final Guideline firstGuideline;
    public final Guideline midGuide;
    public final Guideline secondGuideline;
    public final ImageView illustration;
    public final ImageView selectionIcon;
    public final TextView subtitleText;
    public final TextView selectionTitle;
    public final TextView titleText;
    public final TextView summaryTitle;
    public final TextView firstLabel;
    public final TextView primaryValueText;
    public final TextView secondLabel;
    public final TextView selectionText;
    public final TextView thirdLabel;
    public final TextView stationNameText;
    public final TextView fourthLabel;
    public final TextView summaryText;
    public TripPlannerViewModel viewModel;
    public abstract void setViewModel(TripPlannerViewModel viewModel);

    public OnboardingBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, ViewPager pager, Button nextButton, TextView titleText, TextView subtitleText, Guideline startGuide, Guideline midGuide, Guideline endGuide, ImageView illustration, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
        // Passes a count of 1 in the position that ModelBinding's constructor names
        // localFieldCount.
        super(1, root, bindingComponent);
        this.container = container;
        this.pager = pager;
        this.nextButton = nextButton;
        // Each alias is read from the field assigned just before it, so every alias line must stay
        // after its source. For example, continueButton copies nextButton and summaryTitle copies
        // titleText.
        this.continueButton = this.nextButton;
        this.titleText = titleText;
        this.summaryTitle = this.titleText;
        this.subtitleText = subtitleText;
        this.selectionTitle = this.subtitleText;
        this.startGuide = startGuide;
        // The guideline aliases pair in reverse order: thirdGuideline copies startGuide,
        // secondGuideline copies midGuide and firstGuideline copies endGuide.
        this.thirdGuideline = this.startGuide;
        this.midGuide = midGuide;
        this.secondGuideline = this.midGuide;
        this.endGuide = endGuide;
        this.firstGuideline = this.endGuide;
        this.illustration = illustration;
        this.selectionIcon = this.illustration;
        this.firstLabel = firstLabel;
        this.primaryValueText = this.firstLabel;
        this.secondLabel = secondLabel;
        this.selectionText = this.secondLabel;
        this.thirdLabel = thirdLabel;
        this.stationNameText = this.thirdLabel;
        this.fourthLabel = fourthLabel;
        this.summaryText = this.fourthLabel;
    }
}
