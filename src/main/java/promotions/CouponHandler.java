/*
 * Callbacks around coupon handling in LoyaltyViewModel, chosen by mode. Mode 1 takes an accepted
 * coupon and starts a fresh active-campaign request. Its success goes to TalleViaCallbacks with
 * that coupon, and its failure goes to mode 0, which hands errors to handleError. Any other mode
 * sends a failure whose cause is InvalidArgumentsException to couponState, and every other failure
 * to handleError.
 */
package promotions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.telladex.TalleViaCallbacks;

import prio.app.data.api.exceptions.errorcodes.error400.InvalidArgumentsException;
import prio.app.domain.models.Coupon;

import app.payment2.CouponRepository;

import app.menu.CallbackDispatcher;

public final class CouponHandler extends Lambda implements Function1 {

    public final int mode;
    public final LoyaltyViewModel viewModel;

    public CouponHandler(LoyaltyViewModel viewModel, int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object throwable) {
        switch (mode) {
            case 0: {
                Throwable t = (Throwable) throwable;
                viewModel.handleError(t);
                return Unit.INSTANCE;
            }
            case 1: {
                Coupon coupon = (Coupon) throwable;
                // A null coupon throws NullPointerException here, before any request starts.
                kotlin.jvm.internal.Intrinsics.checkNotNull(coupon);
                LoyaltyViewModel loyaltyViewModel = viewModel;
                // Re-fetches the active user campaign before the coupon is applied; results are
                // delivered on the scheduler from io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
                io.reactivex.Single single = loyaltyViewModel.bindRequest(CouponRepository.fetchActiveUserCampaign(loyaltyViewModel.loyaltyManager).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()));
                TalleViaCallbacks talleViaCallbacks = new TalleViaCallbacks(1, loyaltyViewModel, coupon);
                CallbackDispatcher successDispatcher = new CallbackDispatcher(3, talleViaCallbacks);
                CouponHandler couponHandler = new CouponHandler(loyaltyViewModel, 0);
                // The error path reuses this class in mode 0, so campaign-request failures go
                // straight to handleError without the invalid-arguments check.
                CallbackDispatcher errorDispatcher = new CallbackDispatcher(4, couponHandler);
                io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver(successDispatcher, errorDispatcher);
                single.subscribe(observer);
                io.reactivex.disposables.CompositeDisposable compositeDisposable = loyaltyViewModel.disposables;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                // Kept with the view model's other subscriptions, so it is disposed along with
                // them.
                compositeDisposable.add(observer);
                return Unit.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) throwable;
                Throwable cause = error.getCause();
                // Only the cause is checked: an InvalidArgumentsException that is the error
                // itself, not wrapped, goes to handleError. couponState gets Unit here but a
                // Coupon from addPromocode, so its subscribers see both types.
                if (cause instanceof InvalidArgumentsException) {
                    viewModel.couponState.accept(Unit.INSTANCE);
                } else {
                    viewModel.handleError(error);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
