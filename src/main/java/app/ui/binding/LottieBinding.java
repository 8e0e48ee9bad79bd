/*
 * Wraps one Lottie animation view, reachable as animationView or mAnimationView, plus an
 * EmailConfirmationViewModel field that only a subclass fills through setAnimationData.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LottieBinding extends ViewDataBinding {
    public app.auth.EmailConfirmationViewModel mAnimationData;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final com.airbnb.lottie.LottieAnimationView mAnimationView;

    public LottieBinding(DataBindingComponent bindingComponent, View root
        , com.airbnb.lottie.LottieAnimationView animationView
        ) {
        // One observable slot is reserved for the subclass.
        super(1, root, bindingComponent);
        this.animationView = animationView;
        this.mAnimationView = this.animationView;
    }
    public abstract void setAnimationData(app.auth.EmailConfirmationViewModel animationData);
}
