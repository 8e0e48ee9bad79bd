/*
 * Consumes SocialLoginViewModel results by the index given at construction. Case 0 logs
 * LOGIN_SOCIAL, then opens consent settings for true or home for false. Case 2 opens SOCIAL_LOGIN
 * with the received Pair as payload. Case 1 and any other index pass the Throwable to handleError.
 */
package app.auth;

import android.util.Pair;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;
import io.reactivex.functions.Consumer;

public final class LoginCallback implements Consumer {
    public final int byteField;
    public final SocialLoginViewModel booleanField;

    public LoginCallback(SocialLoginViewModel socialLoginViewModel, int i) {
        this.byteField = i;
        this.booleanField = socialLoginViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.byteField;
        SocialLoginViewModel socialLoginViewModel = this.booleanField;
        switch (i) {
            case 0:
                // Each index expects one value type; pairing an index with the wrong stream throws
                // ClassCastException at the cast.
                Boolean bool = (Boolean) obj;
                socialLoginViewModel.consentRepository.tracker.logEvent("LOGIN_SOCIAL");
                if (!bool.booleanValue()) {
                    socialLoginViewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.HOME, null));
                    break;
                } else {
                    socialLoginViewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.SETTINGS_FOR_CONSENTS, null));
                    break;
                }
            case 1:
                socialLoginViewModel.handleError((Throwable) obj);
                break;
            case 2:
                Pair pair = (Pair) obj;
                socialLoginViewModel.getClass();
                // The Pair is forwarded unchanged as the event payload.
                socialLoginViewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.SOCIAL_LOGIN, pair));
                break;
            default:
                socialLoginViewModel.handleError((Throwable) obj);
                break;
        }
    }
}
