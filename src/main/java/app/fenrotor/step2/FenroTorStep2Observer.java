/*
 * Observes the step-2 view model's LiveData and applies each change to the activity or the view
 * model, with the constructor's kind choosing what the value means. Kind 0 turns an integer into
 * the view model's boolean payment-method-source flag. Kind 1 acts on a payment transaction
 * status: it saves the transaction, then pushes ScreenEvents or messages through the view model's
 * MessagePresenter, using the navigation targets that FenroTorStep2Consumer's ScreenEvent branch
 * handles. Kind 2 marks the chosen payment method row and sets isInitialized, and the default kind
 * keeps the adapter's selection in step with an optional index.
 */
package app.fenrotor.step2;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import app.events.MessagePresenter;

import app.event.ScreenEvent;

import app.events2.NavigationTarget;

import app.presentation.home.FenroTorPaymentViewModel;

import app.ui.binding.PaymentMethodItemBinding;

import resources.ResourcesProvider;

import logging.Logger;

import errors.CauseException;

import prio.app.common.models.Optional;
import prio.app.domain.models.Coupon;
import prio.app.domain.models.NifEntry;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PaymentMethodType;
import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.TransactionStatusCode;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep2Activity;

public final class FenroTorStep2Observer implements Observer {
    public final int kind;
    public final FenroTorServiceStep2Activity activity;

