/*
 * Handles the available-quantity dialog being cancelled on the PIN screen by sending the stored
 * liters back through the view model's resetLitersSubject.
 */
package app.fenrotor.frota;

import android.content.DialogInterface;

import app.frota.FrotaPaymentViewModel2;

import kotlin.jvm.internal.Intrinsics;

import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaPinActivity;

public final class PinCancelListener implements DialogInterface.OnCancelListener {
    public final FenroTorServiceFrotaPinActivity activity;
    public final Double quantity;

    /**
     * Activity and quantity are captured when the dialog is built, so cancellation uses the value
     * that was shown.
     */
    public PinCancelListener(FenroTorServiceFrotaPinActivity fenroTorServiceFrotaPinActivity, Double liters) {
        this.activity = fenroTorServiceFrotaPinActivity;
        this.quantity = liters;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        FenroTorServiceFrotaPinActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int i = FenroTorServiceFrotaPinActivity.DEFAULT_FLAG;
        FrotaPaymentViewModel2 viewModel = (FrotaPaymentViewModel2) activity.viewModel;
        Double quantity = this.quantity;
        // A null quantity throws a NullPointerException here instead of being pushed.
        Intrinsics.checkNotNull(quantity);
        viewModel.resetLitersSubject.accept(quantity);
    }
}
