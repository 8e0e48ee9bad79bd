/*
 * Handles the events that the email-registration screen subscribes to, with `variant` choosing the
 * event type. Variant 0 adds the subscription to the activity's stop-disposable set, and variant 2
 * uses `addDisposable` instead. Variant 1 opens the consents screen for result or, for any other
 * screen carrying a string payload, the email-confirmation screen. Any other variant handles
 * LOGIN: it returns `RESULT_OK` to the caller, with the email attached when present, and finishes.
 */
package app.ui.auth;

import android.content.Intent;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;

import io.reactivex.disposables.Disposable;

import prio.app.presentation.view.activities.auth.ConsentsActivity;
import prio.app.presentation.view.activities.auth.EmailConfirmationActivity;
import prio.app.presentation.view.activities.auth.EmailCreateActivity;

import io.reactivex.functions.Consumer;

public final class EmailCreateConsumer implements Consumer {
    public final EmailCreateActivity activity;
    public final int variant;

    public EmailCreateConsumer(EmailCreateActivity emailCreateActivity, int i3) {
        this.variant = i3;
        this.activity = emailCreateActivity;
    }

    @Override
    public final void accept(Object obj) {
        EmailCreateActivity emailCreateActivity = this.activity;
        switch (this.variant) {
            case 0:
                Disposable disposable = (Disposable) obj;
                int i3 = EmailCreateActivity.DEFAULT_FLAG;
                emailCreateActivity.addStopDisposable(disposable);
                return;
            case 1:
                ScreenEvent screenEvent = (ScreenEvent) obj;
                int i4 = EmailCreateActivity.DEFAULT_FLAG;
                emailCreateActivity.getClass();
                // Consents are started for result with request code 1.
                if (screenEvent.screen.equals(NavigationTarget.SETTINGS_FOR_CONSENTS)) {
                    int i5 = ConsentsActivity.CONSENT_DEFAULT;
                    emailCreateActivity.startActivityForResult(new Intent(emailCreateActivity, (Class<?>) ConsentsActivity.class), 1);
                    return;
                } else {
                    // The remaining path does not check the navigation target. Any event with a
                    // `String` payload opens the confirmation screen with that payload as the
                    // email, and any other payload is ignored.
                    Object obj2 = screenEvent.payload;
                    if (obj2 instanceof String) {
                        String str = (String) obj2;
                        Intent intent = new Intent(emailCreateActivity, (Class<?>) EmailConfirmationActivity.class);
                        intent.putExtra("EXTRA_FOR_EMAIL", str);
                        // Confirmation is started without a result, and this screen stays open
                        // beneath it.
                        emailCreateActivity.startActivity(intent);
                        return;
                    }
                    return;
                }
            case 2:
                Disposable disposable2 = (Disposable) obj;
                int i6 = EmailCreateActivity.DEFAULT_FLAG;
                // Unlike variant 0, this disposable goes through `addDisposable` rather than
                // `addStopDisposable`.
                emailCreateActivity.addDisposable(disposable2);
                return;
            default:
                ScreenEvent screenEvent2 = (ScreenEvent) obj;
                int i7 = EmailCreateActivity.DEFAULT_FLAG;
                emailCreateActivity.getClass();
                if (screenEvent2.screen.equals(NavigationTarget.LOGIN)) {
                    Object obj3 = screenEvent2.payload;
                    // The email is sent back to the caller only when the payload is a string. In
                    // both cases the result is -1 (`RESULT_OK`), so the caller sees success either
                    // way.
                    if (obj3 instanceof String) {
                        Intent intent2 = new Intent();
                        intent2.putExtra("EXTRA_FOR_EMAIL", (String) obj3);
                        emailCreateActivity.setResult(-1, intent2);
                    } else {
                        emailCreateActivity.setResult(-1);
                    }
                    emailCreateActivity.finish();
                    return;
                }
                // Events for any other target are ignored.
                return;
        }
    }
}
