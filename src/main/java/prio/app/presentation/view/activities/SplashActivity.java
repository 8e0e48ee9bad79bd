/*
 * Runs the splash screen: reads deep-link extras before creation, goes fullscreen, logs the
 * device's display metrics, attaches an update listener to the layout's animation and subscribes
 * to the navigation, message and error streams of the HomeViewModel.
 */
package prio.app.presentation.view.activities;

import app.presentation.animation.AnimatorUpdateHandler;

import logging.Logger;

import app.ui.binding.AnimatedImageBinding;

import app.payment2.MultiFunction;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.home.HomeViewModel;

import app.map.BaseObservableViewModel;

import app.presentation.splash.SplashResultConsumer;

import app.presentation.tour2.BaseToolbarActivity;

public class SplashActivity extends BaseToolbarActivity {

    public static final int DEFAULT_FLAG = 0x0;

    public String email;

    public boolean openEmailLogin, pendingState;

    @Override
    public final void onPreCreate() {
        // Both extras are optional: a missing flag reads as false and a missing e-mail as null.
        openEmailLogin = getIntent().getBooleanExtra("EXTRA_FOR_DEEPLINK", false);
        email = getIntent().getStringExtra("EXTRA_FOR_DEEPLINK_EMAIL");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set ahead of super.onCreate, so it is already in force when the base class setup runs.
        setFullscreen(true);
        super.onCreate(savedInstanceState);
        // Resources.getSystem() gives the whole-device metrics, independent of this activity's own
        // configuration.
        Logger.d("Device screen specs: densityDpi %s (x%s) heightPixels %s ydp %s",
                Resources.getSystem().getDisplayMetrics().densityDpi, Resources.getSystem().getDisplayMetrics().density,
                Resources.getSystem().getDisplayMetrics().heightPixels, Resources.getSystem().getDisplayMetrics().ydpi);
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {

    }

    @Override
    public final void setupViews(ViewDataBinding binding) {

        AnimatedImageBinding dataBinding = (AnimatedImageBinding) binding;

        dataBinding.animation.addAnimatorUpdateListener(new AnimatorUpdateHandler(2, this));

    }

    @Override
    public final int getLayoutRes() {
        return 2131558486;
    }

    /**
     * Each stream gets one SplashResultConsumer at subscription, another for its items and a
     * MultiFunction for errors; the casts require the base class to supply a HomeViewModel, or a
     * ClassCastException is thrown.
     */
    @Override
    public final void onSubscribe() {
        ((HomeViewModel) viewModel).navigationEvents.doOnSubscribe(new SplashResultConsumer(this, 0))
                .subscribe(new SplashResultConsumer(this, 1), new MultiFunction(27));
        ((HomeViewModel) viewModel).messageEvents.doOnSubscribe(new SplashResultConsumer(this, 2))
                .subscribe(new SplashResultConsumer(this, 3), new MultiFunction(28));
        ((HomeViewModel) viewModel).errorEvents.doOnSubscribe(new SplashResultConsumer(this, 4))
                .subscribe(new SplashResultConsumer(this, 5), new MultiFunction(28));
    }
}
