/*
 * Callbacks for ElectronicInvoiceViewModel, picked by case number. Case 0 posts an invoice
 * Optional to invoiceState. Case 1 applies a new code and its countdown, then refreshes bindings.
 * Case 3 posts a seconds count to the timer. Case 2 and every case above 3 log and report an
 * error.
 */
package app.tallevia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

import prio.app.common.models.Optional;
import prio.app.domain.models.TalleViaCode;

public final class TalleViaCodeHandler extends Lambda implements Function1 {
    public final int caseId;
    public final ElectronicInvoiceViewModel viewModel;

    public TalleViaCodeHandler(ElectronicInvoiceViewModel electronicInvoiceViewModel, int i) {
        super(1);
        this.caseId = i;
        this.viewModel = electronicInvoiceViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                Optional optional = (Optional) obj;
                // postValue lets this run off the main thread, and LiveData delivers only the
                // latest posted value on the main thread.
                this.viewModel.invoiceState.postValue(optional);
                return Unit.INSTANCE;
            case 1:
                TalleViaCode talleViaCode = (TalleViaCode) obj;
                // A null code fails here with a NullPointerException, before updateCodeAndTimer,
                // which also requires a non-null code.
                Intrinsics.checkNotNull(talleViaCode);
                ElectronicInvoiceViewModel electronicInvoiceViewModel = this.viewModel;
                // updateCodeAndTimer sets the code text and posts the seconds left until the
                // code's expiration date, so the countdown restarts from that value.
                electronicInvoiceViewModel.updateCodeAndTimer(talleViaCode);
                electronicInvoiceViewModel.notifyChange();
                return Unit.INSTANCE;
            case 2:
                Throwable th = (Throwable) obj;
                Logger.error(th);
                this.viewModel.handleError(th);
                return Unit.INSTANCE;
            case 3:
                Integer num = (Integer) obj;
                // Each tick posts to the same timerSeconds that timerText and the expiry line are
                // mapped from.
                this.viewModel.timerSeconds.postValue(num);
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                Logger.error(th2);
                this.viewModel.handleError(th2);
                return Unit.INSTANCE;
        }
    }
}
