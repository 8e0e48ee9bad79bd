/*
 * Keeps references to a detail layout's action button, Lottie animation view and message text,
 * which a concrete binding passes in. The constructor stores them and hands the root view and
 * component to ViewDataBinding, while setModel is left abstract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.tallevia.TalleViaTab;

/**
 * Base for a detail screen with a button, animation and message, bound to one TalleViaTab model.
 */
public abstract class BaseDetailBinding extends ViewDataBinding {
    public final Button actionButton;
    public final LottieAnimationView animationView;
    public final TextView messageText;
    /**
     * The constructor does not set this, so it is null until assigned.
     */
    public TalleViaTab model;

    public abstract void setModel(TalleViaTab talleViaTab);

    public BaseDetailBinding(DataBindingComponent DataBindingComponent, View view, Button button, LottieAnimationView lottieAnimationView, TextView textView) {
        super(2, view, DataBindingComponent);
        this.actionButton = button;
        this.animationView = lottieAnimationView;
        this.messageText = textView;
    }
}