    public FenroTorStep2Observer(FenroTorServiceStep2Activity fenroTorServiceStep2Activity, int i) {
        this.kind = i;
        this.activity = fenroTorServiceStep2Activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Both defaults are shared by all branches: selectedId stays null and z stays false unless
        // a branch sets them.
        Integer selectedId = null;
        boolean z = false;
        FenroTorServiceStep2Activity this$0 = this.activity;
        switch (this.kind) {
            case 0:
                Integer num = (Integer) obj;
                int i = FenroTorServiceStep2Activity.DEFAULT_FLAG;
                FenroTorPaymentViewModel viewModel = (FenroTorPaymentViewModel) this$0.viewModel;
                // A null or 0 gives false; any other value, for example 2, gives true.
                if (num != null && num.intValue() != 0) {
                    z = true;
                }
                viewModel.paymentMethodSource.setValue(z);
                return;
            case 1:
                PrioServiceStatus transactionStatus = (PrioServiceStatus) obj;
                int i2 = FenroTorServiceStep2Activity.DEFAULT_FLAG;
                FenroTorPaymentViewModel fenroTorPaymentViewModel = (FenroTorPaymentViewModel) this$0.viewModel;
                fenroTorPaymentViewModel.getClass();
                Intrinsics.checkNotNullParameter(transactionStatus, "transactionStatus");
                // All four view model values are read and checked before the status is examined,
                // so even a declined or error status throws if any of these LiveData holders has
                // no value yet.
                Object amountValue = fenroTorPaymentViewModel.selectedNif.getValue();
                Intrinsics.checkNotNull(amountValue);
                // The number inside selectedNif's Optional is passed to saveTransaction together
                // with the NIF entry, payment method and coupon.
                double doubleValue = ((Number) ((Optional) amountValue).get()).doubleValue();
                Object methodValue = fenroTorPaymentViewModel.selectedMethodData.getValue();
                Intrinsics.checkNotNull(methodValue);
                PaymentMethod paymentMethod2 = (PaymentMethod) methodValue;
                Object nifValue = fenroTorPaymentViewModel.nifData.getValue();
                Intrinsics.checkNotNull(nifValue);
                NifEntry nifEntry = (NifEntry) ((Optional) nifValue).getValue();
                Object couponValue = fenroTorPaymentViewModel.gasodataData.getValue();
                Intrinsics.checkNotNull(couponValue);
                Coupon coupon = (Coupon) ((Optional) couponValue).getValue();
                // Only the five status codes below have effects; any other code leaves the screen
                // unchanged.
                if (transactionStatus.getStatusCode() == TransactionStatusCode.AUTHORIZATION_ACCEPTED) {
                    try {
                        // The transaction is saved before navigating; if saving throws
                        // CauseException, the error is logged and no navigation event is sent, so
                        // the user stays on this screen.
                        fenroTorPaymentViewModel.fenroTorManager.saveTransaction(transactionStatus.getTransactionId(), nifEntry, paymentMethod2, doubleValue, coupon);
                        ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.PRIO_GO_RESUME, null);
                        MessagePresenter messagePresenter = fenroTorPaymentViewModel.uiObservables;
                        messagePresenter.progressRelay.accept(screenEvent);
                        return;
                    } catch (CauseException e) {
                        Logger.error(e);
                        return;
                    }
                } else if (transactionStatus.getStatusCode() == TransactionStatusCode.AUTHORIZATION_PENDING_3DS) {
                    try {
                        fenroTorPaymentViewModel.fenroTorManager.saveTransaction(transactionStatus.getTransactionId(), nifEntry, paymentMethod2, doubleValue, coupon);
                        // The status rides along as the payload because the 3DS branch in the
                        // consumer casts it back to PrioServiceStatus for the web screen.
                        ScreenEvent screenEvent2 = new ScreenEvent(NavigationTarget.PRIO_GO_3DS_REQUEST, transactionStatus);
                        MessagePresenter messagePresenter2 = fenroTorPaymentViewModel.uiObservables;
                        messagePresenter2.progressRelay.accept(screenEvent2);
                        return;
                    } catch (CauseException e2) {
                        Logger.error(e2);
                        return;
                    }
                } else if (transactionStatus.getStatusCode() == TransactionStatusCode.AUTHORIZATION_DECLINED) {
                    // A declined authorization saves nothing and only sends the user to the
                    // payment method warning.
                    ScreenEvent screenEvent3 = new ScreenEvent(NavigationTarget.PRIO_GO_WARNING_PAYMENT_METHOD, null);
                    MessagePresenter messagePresenter3 = fenroTorPaymentViewModel.uiObservables;
                    messagePresenter3.progressRelay.accept(screenEvent3);
                    return;
                } else if (transactionStatus.getStatusCode() == TransactionStatusCode.PENDING_CANCEL) {
                    ResourcesProvider resourcesProvider = fenroTorPaymentViewModel.resourcesProvider;
                    // PENDING_CANCEL and ERROR share the same title string and differ only in the
                    // body string passed to showMessage.
                    String string = resourcesProvider.context.getString(2131886145);
                    // Throws if getString returns null, so showMessage never receives a null text.
                    Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                    String string2 = resourcesProvider.context.getString(2131886331);
                    Intrinsics.checkNotNullExpressionValue(string2, "ctx.getString(id)");
                    MessagePresenter messagePresenter4 = fenroTorPaymentViewModel.uiObservables;
                    messagePresenter4.showMessage(string, string2);
                    return;
                } else if (transactionStatus.getStatusCode() == TransactionStatusCode.ERROR) {
                    ResourcesProvider resourcesProvider2 = fenroTorPaymentViewModel.resourcesProvider;
                    String string3 = resourcesProvider2.context.getString(2131886145);
                    Intrinsics.checkNotNullExpressionValue(string3, "ctx.getString(id)");
                    String string4 = resourcesProvider2.context.getString(2131886316);
                    Intrinsics.checkNotNullExpressionValue(string4, "ctx.getString(id)");
                    MessagePresenter messagePresenter5 = fenroTorPaymentViewModel.uiObservables;
                    messagePresenter5.showMessage(string3, string4);
                    return;
                } else {
                    return;
                }
            case 2:
                PaymentMethod paymentMethod3 = (PaymentMethod) obj;
                int i3 = FenroTorServiceStep2Activity.DEFAULT_FLAG;
                // With a null payment method, selectedId stays null and the loop below clears
                // every row.
                if (paymentMethod3 != null) {
                    this$0.getClass();
                    selectedId = paymentMethod3.getId();
                }
                FenroTorPaymentViewModel fenroTorPaymentViewModel2 = (FenroTorPaymentViewModel) this$0.viewModel;
                // isInitialized becomes true only when the chosen method is of type MB_WAY and
                // false in every other case, including null.
                if (paymentMethod3 != null && paymentMethod3.getType() == PaymentMethodType.MB_WAY) {
                    z = true;
                }
                fenroTorPaymentViewModel2.isInitialized = z;
                // Each row is compared by id; with selectedId 7, for example, only the row whose
                // payment method id is 7 ends up selected.
                Iterator it = this$0.items.iterator();
                while (it.hasNext()) {
                    PaymentMethodItemBinding paymentMethodItemBinding = (PaymentMethodItemBinding) it.next();
                    // nothing is selected when no payment method is set
                    paymentMethodItemBinding.setSelected(selectedId != null && paymentMethodItemBinding.paymentMethod.getId() == selectedId.intValue());
                }
                return;
            default:
                Optional optional = (Optional) obj;
                int i4 = FenroTorServiceStep2Activity.DEFAULT_FLAG;
                this$0.getClass();
                Integer num2 = (Integer) optional.getValue();
                // The index must fall inside the adapter's list: with 3 items, indexes 0 to 2 are
                // selected, while -1, 3 or an empty Optional clear the selection.
                if (num2 != null && num2.intValue() >= 0 && num2.intValue() < this$0.adapter.items.size()) {
                    this$0.adapter.setSelected(num2.intValue(), true);
                    // Only the changed row is redrawn rather than the whole list.
                    this$0.adapter.notifyItemChanged(num2.intValue());
                    return;
                }
                this$0.adapter.clearSelection();
                return;
        }
    }
}
