/*
 * Handles dialog cancellation by dispatching on mode to one of three targets, held as a plain
 * Object. Mode 0 runs a FenroTorActionTask, and mode 1 closes a pin-step activity with result code
 * 0. Other modes set the FenroTor activity's view model to navigating and push false to its
 * loadedEvents.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

import app.fenrotor.FenroTorViewModel;
import app.fenrotor.callbacks.FenroTorActionTask;
import kotlin.jvm.internal.Intrinsics;
import prio.app.presentation.view.activities.frotaPayment.PrioFrotaPaymentPinStep1Activity;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int mode;
    public final Object target;

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // The target type is fixed by mode: 0 needs a FenroTorActionTask, 1 a pin-step activity,
        // anything else a FenroTorActivity; a mismatch throws ClassCastException.
        switch (mode) {
            case 0: {
                ((FenroTorActionTask) target).invoke();
                break;
            }
            case 1: {
                cancelPinStep((PrioFrotaPaymentPinStep1Activity) target);
                break;
            }
            default: {
                cancelFenroTor((FenroTorActivity) target);
                break;
            }
        }
    }

    private static final void cancelFenroTor(FenroTorActivity activity) {
        // Casts the activity's view model, so it must be a FenroTorViewModel; isNavigating is set
        // before false is pushed to loadedEvents.
        FenroTorViewModel viewModel = (FenroTorViewModel) activity.viewModel;
        viewModel.isNavigating = true;
        viewModel.loadedEvents.accept(Boolean.valueOf(false));
    }

    private static final void cancelPinStep(PrioFrotaPaymentPinStep1Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Result code 0 is Activity.RESULT_CANCELED, so the caller receives a cancellation before
        // the activity closes.
        activity.setResult(0);
        activity.finish();
    }

    public DialogCancelListener(int mode, Object target) {
        this.target = target;
        this.mode = mode;
    }
}
