/*
 * Handles the events that the email-confirmation screen subscribes to, with `variant` choosing the
 * event type. Variants 0 and 2 register disposables with the activity's stop set, and variant 1
 * plays the Lottie animation whenever a `ScreenComponent` arrives. Any other variant handles
 * navigation: it either opens the device's email app, or leaves for login. The login path depends
 * on whether this activity is the root of its task and whether it already holds an email.
 */
package app.ui.auth;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import app.ui.binding.LottieBinding;
import app.event.ScreenEvent;
import app.event.ScreenComponent;
import app.events2.NavigationTarget;

import io.reactivex.disposables.Disposable;

import prio.app.presentation.view.activities.SplashActivity;
import prio.app.presentation.view.activities.auth.EmailConfirmationActivity;
import prio.app.presentation.view.activities.auth.EmailLoginActivity;

import io.reactivex.functions.Consumer;

public final class EmailConfirmationConsumer implements Consumer {
    public final EmailConfirmationActivity activity;
    public final int variant;

    public EmailConfirmationConsumer(EmailConfirmationActivity emailConfirmationActivity, int variant) {
        this.variant = variant;
        this.activity = emailConfirmationActivity;
    }

    @Override
    public final void accept(Object obj) {
        EmailConfirmationActivity emailConfirmationActivity = this.activity;
        switch (this.variant) {
            case 0:
                Disposable disposable = (Disposable) obj;
                emailConfirmationActivity.addStopDisposable(disposable);
                return;
            case 1:
                ScreenComponent screenComponent = (ScreenComponent) obj;
                ((LottieBinding) emailConfirmationActivity.binding).mAnimationView.playAnimation();
                // The component value itself is not read; any emission restarts the animation.
                return;
            case 2:
                Disposable disposable2 = (Disposable) obj;
                emailConfirmationActivity.addStopDisposable(disposable2);
                return;
            default:
                ScreenEvent screenEvent = (ScreenEvent) obj;
                emailConfirmationActivity.getClass();
                if (screenEvent.screen.equals(NavigationTarget.EMAIL_CONFIRMATION_APP)) {
                    // MAIN with the APP_EMAIL category asks the system for the default email app,
                    // not a compose screen.
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.APP_EMAIL");
                    try {
                        emailConfirmationActivity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No email app is installed; stay on this screen.
                    }
                    return;
                }
                if (!screenEvent.screen.equals(NavigationTarget.LOGIN)) {
                    return;
                }
                Object payload = screenEvent.payload;
                // A null or non-string payload becomes "", so the extras below always carry a
                // string.
                String email = payload == null || !(payload instanceof String) ? "" : (String) payload;
                // As task root, for example when opened on its own from a link, there is no screen
                // to return to. The app is restarted through the splash screen instead.
                if (emailConfirmationActivity.isTaskRoot()) {
                    Intent intent = new Intent(emailConfirmationActivity, SplashActivity.class);
                    // 268468224 is `FLAG_ACTIVITY_NEW_TASK` (0x10000000) plus
                    // `FLAG_ACTIVITY_CLEAR_TASK` (0x8000), which replaces the whole task with the
                    // splash screen.
                    intent.setFlags(268468224);
                    intent.putExtra("EXTRA_FOR_DEEPLINK", true);
                    intent.putExtra("EXTRA_FOR_DEEPLINK_EMAIL", email);
                    emailConfirmationActivity.startActivity(intent);
                } else if (TextUtils.isEmpty(emailConfirmationActivity.email)) {
                    Intent intent = new Intent(emailConfirmationActivity, EmailLoginActivity.class);
                    intent.putExtra("EXTRA_FOR_EMAIL", email);
                    emailConfirmationActivity.startActivity(intent);
                }
                // Every LOGIN path ends by finishing this screen.
                emailConfirmationActivity.finish();
                return;
        }
    }
}
