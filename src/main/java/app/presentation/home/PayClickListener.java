/*
 * Handles the pay button. It reads the selected amount, payment method, NIF entry and coupon from
 * the view model and refuses a coupon whose product list excludes the personal transaction's fuel.
 * It asks for confirmation when the coupon minimum exceeds the amount; otherwise it builds the
 * authorization pipeline. The pipeline finds the station, authorizes through
 * AuthorizeTransactionLambda, polls status through PaymentFlowLambda steps 8 to 10, and delivers
 * the final status on the main thread. CouponMinimumLambda calls onViewClicked again after raising
 * the amount, so this method must cope with repeated calls for the same view.
 */
package app.presentation.home;

import android.view.View;

import java.util.Collection;

import util.wrappers.FunctionAdapter;
import helpers.ViewTagHelper;
import kotlin.jvm.internal.Intrinsics;
import listeners.ViewClickListener;
import logging.Logger;
import prio.app.common.models.Optional;
import prio.app.domain.models.Coupon;
import prio.app.domain.models.NifEntry;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.FenroTorTransaction;
import kotlin.collections.CollectionsKt;
import resources.ResourcesProvider;
import status.StatusFunctions;
import app.payment2.StationFilter;
import transactions.StationMapper;
import app.payment2.FenroTorTransactionRepository;

/* Validates the selected coupon and starts the payment authorization. */
public final class PayClickListener extends ViewClickListener {

    /**
     * Supplies the error text shown when the coupon does not cover the transaction's fuel.
     */
    public final ResourcesProvider context;

    public final FenroTorPaymentViewModel viewModel;

    // The payment sheet layout builds it from the view model alone; the texts come from its resources.
    public PayClickListener(FenroTorPaymentViewModel viewModel) {
        this(viewModel, viewModel.resourceProvider);
    }

    public PayClickListener(FenroTorPaymentViewModel viewModel, ResourcesProvider context) {
        super();
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final void onViewClicked(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        FenroTorPaymentViewModel paymentViewModel = this.viewModel;
        // selectedNif holds the amount as an Optional of Double; checkNotNull throws if the data
        // has no value yet, and get() unwraps it.
        Object amountValue = paymentViewModel.selectedNif.getValue();
        Intrinsics.checkNotNull(amountValue);
        double doubleValue = ((Number) ((Optional) amountValue).get()).doubleValue();
        Object methodValue = paymentViewModel.selectedMethodData.getValue();
        Intrinsics.checkNotNull(methodValue);
        PaymentMethod paymentMethod = (PaymentMethod) methodValue;
        Object nifValue = paymentViewModel.nifData.getValue();
        Intrinsics.checkNotNull(nifValue);
        NifEntry nifEntry = (NifEntry) ((Optional) nifValue).getValue();
        // With no NIF entry selected, -1 is sent as the nif id of the authorization request.
        int id = nifEntry != null ? nifEntry.getId() : -1;
        Object couponValue = paymentViewModel.gasodataData.getValue();
        Intrinsics.checkNotNull(couponValue);
        // The coupon checks below run only when a coupon is selected; without one the flow goes
        // straight to authorization.
        Coupon coupon = (Coupon) ((Optional) couponValue).getValue();
        if (coupon != null) {
            Collection<String> products = coupon.getProducts();
            FenroTorTransactionRepository transactionRepository = paymentViewModel.fenroTorManager;
            ResourcesProvider resourcesProvider = this.context;
            // A null or empty product list skips the fuel check entirely.
            if ((products == null || products.isEmpty()) ? false : true) {
                FenroTorTransaction.Personal personal = transactionRepository.sharedPrefs.getPersonalTransaction();
                Intrinsics.checkNotNull(personal);
                // When the personal transaction's fuel id is not among the coupon's products, an
                // error is shown and nothing is authorized.
                if (!CollectionsKt.contains(coupon.getProducts(), personal.getFuelId())) {
                    Logger.d("transaction.fuelId !in selectedCoupon.products");
                    String string = resourcesProvider.context.getString(2131886267);
                    Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                    paymentViewModel.showError(string);
                    return;
                }
            }
            Collection<String> products2 = coupon.getProducts();
            if ((products2 == null || products2.isEmpty()) ? false : true) {
                FenroTorTransaction.Personal personal = transactionRepository.sharedPrefs.getPersonalTransaction();
                Intrinsics.checkNotNull(personal);
                if (!CollectionsKt.contains(coupon.getProducts(), personal.getFuelId())) {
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
        Object stationIdValue = paymentViewModel.stationIdData.getValue();
        Intrinsics.checkNotNull(stationIdValue);
        // stationIdData must hold a number; a missing id throws before any network work starts.
        int intValue = ((Number) stationIdValue).intValue();
        io.reactivex.Single stations = paymentViewModel.stationsManager.getStations();
        // Loading the station list and picking the station with this id both run on the io
        // scheduler.
        io.reactivex.Single station = new io.reactivex.internal.operators.single.SingleMap(stations, new StationMapper(5, new StationFilter(intValue, 0))).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        // On subscribe, step 8 registers the disposable with the view model and shows progress,
        // before any upstream work runs.
        io.reactivex.Single trackedStation = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(station, new FunctionAdapter(new PaymentFlowLambda(paymentViewModel, 8), 25));
        // The authorization status goes to step 9, which records the transaction id and reloads
        // the service status, turning one authorization into a stream of polled statuses.
        io.reactivex.Flowable statuses = new io.reactivex.internal.operators.single.SingleFlatMap(trackedStation, new FunctionAdapter(new AuthorizeTransactionLambda(paymentViewModel, doubleValue, paymentMethod, id), 26)).toFlowable().flatMap(new FunctionAdapter(new PaymentFlowLambda(paymentViewModel, 9), 27));
        // Leading statuses are dropped while StatusFunctions(16) holds for them.
        io.reactivex.Flowable filtered = statuses.skipWhile(new StatusFunctions(16));
        // takeUntil ends the stream after the first status for which StatusFunctions(17) holds,
        // and that status is still emitted; each remaining status then goes through step 10, which
        // cancels on a timeout.
        io.reactivex.Flowable finalStatuses = filtered.takeUntil(new StatusFunctions(17));
        // Results are delivered on the scheduler from io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), where step 11 publishes the
        // status and step 12 handles errors.
        finalStatuses.flatMapSingle(new FunctionAdapter(new PaymentFlowLambda(paymentViewModel, 10), 28)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ScreenCallbackAdapter(new PaymentFlowLambda(paymentViewModel, 11), 0), new ScreenCallbackAdapter(new PaymentFlowLambda(paymentViewModel, 12), 1));
    }
}
