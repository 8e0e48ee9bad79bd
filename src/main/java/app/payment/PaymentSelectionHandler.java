/*
 * Acts as a one-argument function whose behaviour depends on kind. Kind 0 takes a selected
 * PaymentMethod and posts status 5 to the view model. Any other kind takes a PaymentDataSource and
 * maps its method list through FlowAction; PaymentViewModel uses kind 1 inside its switchMap over
 * source.
 */
package app.payment;

import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.internal.Lambda;

import prio.app.domain.models.PaymentMethod;

import promotion.view.FlowAction;

public final class PaymentSelectionHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final PaymentViewModel viewModel;

    public PaymentSelectionHandler(PaymentViewModel paymentViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = paymentViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PaymentMethod paymentMethod = (PaymentMethod) obj;
                // Status 5 is the hidden sheet state, which VisibilityMapper turns into GONE, so
                // picking a method hides the sheet.
                this.viewModel.status.postValue(5);
                return Unit.INSTANCE;
            default:
                PaymentDataSource paymentDataSource = (PaymentDataSource) obj;
                LiveData livePaymentMethods;
                // A null source, or one with no method list, yields an empty MutableLiveData instead of null,
                // so the switchMap result always has a value holder.
                if (paymentDataSource != null && (livePaymentMethods = paymentDataSource.getPaymentMethods3()) != null) {
                    // The map re-runs on each emission of the source's list, and switchMap drops
                    // the previous mapped LiveData when source changes.
                    return Transformations.map(livePaymentMethods, new FlowAction(4, paymentDataSource, this.viewModel));
                }
                return new MutableLiveData();
        }
    }
}
