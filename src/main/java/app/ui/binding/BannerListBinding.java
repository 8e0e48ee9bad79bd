/*
 * Holds the views of a banner list layout (banner, animation, two group fields, linear layout,
 * recycler and height-wrapping pager) together with a BannersViewModel. setViewModel is abstract,
 * so a concrete subclass does the actual binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import promotions.BannersViewModel;
import prio.app.presentation.view.views.HeightWrappingViewPager;
import prio.app.presentation.view.views.PrioBannerView;

public abstract class BannerListBinding extends ViewDataBinding {
    public final PrioBannerView bannerView;
    public final LottieAnimationView animationView;
    public final Group group;
    public final Group emptyGroup;
    public final LinearLayout layout;
    public final RecyclerView recyclerView;
    public final HeightWrappingViewPager viewPager;
    /**
     * Not assigned in this class; setViewModel is left to a subclass.
     */
    public BannersViewModel viewModel;
    /**
     * The empty view's add-code button (id 0x7f0a0217, slot 8 of the layout's views), set by the
     * layout's binding.
     */
    public View emptyViewAddCodeButton;

    public BannerListBinding(DataBindingComponent bindingComponent, View view, PrioBannerView prioBannerView, HeightWrappingViewPager heightWrappingViewPager, LinearLayout linearLayout, Group group, LottieAnimationView lottieAnimationView, RecyclerView recyclerView) {
        super(4, view, bindingComponent);
        this.bannerView = prioBannerView;
        this.viewPager = heightWrappingViewPager;
        this.layout = linearLayout;
        this.group = group;
        // emptyGroup is not a separate view. It refers to the very same Group passed in as group,
        // so a change made through either field affects both.
        this.emptyGroup = this.group;
        this.animationView = lottieAnimationView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(BannersViewModel bannersViewModel);
}
