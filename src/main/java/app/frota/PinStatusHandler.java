/*
 * Reacts to each status from the PIN payment chain of FrotaPaymentViewModel2. The status code is
 * turned into a case number through WhenMappings. Each case does one thing: update the pump and
 * emit on receiptSubject, offer liters, navigate, or show a message. The PIN is captured at
 * construction so that it can be kept as lastPin when a quantity is offered. The result is always
 * Unit.
 */
package app.frota;

import app.events2.NavigationTarget;
import errors.CauseException;
import app.events.MessagePresenter;
import app.event.ScreenEvent;
import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.TransactionStatusCode;
import resources.ResourcesProvider;

public final class PinStatusHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FrotaPaymentViewModel2 viewModel;
    public final String pin;

    public PinStatusHandler(FrotaPaymentViewModel2 frotaPaymentViewModel2, String str) {
        super(1);
        this.viewModel = frotaPaymentViewModel2;
        this.pin = str;
    }

    @Override
    public final Object invoke(Object obj) {
        PrioServiceStatus prioServiceStatus = (PrioServiceStatus) obj;
        TransactionStatusCode statusCode = prioServiceStatus.getStatusCode();
        // A null code gives -1, and codes missing from the table give 0; both reach default and do
        // nothing.
        int i = statusCode == null ? -1
                : WhenMappings.$SwitchMap$prio$app$domain$models$TransactionStatusCode[statusCode.ordinal()];
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FrotaPaymentViewModel2 frotaPaymentViewModel2 = this.viewModel;
        switch (i) {
            case 1:
                try {
                    // If updateFrotaPump throws a CauseException, the failure is only logged and
                    // receiptSubject does not emit.
                    frotaPaymentViewModel2.fenroTorManager.updateFrotaPump(prioServiceStatus.getTransactionId());
                    frotaPaymentViewModel2.receiptSubject.accept(unit);
                    break;
                } catch (CauseException e) {
                    timber.log.Timber.w(e);
                    break;
                }
            case 2: {
                Double availableQuantity = prioServiceStatus.getAvailableQuantity();
                kotlin.jvm.internal.Intrinsics.checkNotNull(availableQuantity);
                // The quantity is truncated before comparing: 0.7 becomes 0 and counts as none,
                // while 1.5 becomes 1 and is offered; the untruncated Double is what gets emitted.
                if (((int) availableQuantity.doubleValue()) > 0) {
                    // lastPin is stored before the emit, so subscribers reacting to the liters
                    // already find it set.
                    frotaPaymentViewModel2.lastPin = this.pin;
                    frotaPaymentViewModel2.availableLitersSubject.accept(availableQuantity);
                    break;
                }
                // With nothing available, an error is shown and the liters are reset to 0.0.
                ResourcesProvider resourcesProvider = frotaPaymentViewModel2.resourceProvider;
                String string = resourcesProvider.context.getString(2131886344);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                frotaPaymentViewModel2.showError(string);
                Double resetLitersValue = 0.0d;
                frotaPaymentViewModel2.resetLitersSubject.accept(resetLitersValue);
                break;
            }
            case 3: {
                MessagePresenter messagePresenter = frotaPaymentViewModel2.uiObservables;
                // A declined authorization navigates to the payment method warning.
                ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.PRIO_GO_WARNING_PAYMENT_METHOD, null);
                messagePresenter.progressRelay.accept(screenEvent);
                break;
            }
            // Pending cancel and canceled share one titled message.
            case 4:
            case 5: {
                MessagePresenter messagePresenter2 = frotaPaymentViewModel2.uiObservables;
                ResourcesProvider resourcesProvider2 = frotaPaymentViewModel2.resourceProvider;
                String string2 = resourcesProvider2.context.getString(2131886145);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "ctx.getString(id)");
                String string3 = resourcesProvider2.context.getString(2131886331);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "ctx.getString(id)");
                messagePresenter2.showMessage(string2, string3);
                break;
            }
            case 6: {
                MessagePresenter messagePresenter3 = frotaPaymentViewModel2.uiObservables;
                ResourcesProvider resourcesProvider3 = frotaPaymentViewModel2.resourceProvider;
                String string4 = resourcesProvider3.context.getString(2131886145);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string4, "ctx.getString(id)");
                String string5 = resourcesProvider3.context.getString(2131886316);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string5, "ctx.getString(id)");
                messagePresenter3.showMessage(string4, string5);
                break;
            }
            default:
                break;
        }
        return unit;
    }
    /**
     * Status codes handled after a PIN payment, numbered as the cases of invoke: 1 accepted, 2 a
     * quantity to choose, 3 declined, 4 and 5 cancelled, 6 error; all other codes stay 0.
     */
    static final class WhenMappings {
        /**
         * Sized to the enum count so that every ordinal is a valid index.
         */
        static final int[] $SwitchMap$prio$app$domain$models$TransactionStatusCode = new int[TransactionStatusCode.values().length];

        static {
            $SwitchMap$prio$app$domain$models$TransactionStatusCode[TransactionStatusCode.AUTHORIZATION_ACCEPTED.ordinal()] = 1;
            $SwitchMap$prio$app$domain$models$TransactionStatusCode[TransactionStatusCode.BAD_AUTHORIZATION_ARGUMENTS.ordinal()] = 2;
            $SwitchMap$prio$app$domain$models$TransactionStatusCode[TransactionStatusCode.AUTHORIZATION_DECLINED.ordinal()] = 3;
            $SwitchMap$prio$app$domain$models$TransactionStatusCode[TransactionStatusCode.PENDING_CANCEL.ordinal()] = 4;
            $SwitchMap$prio$app$domain$models$TransactionStatusCode[TransactionStatusCode.CANCELED.ordinal()] = 5;
            $SwitchMap$prio$app$domain$models$TransactionStatusCode[TransactionStatusCode.ERROR.ordinal()] = 6;
        }
    }
}
