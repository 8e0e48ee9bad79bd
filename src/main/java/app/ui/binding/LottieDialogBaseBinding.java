/*
 * Holds the views of a dialog layout with a Lottie animation, a message, two buttons and two text
 * lines. It also holds the FrotaSupplyViewModel item that implementations of setItem fill in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.frota.FrotaSupplyViewModel;

public abstract class LottieDialogBaseBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final TextView messageView;
    public final Button positiveButton;
    public final Button infoButton;
    public final Button negativeButton;
    public final Button cancelButton;
    public final TextView titleView;
    public final TextView diagnosticsView;
    public final TextView subtitleView;
    public final TextView diagnosticsLabel;
    public FrotaSupplyViewModel item;
    public LottieDialogBaseBinding(final DataBindingComponent dataBindingComponent, final View view, final LottieAnimationView animationView, final TextView messageView, final Button positiveButton, final Button negativeButton, final TextView titleView, final TextView subtitleView) {
        super(2, view, dataBindingComponent);
        this.animationView = animationView;
        this.messageView = messageView;
        this.positiveButton = positiveButton;
        // The four alias fields point at the same objects: infoButton is positiveButton,
        // cancelButton is negativeButton, diagnosticsView is titleView, and diagnosticsLabel is
        // subtitleView. Changes made through either name reach one view.
        this.infoButton = this.positiveButton;
        this.negativeButton = negativeButton;
        this.cancelButton = this.negativeButton;
        this.titleView = titleView;
        this.diagnosticsView = this.titleView;
        this.subtitleView = subtitleView;
        this.diagnosticsLabel = this.subtitleView;
    }
    
    public abstract void setItem(final FrotaSupplyViewModel p0);
}
