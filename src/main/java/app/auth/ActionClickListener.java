/*
 * Maps a button index, fixed at construction, to an AuthEvent. On each click it publishes a new
 * RegisterEvent on the view model's lifecycle relay.
 */
package app.auth;

import android.view.View;

import app.event.RegisterEvent;
import app.events2.AuthEvent;

/**
 * The sign-in page's four buttons: index 2 signs in by email, 3 registers by email, 1 and 0 sign in
 * with Google and Facebook. Like RegisterClickListener, the choice goes out as a RegisterEvent on
 * the view model's dismissRelay, where the authentication screen picks it up.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final ButtonBarViewModel viewModel;

    public ActionClickListener(ButtonBarViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        AuthEvent type;
        switch (this.index) {
            case 0:
                type = AuthEvent.FACEBOOK_LOGIN;
                break;
            case 1:
                type = AuthEvent.GOOGLE_LOGIN;
                break;
            case 2:
                type = AuthEvent.EMAIL_LOGIN;
                break;
            // Any index other than 0, 1 or 2 lands here as EMAIL_REGISTER, including 3 but also a
            // negative or larger index.
            default:
                type = AuthEvent.EMAIL_REGISTER;
                break;
        }
        // Every click builds and sends a fresh event, so two clicks post two events.
        this.viewModel.lifecycleObservables.dismissRelay.accept(new RegisterEvent(type));
    }
}
