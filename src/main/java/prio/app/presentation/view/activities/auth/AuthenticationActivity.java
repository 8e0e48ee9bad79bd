/*
 * Hosts the sign-in pager and coordinates the login routes: a launch extra or an incoming link URI
 * decides whether the back button shows, and results from child screens arrive in
 * onActivityResult, where they trigger a social login with a code or a finish after success. The
 * fields authType, requestAuth, socialAuth and authCode are saved and restored across recreation,
 * so a pending social code survives. setupViews plays an intro animation and loads a one-page
 * pager, and onSubscribe wires the UI and lifecycle event streams to AuthenticationConsumer.
 */
package prio.app.presentation.view.activities.auth;

import app.presentation.util.FloatEvaluator;

import pagers.TitledPagerAdapter;

import app.presentation.animation.AnimatorUpdateHandler;

import app.ui.binding.PagerBinding;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.auth.SocialLoginViewModel;

import app.map.BaseObservableViewModel;

import app.events2.AuthEvent;

import presenters.DefaultPresenterFactory;

import app.presentation.tour2.BaseToolbarActivity;

import prio.app.presentation.view.activities.menus.stations.StationsActivity;

import config.AppConfig;

import app.geometry.Bounds;

import androidx.appcompat.app.AppCompatActivity;

import listeners.AnimatorStateListener;

import fragments.AuthFragment;

import logging.Logger;

import consumers.AuthenticationConsumer;

public class AuthenticationActivity extends BaseToolbarActivity {

    public static final int DEFAULT_FLAG = 0x0;

    /**
     * The extra marks the launch as an explicit auth request, which onPreCreate turns into
     * requestAuth and so a visible back button.
     */
    public static Intent createIntent(Context c) {
        return new Intent(c, AuthenticationActivity.class)
                .putExtra("EXTRA_REQUEST_FOR_AUTH", true);
    }

    public static void start(Context c) {
        c.startActivity(AuthenticationActivity.createIntent(c));
    }

    public String authCode;

    public AuthEvent authType;

    public boolean requestAuth, socialAuth;

    /**
     * Milliseconds for the intro animation; setupViews replaces it with the platform's long
     * animation time.
     */
    public long animationDuration = 1000L;

    /** True while the intro animation runs. */
    public boolean animating;

