/*
 * Each click first dismisses the station detail's sheet, when there is one, whatever the kind. For
 * kinds 0 and 1 it then starts the payment or receipt flow through TalleViaMainActivity, with the
 * station detail activity as the starting context.
 */
package ui;

import android.view.View;

import prio.app.presentation.view.activities.menus.stations.StationDetailActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaMainActivity;

/**
 * Clicks of the station detail's pay-in-store sheet: kind 0 goes on to payment, 1 to the receipt,
 * any other kind only closes the sheet.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final StationDetailActivity activity;
    public final int kind;

    public ActionClickListener(StationDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The sheet may not exist yet; the forward still starts without it.
        if (activity.bottomSheet != null) {
            activity.bottomSheet.dismiss();
        }
        if (kind == 0) {
            TalleViaMainActivity.startPaymentForward(activity);
        } else if (kind == 1) {
            TalleViaMainActivity.startReceiptForward(activity);
        }
    }
}
