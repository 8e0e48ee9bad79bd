/*
 * Handles the three FenroTor buttons, chosen by mode; every path first asks the view model's user
 * manager whether someone is logged in and, if not, launches the authentication screen. A
 * signed-in user goes to the receipt flow in mode 0. With valid payment access, mode 1 sets
 * pendingFrotaFlow, closes the action dialog and re-runs the screen's resume step, while any other
 * mode clears that flag and opens the payment flow.
 */
package app.fenrotor.callbacks;

import android.content.Intent;
import android.view.View;

import app.fenrotor.FenroTorViewModel;

import prio.app.presentation.view.activities.auth.AuthenticationActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaMainActivity;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;

public final class FenroTorClickListener implements View.OnClickListener {

    public final int mode;
    public final FenroTorActivity activity;

    public FenroTorClickListener(FenroTorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FenroTorActivity activity = this.activity;
        switch (mode) {
            // The receipt flow needs only a login, not payment access; loadedEvents gets true
            // before the screen is left.
            case 0: {
                int i = FenroTorActivity.INITIAL_INDEX;
                if (((FenroTorViewModel) activity.viewModel).userManager.isLoggedIn()) {
                    ((FenroTorViewModel) activity.viewModel).loadedEvents.accept(true);
                    TalleViaMainActivity.startReceiptForward(activity);
                } else {
                    Intent intent = AuthenticationActivity.createIntent(activity);
                    // Each mode logs in through its own launcher, so the result arrives in the
                    // callback tied to the button that asked for it.
                    activity.authLauncher.launch(intent);
                }
            }
            break;
            case 1: {
                int i = FenroTorActivity.INITIAL_INDEX;
                if (((FenroTorViewModel) activity.viewModel).userManager.isLoggedIn()) {
                    // A signed-in user without valid payment access gets no response from this
                    // button.
                    if (((FenroTorViewModel) activity.viewModel).hasValidPaymentAccess()) {
                        // The flag is set before onResume is called directly, so the resume step
                        // already sees it.
                        activity.pendingFrotaFlow = true;
                        ((FenroTorViewModel) activity.viewModel).loadedEvents.accept(false);
                        activity.actionDialog.dismiss();
                        activity.onResume();
                    }
                } else {
                    Intent intent = AuthenticationActivity.createIntent(activity);
                    activity.stationAuthLauncher.launch(intent);
                }
            }
            break;
            default: {
                int i = FenroTorActivity.INITIAL_INDEX;
                if (((FenroTorViewModel) activity.viewModel).userManager.isLoggedIn()) {
                    if (((FenroTorViewModel) activity.viewModel).hasValidPaymentAccess()) {
                        // Clears any flag left by mode 1 before leaving for the payment flow.
                        activity.pendingFrotaFlow = false;
                        ((FenroTorViewModel) activity.viewModel).loadedEvents.accept(true);
                        TalleViaMainActivity.startPaymentForward(activity);
                    }
                } else {
                    Intent intent2 = AuthenticationActivity.createIntent(activity);
                    activity.paymentAuthLauncher.launch(intent2);
                }
            }
        }
    }
}
