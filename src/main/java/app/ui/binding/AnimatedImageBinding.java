/*
 * Abstract data-binding base that holds a Lottie animation view and an image view as final fields,
 * so a subclass such as LottieItemBinding passes both in from its view array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedImageBinding extends ViewDataBinding {
    public final LottieAnimationView animation;
    public final ImageView image;

    public AnimatedImageBinding(DataBindingComponent component, View root, LottieAnimationView animation, ImageView image) {
        super(1, root, component);
        this.animation = animation;
        this.image = image;
    }
}
