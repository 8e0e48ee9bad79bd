/*
 * Holds the view references of a banner list layout for subclasses to bind: a list, a banner view,
 * a container, an empty-state group and two Lottie animation slots, plus the current
 * OnboardingViewModel. Setting the model is left to subclasses through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import promotions.OnboardingViewModel;
import prio.app.presentation.view.views.PrioBannerView;

public abstract class BannerListBindingBase extends ViewDataBinding {
    public final RecyclerView list;
    public final RecyclerView categoriesList;
    public final PrioBannerView banner;
    public final LinearLayout container;
    public final Group emptyGroup;
    public final LottieAnimationView animation;
    public final LottieAnimationView lottieView;
    public OnboardingViewModel viewModel;
    /**
     * The empty view's add-code button (id 0x7f0a0217, slot 8 of the layout's views), set by the
     * layout's binding.
     */
    public View emptyViewAddCodeButton;


    public BannerListBindingBase(DataBindingComponent component, View root, RecyclerView list, PrioBannerView banner, LinearLayout container, Group emptyGroup, LottieAnimationView animation) {
        super(4, root, component);
        this.list = list;
        // categoriesList is the same RecyclerView as list, not a second view, so changes made
        // through either name affect one widget.
        this.categoriesList = this.list;
        this.banner = banner;
        this.container = container;
        this.emptyGroup = emptyGroup;
        this.animation = animation;
        // lottieView points at the same view as animation.
        this.lottieView = this.animation;
    }

    public abstract void setViewModel(OnboardingViewModel viewModel);
}
