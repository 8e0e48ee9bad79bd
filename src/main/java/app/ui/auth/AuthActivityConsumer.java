/*
 * Handles the events that an authentication screen subscribes to, with `variant` choosing how each
 * value is treated. Variants 0 and 2 hand the subscription's `Disposable` to the activity's
 * stop-disposable set, so it is cleared along with the others the activity tracks there. Variant 1
 * turns `ScreenEvent` navigation targets into activity launches. Any other variant turns
 * `RegisterEvent` login choices into social logins or email screens. Screens are started for
 * result with request code 1 for consents, 2 for email login and 4 for email registration, which
 * the activity's result handling has to match.
 */
package app.ui.auth;

import android.content.Intent;
import android.util.Pair;

import app.ui.binding.PagerBinding;
import app.event.RegisterEvent;
import app.event.ScreenEvent;
import analytics2.MapsIntents;
import app.events2.AuthEvent;
import app.events2.NavigationTarget;
import app.auth.SocialLoginViewModel;

import io.reactivex.disposables.Disposable;

import prio.app.domain.models.SocialType;
import prio.app.presentation.view.activities.auth.AuthenticationActivity;
import prio.app.presentation.view.activities.auth.ConsentsActivity;
import prio.app.presentation.view.activities.auth.EmailCreateActivity;
import prio.app.presentation.view.activities.auth.EmailLoginActivity;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;

import io.reactivex.functions.Consumer;

public final class AuthActivityConsumer implements Consumer {
    public final AuthenticationActivity activity;
    /**
     * 0 and 2 register disposables, 1 handles screen events, and any other value handles register
     * events; the cast in each branch fails if the emitted type does not match.
     */
    public final int variant;

    public AuthActivityConsumer(AuthenticationActivity authenticationActivity, int i3) {
        this.variant = i3;
        this.activity = authenticationActivity;
    }

    @Override
    public final void accept(Object obj) {
        AuthenticationActivity authenticationActivity = this.activity;
        switch (this.variant) {
            case 0:
                Disposable disposable = (Disposable) obj;
                int i3 = AuthenticationActivity.DEFAULT_FLAG;
                authenticationActivity.addStopDisposable(disposable);
                break;
            case 1:
                ScreenEvent screenEvent = (ScreenEvent) obj;
                int i4 = AuthenticationActivity.DEFAULT_FLAG;
                authenticationActivity.getClass();
                // HOME opens the stations screen and finishes this activity, so the back button
                // does not return to authentication.
                if (!screenEvent.screen.equals(NavigationTarget.HOME)) {
                    if (!screenEvent.screen.equals(NavigationTarget.SOCIAL_LOGIN)) {
                        if (!screenEvent.screen.equals(NavigationTarget.LOGIN)) {
                            // Navigation targets other than the four checked here are ignored.
                            if (!screenEvent.screen.equals(NavigationTarget.SETTINGS_FOR_CONSENTS)) {
                                break;
                            } else {
                                int i5 = ConsentsActivity.CONSENT_DEFAULT;
                                // Request code 1 marks the consents result.
                                authenticationActivity.startActivityForResult(new Intent(authenticationActivity, (Class<?>) ConsentsActivity.class), 1);
                                break;
                            }
                        } else {
                            int i6 = EmailLoginActivity.DEFAULT_FLAG;
                            Intent intent = new Intent(authenticationActivity, (Class<?>) EmailLoginActivity.class);
                            // The email extra is present but explicitly null, so the login form
                            // gets no prefilled address.
                            intent.putExtra("EXTRA_FOR_EMAIL", (String) null);
                            authenticationActivity.startActivityForResult(intent, 2);
                            ((PagerBinding) authenticationActivity.binding).pager.setCurrentItem(0);
                            break;
                        }
                    } else {
                        Object obj2 = screenEvent.payload;
                        // Only a `Pair` payload is acted on; its first element is taken as the URL
                        // string to open, and any other payload is ignored.
                        if (!(obj2 instanceof Pair)) {
                            break;
                        } else {
                            MapsIntents.openUrl(authenticationActivity, (String) ((Pair) obj2).first);
                            break;
                        }
                    }
                } else {
                    StationsActivity.open(authenticationActivity);
                    authenticationActivity.finish();
                    break;
                }
            case 2:
                Disposable disposable2 = (Disposable) obj;
                int i7 = AuthenticationActivity.DEFAULT_FLAG;
                authenticationActivity.addStopDisposable(disposable2);
                break;
            default:
                RegisterEvent registerEvent = (RegisterEvent) obj;
                int i8 = AuthenticationActivity.DEFAULT_FLAG;
                authenticationActivity.getClass();
                // The type is stored on the activity before matching, so the field holds the
                // latest choice even when it matches none of the four branches.
                authenticationActivity.authType = registerEvent.type;
                if (authenticationActivity.authType.equals(AuthEvent.FACEBOOK_LOGIN)) {
                    // Facebook and Google both go through the same view model call and differ only
                    // in the `SocialType` passed.
                    SocialLoginViewModel socialLoginViewModel = (SocialLoginViewModel) authenticationActivity.viewModel;
                    socialLoginViewModel.getClass();
                    socialLoginViewModel.loginWithSocial(SocialType.FACEBOOK);
                    break;
                } else {
                    if (authenticationActivity.authType.equals(AuthEvent.GOOGLE_LOGIN)) {
                        SocialLoginViewModel socialLoginViewModel2 = (SocialLoginViewModel) authenticationActivity.viewModel;
                        socialLoginViewModel2.getClass();
                        socialLoginViewModel2.loginWithSocial(SocialType.GOOGLE);
                        break;
                    }
                    if (authenticationActivity.authType.equals(AuthEvent.EMAIL_LOGIN)) {
                        int i9 = EmailLoginActivity.DEFAULT_FLAG;
                        Intent intent2 = new Intent(authenticationActivity, (Class<?>) EmailLoginActivity.class);
                        intent2.putExtra("EXTRA_FOR_EMAIL", (String) null);
                        // Request code 2 is shared with the email-login launch in the screen-event
                        // branch.
                        authenticationActivity.startActivityForResult(intent2, 2);
                        break;
                    } else if (authenticationActivity.authType.equals(AuthEvent.EMAIL_REGISTER)) {
                        // Registration opens the create screen with an empty name and request code
                        // 4.
                        Intent intent3 = new Intent(authenticationActivity, (Class<?>) EmailCreateActivity.class);
                        intent3.putExtra("extra_for_name", "");
                        authenticationActivity.startActivityForResult(intent3, 4);
                        break;
                    }
                }
                // An auth type matching none of the four known values only updates `authType`.
                break;
        }
    }
}
