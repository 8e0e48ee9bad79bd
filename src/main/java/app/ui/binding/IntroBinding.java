/*
 * Declares the views of an intro screen (an animation, a pager with its indicator, an image and a
 * button) and holds the list view model. The constructor only stores the views it is given, and
 * setItem is left for a subclass to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import app.map.ListViewModel;

public abstract class IntroBinding extends ViewDataBinding {

    public final Button button;
    public final LottieAnimationView animationView;
    public final ImageView imageView;
    public final IndefinitePagerIndicator pagerIndicator;
    public final ViewPager pager;
    /**
     * Not set here; IntroBindingImpl assigns it in its setItem.
     */
    public ListViewModel mItem;

    public IntroBinding(DataBindingComponent component, View view, LottieAnimationView lottieAnimationView, ViewPager viewPager, IndefinitePagerIndicator indefinitePagerIndicator, ImageView imageView, Button button) {
        super(2, view, component);
        this.animationView = lottieAnimationView;
        this.pager = viewPager;
        this.pagerIndicator = indefinitePagerIndicator;
        this.imageView = imageView;
        this.button = button;
    }

    public abstract void setItem(ListViewModel item);
}
