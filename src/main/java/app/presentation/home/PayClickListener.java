package app.presentation.home;

import android.view.View;

import java.util.Collection;

import adapters.FunctionAdapter;
import helpers.ViewTagHelper;
import kotlin.jvm.internal.Intrinsics;
import listeners.ViewClickListener;
import logging.Logger;
import prio.app.common.models.Optional;
import prio.app.domain.models.Coupon;
import prio.app.domain.models.NifEntry;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.FenroTorTransaction;
import R5.j_2;
import resources.ResourcesProvider;
import status.StatusFunctions;
import app.payment2.StationFilter;
import transactions.StationMapper;
import app.payment2.FenroTorTransactionRepository;

/* Validates the selected coupon and starts the payment authorization. */
public final class PayClickListener extends ViewClickListener {

    public final ResourcesProvider context;

    public final FenroTorPaymentViewModel viewModel;

    public PayClickListener(FenroTorPaymentViewModel viewModel, ResourcesProvider context) {
        super();
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final void onViewClicked(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        FenroTorPaymentViewModel paymentViewModel = this.viewModel;
        // Amount, payment method, NIF Optional and coupon Optional must all be set before paying;
        // a missing one throws here.
        Object amountValue = paymentViewModel.selectedNif.d();
        Intrinsics.checkNotNull(amountValue);
        double doubleValue = ((Number) ((Optional) amountValue).get()).doubleValue();
        Object methodValue = paymentViewModel.selectedMethodData.d();
        Intrinsics.checkNotNull(methodValue);
        PaymentMethod paymentMethod = (PaymentMethod) methodValue;
        Object nifValue = paymentViewModel.nifData.d();
        Intrinsics.checkNotNull(nifValue);
        NifEntry nifEntry = (NifEntry) ((Optional) nifValue).getValue();
        // When no NIF is chosen, -1 is sent as its id.
        int id = nifEntry != null ? nifEntry.getId() : -1;
        Object couponValue = paymentViewModel.gasodataData.d();
        Intrinsics.checkNotNull(couponValue);
        Coupon coupon = (Coupon) ((Optional) couponValue).getValue();
        if (coupon != null) {
            Collection<String> products = coupon.getProducts();
            FenroTorTransactionRepository transactionRepository = paymentViewModel.fenroTorManager;
            ResourcesProvider resourcesProvider = this.context;
            // A coupon with no product list applies to any fuel; otherwise the transaction's fuel
            // must be in the list or an error is shown and nothing is sent.
            if ((products == null || products.isEmpty()) ? false : true) {
                FenroTorTransaction.Personal personal = transactionRepository.sharedPrefs.getPersonalTransaction();
                Intrinsics.checkNotNull(personal);
                if (!j_2.F(coupon.getProducts(), personal.getFuelId())) {
                    Logger.d("transaction.fuelId !in selectedCoupon.products");
                    String string = resourcesProvider.context.getString(2131886267);
                    Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                    paymentViewModel.showError(string);
                    return;
                }
            }
            // This repeats the same product check with the same outcome.
            Collection<String> products2 = coupon.getProducts();
            if ((products2 == null || products2.isEmpty()) ? false : true) {
                FenroTorTransaction.Personal personal = transactionRepository.sharedPrefs.getPersonalTransaction();
                Intrinsics.checkNotNull(personal);
                if (!j_2.F(coupon.getProducts(), personal.getFuelId())) {
                    Logger.d("transaction.fuelId !in selectedCoupon.products");
                    String string = resourcesProvider.context.getString(2131886267);
                    Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                    paymentViewModel.showError(string);
                    return;
                }
            }
            // Ask first when the coupon needs more than the selected amount
            if (coupon.getMinimumValue() != null && coupon.getMinimumValue().compareTo(ViewTagHelper.toAmount(Double.valueOf(doubleValue))) > 0) {
                paymentViewModel.fuelRequestEvent.accept(new CouponMinimumAlertParams(coupon.getMinimumValue(), new CouponMinimumLambda(coupon, paymentViewModel, this, v)));
                return;
            }
        }
        Object stationIdValue = paymentViewModel.stationIdData.d();
        Intrinsics.checkNotNull(stationIdValue);
        int intValue = ((Number) stationIdValue).intValue();
        B5.l_2 stations = paymentViewModel.stationsManager.getStations();
        // The stations are filtered by the selected station id before authorization.
        B5.l_2 station = new B5.h_2(stations, new StationMapper(5, new StationFilter(intValue, 0)), 1).j(M5.f_2.a);
        B5.c_2 trackedStation = new B5.c_2(station, new FunctionAdapter(new PaymentFlowLambda(paymentViewModel, 8), 25), 2);
        // After authorization, step 9 stores the transaction id and loads its service status.
        m5.f_2 statuses = new B5.h_2(trackedStation, new FunctionAdapter(new AuthorizeTransactionLambda(paymentViewModel, doubleValue, paymentMethod, id), 26), 0).k().b(new FunctionAdapter(new PaymentFlowLambda(paymentViewModel, 9), 27));
        // The two StatusFunctions stages filter the status stream before the final status reaches
        // step 10.
        x5.E_2 filtered = new x5.E_2(statuses, new StatusFunctions(16), 0);
        m5.f_2 finalStatuses = new x5.E_2(filtered, new StatusFunctions(17), 1);
        // Results are delivered on the scheduler from o5.b_2.a(), where step 11 publishes the
        // status and step 12 handles errors.
        finalStatuses.c(new FunctionAdapter(new PaymentFlowLambda(paymentViewModel, 10), 28)).d(o5.b_2.a()).f(new ScreenCallbackAdapter(new PaymentFlowLambda(paymentViewModel, 11), 0), new ScreenCallbackAdapter(new PaymentFlowLambda(paymentViewModel, 12), 1));
    }
}