    public final void setAnimating(boolean animating) {
        this.animating = animating;
    }

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(0);
    }

    @Override
    public final void onPreCreate() {
        requestAuth = getIntent().getBooleanExtra("EXTRA_REQUEST_FOR_AUTH", false);

        final Uri data = getIntent().getData();
        // A data URI means the screen was opened by a redirect link: its code query parameter is
        // replayed through onActivityResult as a request-3 result, under the same extra
        // SocialAuthWebviewActivity returns.
        if (data != null) {
            requestAuth = true;
            Intent intent = new Intent();
            intent.putExtra("RETURN_EXTRA_FOR_SOCIAL_AUTH",
                    data.getQueryParameter("code"));
            onActivityResult(3, Activity.RESULT_OK, intent);
            animationDuration = 0L;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 4 with RESULT_OK forwards the returned e-mail, or an empty string when no data
        // came back, to EmailLoginActivity under request 2.
        if (requestCode == 4 &&
                resultCode == Activity.RESULT_OK) {
            String email = data != null ? data.getStringExtra("EXTRA_FOR_EMAIL") : "";
            Intent emailLogin = new Intent(this, EmailLoginActivity.class);
            emailLogin.putExtra("EXTRA_FOR_EMAIL", email);
            startActivityForResult(emailLogin, 2);
        } else if (requestCode == 3) {
            //verify social authentication
            if (data != null && data.hasExtra("RETURN_EXTRA_FOR_SOCIAL_AUTH")) {
                // Request 3 does not check resultCode; the code is kept in authCode so a later
                // request 1 or 2 result can send it again.
                socialAuth = true;
                authCode = data.getStringExtra("RETURN_EXTRA_FOR_SOCIAL_AUTH");
                if (authCode != null) {
                    ((SocialLoginViewModel) viewModel).loginWithCode(authCode);
                } else Logger.warn("code is null");
            }
        } else if (requestCode == 2 ||
                requestCode == 1) {
            // A stored social code takes precedence: it is sent again and the flag cleared, so
            // only the first such result retries; otherwise RESULT_OK means sign-in finished, so
            // the stations screen opens and this activity reports RESULT_OK.
            if (socialAuth) {
                ((SocialLoginViewModel) viewModel).loginWithCode(authCode);
                socialAuth = false;
            } else if (resultCode == Activity.RESULT_OK) {
                StationsActivity.open(this);
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        authType = (AuthEvent) savedInstanceState.getSerializable("STATE_FOR_AUTH_TYPE");
        // A missing key restores requestAuth as true, unlike the false default read from the
        // launch intent.
        requestAuth = savedInstanceState.getBoolean("STATE_FOR_AUTH_REQUEST", true);
        socialAuth = savedInstanceState.getBoolean("STATE_FOR_AUTH_SOCIAL", false);
        authCode = savedInstanceState.getString("STATE_FOR_AUTH_CODE");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        //save view state
        outState.putSerializable("STATE_FOR_AUTH_TYPE", authType);
        outState.putBoolean("STATE_FOR_AUTH_REQUEST", requestAuth);
        outState.putBoolean("STATE_FOR_AUTH_SOCIAL", socialAuth);
        outState.putString("STATE_FOR_AUTH_CODE", authCode);
        // The four keys must stay identical to those read in onRestoreInstanceState.
        super.onSaveInstanceState(outState);
    }

    @Override
    public final int getNavigationIconRes() {
        return 2131231150;
    }

    @Override
    public final boolean shouldShowBackButton() {
        // The back button shows only when the screen was opened for an auth request, from a link,
        // or restored without the saved flag.
        return requestAuth;
    }

    @Override
    public final void bindViewModel(ViewDataBinding biding, BaseObservableViewModel viewModel) {
        PagerBinding binding = (PagerBinding) biding;
        binding.setViewModel((SocialLoginViewModel) viewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding viewBinding) {

        PagerBinding binding = (PagerBinding) viewBinding;

        animationDuration = getResources().getInteger(android.R.integer.config_longAnimTime);

        // animate towards 35% of the screen height
        AppConfig appConfig = this.appConfig;
        Display defaultDisplay = ((AppCompatActivity) appConfig.activity).getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = (DisplayMetrics) appConfig.displayMetrics;
        defaultDisplay.getMetrics(displayMetrics);
        // The target is 35% of the display height passed through convertPixels; for a
        // 2000-pixel-high display, 700 is passed in.
        float targetValue = appConfig.convertPixels((int) (displayMetrics.heightPixels * 0.35F));
        long duration = animationDuration;
        AnimatorUpdateHandler updateHandler = new AnimatorUpdateHandler(3, binding);
        ValueAnimator animator = new ValueAnimator();
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(duration);
        // Object values need an evaluator, which is why setEvaluator is called before start; the
        // value runs from 1.0 to the target with deceleration.
        animator.setObjectValues(1.0F, targetValue);
        animator.addUpdateListener(updateHandler);
        animator.addListener(new AnimatorStateListener(1, this));
        animator.setEvaluator(new FloatEvaluator(1));
        animator.start();

        //setup viewpager with fragments

        TitledPagerAdapter adapter = new TitledPagerAdapter(getSupportFragmentManager());
        Fragment instance = new AuthFragment();
        instance.setArguments(new Bundle());
        // The pager gets a single AuthFragment with an empty argument bundle, titled with an
        // upper-cased string resource.
        adapter.addFragment(instance, new SpannableString(getString(2131886830).toUpperCase()));
        binding.pager.setAdapter(adapter);

    }

    @Override
    public final int getLayoutRes() {
        return 2131558433;
    }

    @Override
    public final void onSubscribe() {

        // Each stream gets one AuthenticationConsumer at subscription and another for every event.
        uiObservables.events.doOnSubscribe(new AuthenticationConsumer(this, 0))
                .subscribe(new AuthenticationConsumer(this, 1));
        lifecycleObservables.events.doOnSubscribe(new AuthenticationConsumer(this, 2))
                .subscribe(new AuthenticationConsumer(this, 3));


    }
}
