/*
 * Handles the step-2 submit click. When an amount is chosen, it checks that amount against the
 * limit if one is known, then hides the keyboard, passes the amount to updateOdometer and asks for
 * the PIN screen. With no amount chosen, it does nothing.
 */
package app.frota;

import android.view.View;

import app.click.BaseClickListener;

import app.event.ScreenEvent;

import app.events.MessagePresenter;

import app.events2.NavigationTarget;

import app.logging.Logger;

import views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import prio.app.common.models.Optional;

public final class SubmitClickListener extends BaseClickListener {
    public final FenroTorFrotaStep2ViewModel viewModel;
    public final MessagePresenter uiObservables;

    @Override // app.click.BaseClickListener
    public final void onSafeClick(View view) {
        Double d;
        Intrinsics.checkNotNullParameter(view, "v");
        FenroTorFrotaStep2ViewModel viewModel = this.viewModel;
        Object amount = viewModel.amountLive.getValue();
        // amountLive never holds null after construction, only an Optional that may be empty.
        Intrinsics.checkNotNull(amount);
        Integer num = (Integer) ((Optional) amount).getValue();
        if (num != null) {
            int intValue = num.intValue();
            Optional limit = (Optional) viewModel.limitLive.getValue();
            if (limit != null) {
                d = (Double) limit.getValue();
            } else {
                d = null;
            }
            // The range-and-limit check runs only when a limit is present: 150 against 120.0 sends
            // 120.0 on invalidAmountEvent and stops, while with no limit any chosen amount goes
            // through.
            if (d != null && !FenroTorFrotaStep2ViewModel.isAmountWithinLimit(num, d)) {
                viewModel.invalidAmountEvent.accept(d);
                return;
            }
            ViewUtils.hideKeyboard(view);
            viewModel.fenroTorManager.updateOdometer(intValue);
            this.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.PRIO_GO_PIN, null));
            Logger.info("Submit clicked");
        }
    }

    public SubmitClickListener(FenroTorFrotaStep2ViewModel fenroTorFrotaStep2ViewModel, MessagePresenter messagePresenter) {
        super();
        this.viewModel = fenroTorFrotaStep2ViewModel;
        this.uiObservables = messagePresenter;
    }
}
