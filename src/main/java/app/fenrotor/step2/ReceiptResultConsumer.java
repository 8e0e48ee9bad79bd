/*
 * Reacts to receipt screen events, each instance bound to one kind. Kind 0 registers the incoming
 * Disposable with the activity. Every other kind treats the value as a ScreenEvent, leaves the
 * receipt through onBackPressed and, for the consumptions target, opens a new screen stack.
 */
package app.fenrotor.step2;

import android.content.Intent;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;
import app.presentation.navigation.BaseMenuActivity;

import prio.app.presentation.view.activities.consumptions.ConsumptionsActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceReceiptActivity;
import prio.app.presentation.view.activities.menus.settings.SettingsActivity;

public final class ReceiptResultConsumer implements io.reactivex.functions.Consumer {
    public final FenroTorServiceReceiptActivity activity;
    public final int kind;

    public ReceiptResultConsumer(FenroTorServiceReceiptActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        FenroTorServiceReceiptActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.addDisposable((io.reactivex.disposables.Disposable) value);
                return;
            default: {
                ScreenEvent event = (ScreenEvent) value;
                activity.onBackPressed();
                if (event.screen.equals(NavigationTarget.CONSUMPTIONS)) {
                    // startActivities puts the last intent on top, so consumptions appears with
                    // settings beneath it and back returns to settings.
                    activity.startActivities(new Intent[]{BaseMenuActivity.buildIntent(activity, SettingsActivity.class, true),
                            new Intent(activity, ConsumptionsActivity.class)});
                }
            }
        }
    }
}
