/*
 * Handles the events that the email-login screen subscribes to. Variant 0 adds the subscription to
 * the activity's stop-disposable set, and any other variant treats the value as a `ScreenEvent`.
 * PWD_RESET with a string payload opens the password-reset screen with that email. When any of the
 * form views exists, it uses a shared-element transition over those views and the system bars.
 * HOME reports `RESULT_OK` and finishes, and SETTINGS_FOR_CONSENTS opens the consents screen. Both
 * launched screens use request code 1, so results from them cannot be told apart by code alone.
 */
package app.ui.auth;

import android.app.ActivityOptions;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.LoginFormBinding3;
import app.event.ScreenEvent;
import app.events2.NavigationTarget;

import io.reactivex.disposables.Disposable;

import prio.app.presentation.view.activities.auth.ConsentsActivity;
import prio.app.presentation.view.activities.auth.EmailLoginActivity;
import prio.app.presentation.view.activities.auth.EmailPwdResetActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class EmailLoginConsumer implements Consumer {
    public final EmailLoginActivity activity;
    public final int variant;

    public EmailLoginConsumer(EmailLoginActivity emailLoginActivity, int i3) {
        this.variant = i3;
        this.activity = emailLoginActivity;
    }

    @Override
    public final void accept(Object obj) {
        EmailLoginActivity emailLoginActivity = this.activity;
        switch (this.variant) {
            case 0:
                Disposable disposable = (Disposable) obj;
                int i3 = EmailLoginActivity.DEFAULT_FLAG;
                emailLoginActivity.addStopDisposable(disposable);
                return;
            default:
                ScreenEvent screenEvent = (ScreenEvent) obj;
                int i4 = EmailLoginActivity.DEFAULT_FLAG;
                emailLoginActivity.getClass();
                if (screenEvent.screen.equals(NavigationTarget.PWD_RESET)) {
                    Object obj2 = screenEvent.payload;
                    // A PWD_RESET event with a non-string payload falls through to the checks
                    // below, none of which match, so nothing happens.
                    if (obj2 instanceof String) {
                        String str = (String) obj2;
                        LoginFormBinding3 loginFormBinding3 = (LoginFormBinding3) emailLoginActivity.binding;
                        // The password-visibility toggle is shared under the "logo" transition
                        // name.
                        ImageView imageView = loginFormBinding3.togglePasswordView;
                        Intent intent = new Intent(emailLoginActivity, (Class<?>) EmailPwdResetActivity.class);
                        intent.putExtra("extra_for_email", str);
                        // Each pair binds a view to the transition name that the reset screen is
                        // expected to use for its matching view; a view is added only when it is
                        // non-null.
                        ArrayList arrayList = new ArrayList();
                        TextInputLayout textInputLayout = loginFormBinding3.emailLayout;
                        if (textInputLayout != null) {
                            arrayList.add(Pair.create(textInputLayout, "extra_for_view_input"));
                        }
                        if (imageView != null) {
                            arrayList.add(Pair.create(imageView, "extra_for_view_logo"));
                        }
                        Button button = loginFormBinding3.loginButton;
                        if (button != null) {
                            arrayList.add(Pair.create(button, "extra_for_view_button"));
                        }
                        // With none of the three form views present, the screen opens without a
                        // transition and without the `use_compat_animation` extra.
                        if (!arrayList.isEmpty()) {
                            intent.putExtra("use_compat_animation", true);
                            // The framework's status and navigation bar background views are added
                            // under their own transition names, so the bars take part in the
                            // shared transition.
                            View findViewById = emailLoginActivity.getWindow().getDecorView().findViewById(android.R.id.statusBarBackground);
                            View findViewById2 = emailLoginActivity.getWindow().getDecorView().findViewById(android.R.id.navigationBarBackground);
                            if (findViewById != null) {
                                arrayList.add(Pair.create(findViewById, "android:status:background"));
                            }
                            if (findViewById2 != null) {
                                arrayList.add(Pair.create(findViewById2, "android:navigation:background"));
                            }
                            // The pairs are passed as an array to `makeSceneTransitionAnimation`,
                            // and the resulting bundle goes with the same request code 1 used
                            // below for consents.
                            emailLoginActivity.startActivityForResult(intent, 1, ActivityOptions.makeSceneTransitionAnimation(emailLoginActivity, (Pair[]) arrayList.toArray(new Pair[arrayList.size()])).toBundle());
                        } else {
                            emailLoginActivity.startActivityForResult(intent, 1);
                        }
                        return;
                    }
                }
                if (screenEvent.screen.equals(NavigationTarget.HOME)) {
                    // -1 is `RESULT_OK`, telling the caller the login succeeded before this screen
                    // closes.
                    emailLoginActivity.setResult(-1);
                    emailLoginActivity.finish();
                    return;
                }
                if (screenEvent.screen.equals(NavigationTarget.SETTINGS_FOR_CONSENTS)) {
                    int i5 = ConsentsActivity.CONSENT_DEFAULT;
                    emailLoginActivity.startActivityForResult(new Intent(emailLoginActivity, (Class<?>) ConsentsActivity.class), 1);
                    return;
                }
                // Any other target is ignored.
                return;
        }
    }
}
