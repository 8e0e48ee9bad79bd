/*
 * Callbacks for the personal fuelling flow, chosen by kind, each returning Unit. Kind 0 posts a
 * coupon estimate into placeholderLiveData. Kinds 1 and 3 pass errors to handleError. Kind 2 logs
 * a cancel analytics event and navigates to PRIO_GO_CANCEL. Kind 4 routes on a service status
 * code, and any other kind sorts a Throwable by type. Navigation and dialogs go through the view
 * model's uiObservables, and status outcomes go to stateHolder as TransactionStatusCode values.
 */
package app.presentation.home;

import app.event.ScreenEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.events2.NavigationTarget;
import app.events.MessagePresenter;
import prio.app.common.models.Optional;
import prio.app.data.api.exceptions.ServiceUnavailableException;
import prio.app.data.api.exceptions.errorcodes.error403.PaymentFlowException;
import prio.app.domain.models.CouponEstimate;
import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.TransactionStatusCode;

public final class PaymentStatusHandler extends Lambda implements Function1 {
    public final int kind;
    public final FenroTorPersonalViewModel2 viewModel;

    public PaymentStatusHandler(FenroTorPersonalViewModel2 fenroTorPersonalViewModel2, int i7) {
        super(1);
        this.kind = i7;
        this.viewModel = fenroTorPersonalViewModel2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CouponEstimate couponEstimate = (CouponEstimate) obj;
                // postValue, so the estimate can arrive off the main thread.
                this.viewModel.placeholderLiveData.postValue(Optional.Companion.of(couponEstimate));
                return Unit.INSTANCE;
            case 1:
                this.viewModel.handleError((Throwable) obj);
                return Unit.INSTANCE;
            case 2:
                PrioServiceStatus prioServiceStatus = (PrioServiceStatus) obj;
                // The analytics event is logged before the navigation event is sent.
                this.viewModel.analyticsManager.analytics.logEvent("PG_CANCEL_STEP_3_PERSONAL");
                this.viewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.PRIO_GO_CANCEL, null));
                return Unit.INSTANCE;
            case 3:
                this.viewModel.handleError((Throwable) obj);
                return Unit.INSTANCE;
            case 4:
                PrioServiceStatus prioServiceStatus2 = (PrioServiceStatus) obj;
                Intrinsics.checkNotNullParameter(prioServiceStatus2, "result");
                // Only PUMP_AUTHORIZED moves on to the supply screen, and the transaction id
                // travels as the event's payload.
                if (prioServiceStatus2.getStatusCode() == TransactionStatusCode.PUMP_AUTHORIZED) {
                    this.viewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.PRIO_GO_SUPPLY, prioServiceStatus2.getTransactionId()));
                } else if (prioServiceStatus2.getStatusCode() == TransactionStatusCode.TRANSACTION_TIMED_OUT || prioServiceStatus2.getStatusCode() == TransactionStatusCode.PENDING_CANCEL || prioServiceStatus2.getStatusCode() == TransactionStatusCode.CANCELED) {
                    MessagePresenter messagePresenter = this.viewModel.uiObservables;
                    FenroTorPersonalViewModel2 fenroTorPersonalViewModel2 = this.viewModel;
                    String string = fenroTorPersonalViewModel2.resourceProvider.context.getString(2131886145);
                    Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                    String string2 = fenroTorPersonalViewModel2.resourceProvider.context.getString(2131886297);
                    Intrinsics.checkNotNullExpressionValue(string2, "ctx.getString(id)");
                    messagePresenter.showDismissibleMessage(string, string2, new CancelDismissListener(this.viewModel, 0));
                    this.viewModel.fenroTorManager.reset();
                } else if (prioServiceStatus2.getStatusCode() == TransactionStatusCode.PUMP_DECLINED || prioServiceStatus2.getStatusCode() == TransactionStatusCode.RESERVE_UNAUTHORIZED) {
                    this.viewModel.stateHolder.accept(TransactionStatusCode.PUMP_DECLINED);
                } else if (prioServiceStatus2.getStatusCode() == TransactionStatusCode.PUMP_IN_USE || prioServiceStatus2.getStatusCode() == TransactionStatusCode.RESERVE_IN_USE) {
                    this.viewModel.stateHolder.accept(TransactionStatusCode.PUMP_IN_USE);
                } else {
                    this.viewModel.stateHolder.accept(TransactionStatusCode.TRANSACTION_TIMED_OUT);
                }
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "error");
                // A PaymentFlowException shows the same title and message resources as the
                // cancelled-status case, but with CancelDismissListener kind 1 and without
                // resetting fenroTorManager.
                if (th instanceof PaymentFlowException) {
                    MessagePresenter messagePresenter2 = this.viewModel.uiObservables;
                    FenroTorPersonalViewModel2 fenroTorPersonalViewModel22 = this.viewModel;
                    String string3 = fenroTorPersonalViewModel22.resourceProvider.context.getString(2131886145);
                    Intrinsics.checkNotNullExpressionValue(string3, "ctx.getString(id)");
                    String string4 = fenroTorPersonalViewModel22.resourceProvider.context.getString(2131886297);
                    Intrinsics.checkNotNullExpressionValue(string4, "ctx.getString(id)");
                    messagePresenter2.showDismissibleMessage(string3, string4, new CancelDismissListener(this.viewModel, 1));
                } else if (th instanceof ServiceUnavailableException) {
                    this.viewModel.stateHolder.accept(TransactionStatusCode.TRANSACTION_TIMED_OUT);
                } else {
                    // Any other error, including a runtime failure, takes the view model's generic
                    // error handling.
                    this.viewModel.handleError(th);
                }
                return Unit.INSTANCE;
        }
    }
}
