/*
 * Handles clicks on a pay-in-store error view by turning the error and a case number into a
 * navigation event on the presenter's progress relay. Case 0 sends retry-payment for GENERIC,
 * cancel-all for EXPIRED_TRANSACTION and choose-another-payment for UNAUTHORIZED_METHOD. Any other
 * case sends cancel-all, and only for GENERIC. Any error without a mapping makes the click do
 * nothing.
 */
package app.tallevia;

import android.view.View;

import app.event.ScreenEvent;
import app.events.MessagePresenter;
import app.events2.NavigationTarget;
import app.map.BaseObservableViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TalleViaErrorActionListener implements View.OnClickListener {
    public final int caseId;
    public final TalleViaViewModel2 viewModel;
    public final TalleViaError errorType;

    public TalleViaErrorActionListener(TalleViaViewModel2 talleViaErrorViewModel, TalleViaError talleViaError, int i) {
        this.caseId = i;
        this.viewModel = talleViaErrorViewModel;
        this.errorType = talleViaError;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                // The view model is widened to BaseObservableViewModel only to reach
                // uiObservables.
                BaseObservableViewModel owner = this.viewModel;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                TalleViaError error = this.errorType;
                MessagePresenter uiObservables = owner.uiObservables;
                // Enum constants are compared by identity, so a null errorType matches no branch
                // and the click is ignored.
                if (error == TalleViaError.GENERIC) {
                    ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.PAY_IN_STORE_RETRY_PAYMENT, null);
                    uiObservables.progressRelay.accept(screenEvent);
                } else if (error == TalleViaError.EXPIRED_TRANSACTION) {
                    ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.PAY_IN_STORE_CANCEL_ALL, null);
                    uiObservables.progressRelay.accept(screenEvent);
                } else if (error == TalleViaError.UNAUTHORIZED_METHOD) {
                    ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.PAY_IN_STORE_CHOSE_ANOTHER_PAYMENT, null);
                    uiObservables.progressRelay.accept(screenEvent);
                }
                return;
            }
            default: {
                BaseObservableViewModel owner = this.viewModel;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // For GENERIC both buttons act: case 0 retries the payment and this one cancels
                // everything.
                if (this.errorType == TalleViaError.GENERIC) {
                    ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.PAY_IN_STORE_CANCEL_ALL, null);
                    owner.uiObservables.progressRelay.accept(screenEvent);
                }
                return;
            }
        }
    }
}
