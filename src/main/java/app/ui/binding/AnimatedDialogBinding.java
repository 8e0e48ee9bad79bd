/*
 * Abstract binding for a dialog layout that pairs a Lottie animation with a title, subtitle,
 * footer and two buttons; the constructor keeps the six views it is handed, and a concrete
 * subclass supplies setData for the view model held in data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.presentation.home.FenroTorSupplyViewModel;

public abstract class AnimatedDialogBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final TextView titleView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView subtitleView;
    public final TextView footerView;
    public FenroTorSupplyViewModel data;

    public AnimatedDialogBinding(DataBindingComponent bindingComponent, View rootView, LottieAnimationView animationView, TextView titleView, Button primaryButton, Button secondaryButton, TextView subtitleView, TextView footerView) {
        super(2, rootView, bindingComponent);
        this.animationView = animationView;
        this.titleView = titleView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    /**
     * Left to the concrete subclass; the data field it pairs with is public and not final, so
     * callers can also write it without going through this method.
     */
    public abstract void setData(FenroTorSupplyViewModel data);
}
