/*
 * Abstract binding base that holds, as final fields, a view pager with its page indicator, many
 * text views, skip and next buttons, a Lottie animation and several divider views. It also holds a
 * PaymentMethodsViewModel that subclasses receive through setPageModel. The constructor fills
 * every view field once, and nothing in this class reads the model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import app.nif.PaymentMethodsViewModel;

public abstract class OnboardingBinding2 extends ViewDataBinding {
    public final ViewPager viewPager;
    public final IndefinitePagerIndicator pageIndicator;
    public final View dividerTop;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Button skipButton;
    public final Button nextButton;
    public final LottieAnimationView animation;
    public final View dividerMiddle;
    public final TextView captionView;
    public final TextView counterView;
    public final View dividerBottom;
    public final TextView detailView;
    public final TextView secondaryView;
    public final TextView descriptionView;
    public final TextView footerView;
    public final View dividerFooter;
    public final TextView labelView;
    public final TextView hintView;
    /**
     * Holds the model a subclass receives in setPageModel; this class never reads it.
     */
    public PaymentMethodsViewModel pageModel;

    public OnboardingBinding2(DataBindingComponent component, View root, ViewPager viewPager, IndefinitePagerIndicator pageIndicator, View dividerTop, TextView titleView, TextView subtitleView, Button skipButton, Button nextButton, LottieAnimationView animation, View dividerMiddle, TextView captionView, TextView counterView, View dividerBottom, TextView detailView, TextView descriptionView, TextView footerView, View dividerFooter, TextView labelView, TextView hintView) {
        // Takes eighteen views in field declaration order; secondaryView has no parameter of its
        // own.
        super(12, root, component);
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
        this.dividerTop = dividerTop;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.skipButton = skipButton;
        this.nextButton = nextButton;
        this.animation = animation;
        this.dividerMiddle = dividerMiddle;
        this.captionView = captionView;
        this.counterView = counterView;
        this.dividerBottom = dividerBottom;
        this.detailView = detailView;
        // secondaryView is the same TextView object as detailView, so a change through either
        // field affects one view.
        this.secondaryView = this.detailView;
        this.descriptionView = descriptionView;
        this.footerView = footerView;
        this.dividerFooter = dividerFooter;
        this.labelView = labelView;
        this.hintView = hintView;
    }

    public abstract void setPageModel(PaymentMethodsViewModel pageModel);
}
