/*
 * Finishes a coupon change after the old transaction is cancelled. It clears the edit flag, starts
 * a new personal transaction from the view model's station fields, and moves the screen to step 2.
 * It is the success callback in PersonalTransactionAction's chain, so it runs on the main thread.
 */
package app.presentation.home;

import kotlin.Unit;

import app.event.ScreenEvent;

import kotlin.jvm.functions.Function1;

import app.payment2.FenroTorTransactionRepository;

import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.StationBrand;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.events2.NavigationTarget;

public final class PurchaseOnServiceStatus extends Lambda implements Function1 {
    public final FenroTorPersonalViewModel viewModel;
    /**
     * Fixed when the command is built, while pump and station values are read from the view model
     * when invoke runs: if pumpId changes from 2 to 5 before the cancel succeeds, pump 5 is used
     * with the original coupon.
     */
    public final String couponCode;

    public PurchaseOnServiceStatus(FenroTorPersonalViewModel viewModel, String couponCode) {
        super(1);
        this.viewModel = viewModel;
        this.couponCode = couponCode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PrioServiceStatus prioServiceStatus = (PrioServiceStatus) obj;
        FenroTorPersonalViewModel viewModel = this.viewModel;
        // postValue sets FALSE asynchronously, so a later onFilterClick takes the create path
        // instead of the edit path.
        viewModel.loadingState.postValue(Boolean.FALSE);
        String gasodataId = viewModel.gasodataId;
        // Same preconditions as onFilterClick: each of these station fields must be set, or invoke
        // throws UninitializedPropertyAccessException before anything is started.
        if (gasodataId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gasodataId");
            throw null;
        }
        StationBrand stationBrand = viewModel.stationBrand;
        if (stationBrand == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stationBrand");
            throw null;
        }
        int i = viewModel.stationId;
        String name = viewModel.stationName;
        if (name == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stationName");
            throw null;
        }
        String address = viewModel.stationAddress;
        if (address == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stationAddress");
            throw null;
        }
        String string = viewModel.stationLocation;
        Intrinsics.checkNotNull(string);
        int i2 = viewModel.pumpId;
        String str = this.couponCode;
        FenroTorTransactionRepository transactionManager = viewModel.fenroTorManager;
        transactionManager.startPersonalTransaction(gasodataId, stationBrand, i, name, address, string, i2, str);
        // Navigation happens only after the new transaction has been requested, so step 2 opens
        // with it already in the repository.
        viewModel.uiObservables.screenEvents.accept(new ScreenEvent(NavigationTarget.PRIO_GO_STEP2, null));
        return Unit.INSTANCE;
    }
}
