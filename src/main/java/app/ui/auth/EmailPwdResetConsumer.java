/*
 * Handles the events that the password-reset screen subscribes to. Variant 0 adds the subscription
 * to the activity's stop-disposable set. Any other variant treats the value as a `ScreenEvent`:
 * PWD_CHANGE opens the change-password screen and finishes the reset screen, so back navigation
 * skips it, and every other target is ignored.
 */
package app.ui.auth;

import android.content.Intent;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;

import io.reactivex.disposables.Disposable;

import prio.app.presentation.view.activities.auth.EmailPwdResetActivity;
import prio.app.presentation.view.activities.profile.ProfileChangePwdActivity;

import io.reactivex.functions.Consumer;

public final class EmailPwdResetConsumer implements Consumer {
    public final EmailPwdResetActivity activity;
    public final int variant;

    public EmailPwdResetConsumer(EmailPwdResetActivity emailPwdResetActivity, int i3) {
        this.variant = i3;
        this.activity = emailPwdResetActivity;
    }

    @Override
    public final void accept(Object obj) {
        EmailPwdResetActivity emailPwdResetActivity = this.activity;
        switch (this.variant) {
            case 0:
                Disposable disposable = (Disposable) obj;
                int i3 = EmailPwdResetActivity.DEFAULT_FLAG;
                emailPwdResetActivity.addStopDisposable(disposable);
                return;
            default:
                ScreenEvent screenEvent = (ScreenEvent) obj;
                int i4 = EmailPwdResetActivity.DEFAULT_FLAG;
                emailPwdResetActivity.getClass();
                // Only PWD_CHANGE is acted on; the event's payload is not read.
                if (screenEvent.screen.equals(NavigationTarget.PWD_CHANGE)) {
                    int i5 = ProfileChangePwdActivity.DEFAULT_CODE;
                    emailPwdResetActivity.startActivity(new Intent(emailPwdResetActivity, (Class<?>) ProfileChangePwdActivity.class));
                    emailPwdResetActivity.finish();
                    return;
                }
                return;
        }
    }
}
