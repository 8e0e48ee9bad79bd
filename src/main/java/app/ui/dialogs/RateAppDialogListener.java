/*
 * Binds the rate and later buttons of a rate-app dialog to their handlers once the dialog is
 * shown. The rate button gets an AuthFunction built from the dialog, rateAction and context. The
 * later button gets a FlowAction built from the dialog and laterAction.
 */
package app.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import app.payment2.AuthFunction;
import app.fenrotor.callbacks.FenroTorActionTask;
import androidx.appcompat.app.AlertDialog;
import app.ui.listener.ClickBinding;
import kotlin.jvm.internal.Intrinsics;
import prio.app.R;
import promotion.view.FlowAction;

public final class RateAppDialogListener implements DialogInterface.OnShowListener {
    public final FenroTorActionTask laterAction;
    public final FenroTorActionTask rateAction;
    public final Context context;
    public final AlertDialog dialog;

    @Override
    public void onShow(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this.context, "$this_showRateAppDialog");
        // The lookups run in onShow because the dialog's content views are in place by then;
        // checkNotNull throws if the layout lacks either button id.
        Button rateButton = this.dialog.findViewById(R.id.rateApp);
        Intrinsics.checkNotNull(rateButton);
        ClickBinding.setOnClick(rateButton, new AuthFunction(this.dialog, this.rateAction, this.context, 4));
        Button laterButton = this.dialog.findViewById(R.id.rateLater);
        Intrinsics.checkNotNull(laterButton);
        ClickBinding.setOnClick(laterButton, new FlowAction(23, this.dialog, this.laterAction));
    }

    public RateAppDialogListener(AlertDialog dialog, FenroTorActionTask rateAction, Context context, FenroTorActionTask laterAction) {
        this.dialog = dialog;
        this.rateAction = rateAction;
        this.context = context;
        this.laterAction = laterAction;
    }
}
