/*
 * Consumes streams on the service resume screen, each instance bound to one kind. Kinds 0 and 2
 * hand the Disposable to the activity's stop group, kind 1 routes navigation events, and any other
 * kind shows a warning screen for a failed transaction status. Routing sends the supply target to
 * the supply screen with the transaction id, and an edit target with a station back to step 1 in
 * edit mode. The cancel target closes the screen.
 */
package app.fenrotor.step2;

import android.content.Intent;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;

import prio.app.domain.models.PetroStation;
import prio.app.domain.models.TransactionStatusCode;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceResumeActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep1Activity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceSupplyActivity;
import prio.app.presentation.view.activities.warnings.WarningForPumpInUseActivity;
import prio.app.presentation.view.activities.warnings.WarningForPumpRejectedActivity;
import prio.app.presentation.view.activities.warnings.WarningForTransactionTimeoutActivity;

public final class ResumeResultConsumer implements io.reactivex.functions.Consumer {
    public final FenroTorServiceResumeActivity activity;
    public final int kind;

    public ResumeResultConsumer(FenroTorServiceResumeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        FenroTorServiceResumeActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.addStopDisposable((io.reactivex.disposables.Disposable) value);
                return;
            case 1: {
                ScreenEvent event = (ScreenEvent) value;
                boolean isSupply = event.screen.equals(NavigationTarget.PRIO_GO_SUPPLY);
                Object payload = event.payload;
                if (isSupply) {
                    // The supply event's payload must be the Integer transaction id; any other
                    // payload type fails this cast.
                    int transactionId = (Integer) payload;
                    Intent intent = new Intent(activity, FenroTorServiceSupplyActivity.class);
                    intent.putExtra("EXTRA_TRANSACTION_ID", transactionId);
                    activity.startActivity(intent);
                    // The resume screen finishes after the handoff, so back from the supply screen
                    // does not land here.
                    activity.finish();
                } else {
                    NavigationTarget editTarget = NavigationTarget.PRIO_GO_SUPPLY_EDIT;
                    NavigationTarget target = event.screen;
                    // An edit event whose payload is not a PetroStation matches neither check and
                    // is ignored.
                    if (target.equals(editTarget) && payload instanceof PetroStation) {
                        PetroStation station = (PetroStation) payload;
                        Intent intent = new Intent(activity, FenroTorServiceStep1Activity.class);
                        intent.addFlags(131072);
                        intent.putExtra("EXTRA_FOR_PETRO_STATION", station);
                        intent.putExtra("EXTRA_FOR_EDIT", true);
                        // Step 1 is opened for a result with request code 1. Step1ResultConsumer
                        // answers with RESULT_OK and finishes when it sees
                        // PRIO_GO_SUPPLY_EDIT_DONE.
                        activity.startActivityForResult(intent, 1);
                    } else if (target.equals(NavigationTarget.PRIO_GO_CANCEL)) {
                        activity.finish();
                    }
                }
                return;
            }
            case 2:
                activity.addStopDisposable((io.reactivex.disposables.Disposable) value);
                return;
            default: {
                TransactionStatusCode code = (TransactionStatusCode) value;
                // Only these three statuses open a warning; any other status code leaves the
                // screen as it is.
                if (code.equals(TransactionStatusCode.PUMP_DECLINED)) {
                    activity.startActivity(new Intent(activity, WarningForPumpRejectedActivity.class));
                } else if (code.equals(TransactionStatusCode.PUMP_IN_USE)) {
                    activity.startActivity(new Intent(activity, WarningForPumpInUseActivity.class));
                } else if (code.equals(TransactionStatusCode.TRANSACTION_TIMED_OUT)) {
                    activity.startActivity(new Intent(activity, WarningForTransactionTimeoutActivity.class));
                }
            }
        }
    }
}
