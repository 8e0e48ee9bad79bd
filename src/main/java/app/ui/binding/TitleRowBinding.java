/*
 * Abstract binding for a promotions row holding a Lottie animation, three text views, an icon and
 * the PromotionsViewModel that setViewModel hands to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import promotions.PromotionsViewModel;

public abstract class TitleRowBinding extends ViewDataBinding {

    /**
     * Public and mutable; the shown subclass assigns it in setViewModel and reads it in z.
     */
    public PromotionsViewModel viewModel;

    public final LottieAnimationView animationView;

    public final TextView referralCodeText;

    public final TextView descriptionText;

    public final TextView titleText;
    public final ImageView iconImage;

    /**
     * Parameter order differs from field order: the first TextView becomes referralCodeText, the
     * second descriptionText and the last titleText.
     */
    public TitleRowBinding(DataBindingComponent bindingComponent, View root, TextView textView, TextView textView2, LottieAnimationView lottieAnimationView, ImageView imageView, TextView textView3) {
        super(3, root, bindingComponent);
        this.referralCodeText = textView;
        this.descriptionText = textView2;
        this.animationView = lottieAnimationView;
        this.iconImage = imageView;
        this.titleText = textView3;
    }

    public abstract void setViewModel(PromotionsViewModel viewModel);
}
