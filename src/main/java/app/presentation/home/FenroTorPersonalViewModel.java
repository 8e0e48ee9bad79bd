/*
 * Drives the personal step of a purchase. refreshState turns the screen's pump and fuel choice
 * into pumpId, stationLocation and selectedCouponId. A continue click in onFilterClick then either
 * starts a new personal transaction or changes the one fenroTorManager already holds, depending on
 * the Boolean in loadingState, which is the same LiveData the base class uses. A coupon change on
 * an existing transaction is not applied directly: it is wrapped in a CouponPurchaseCommand and
 * pushed through purchaseRelay, whose dialog params go out on editEvents, and
 * PersonalTransactionAction carries out the cancel and restart later. The station fields must be
 * filled before any click, while station load states come in on stateRelay and leave as station
 * events.
 */
package app.presentation.home;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsManager;

import app.listeners.BindingAdapters;

import config.AppConfig;

import errors.CauseException;

import app.event.ScreenEvent;

import handlers.ErrorHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import logging.Logger;

import app.payment2.FenroTorTransactionRepository;
import app.payment2.StationRepository;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;

import prio.app.R;
import prio.app.domain.models.FenroTorTransaction;
import prio.app.domain.models.StationBrand;

import com.jakewharton.rxrelay2.PublishRelay;

import resources.ResourcesProvider;

import kotlin.jvm.internal.Intrinsics;

import app.scheduler.SchedulerProvider;

import app.events2.NavigationTarget;
import app.events2.DataEvent;
import app.event.StationEvent;

import events.StateEvent;

import app.map.FilterViewModel;

public final class FenroTorPersonalViewModel extends FenroTorStationViewModel {
    /**
     * Station data for the transaction: onFilterClick and PurchaseOnServiceStatus throw
     * UninitializedPropertyAccessException if gasodataId, stationBrand, stationName or
     * stationAddress is still null when they run, while stationId has no check and stays 0 if
     * never set.
     */
    public String gasodataId;
    public StationBrand stationBrand;
    public int stationId;
    public String stationName;
    public String stationAddress;
    public String stationLocation;
    /**
     * Starts at Java's default 0, not -1, so until refreshState runs only the null
     * selectedCouponId keeps isSelectionComplete false.
     */
    public int pumpId;
    public int selectedIndex;
    public String selectedCouponId;
    public final FenroTorTransactionRepository fenroTorManager;
    public final StationRepository stationsManager;
    public final PublishRelay navigationRelay;
    public final ArrayList itemsList;
    public final LinkedHashMap itemsById;
    /**
     * Starts as FALSE; onFilterClick reads TRUE as editing the held personal transaction and FALSE
     * as starting a new one.
     */
    public final MutableLiveData loadingState;
    /**
     * Each onFilterClick that really changes an existing transaction's coupon pushes one
     * CouponPurchaseCommand here.
     */
    public final PublishRelay purchaseRelay;
    // The step's pump and fuel pages as its screen builds them: the pumps in pages, and each pump
    // number's fuels.
    public final ArrayList pumpPages = new ArrayList();
    public final java.util.HashMap fuelsByPump = new java.util.HashMap();
    // The same pages and fuels under the names the station load fills them by.
    public final ArrayList pumpItems = pumpPages;
    public final java.util.HashMap pumpFuels = fuelsByPump;
    // The pump and fuel the screen's pages select; refreshState takes them over as the step's
    // choice (pumpId, the pump's name, and the fuel id the transaction starts with).
    public int selectedPumpNumber = -1;
    public String selectedPumpName = "";
    public String selectedFuelId;
    public int lastPumpNumber = -1;
    // The station load publishes its state here; each state reaches the screen on events as the
    // station event of the same name (DATA_READY: build the pump and fuel pagers).
    public final PublishRelay stateRelay = PublishRelay.create();

    public FenroTorPersonalViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, AppConfig appConfig, AnalyticsManager analyticsManager, FenroTorTransactionRepository fenroTorManager, StationRepository stationsManager) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables, appConfig);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(fenroTorManager, "fenroTorManager");
        Intrinsics.checkNotNullParameter(stationsManager, "stationsManager");
        this.fenroTorManager = fenroTorManager;
        // The same repository for the screen, which reads it through FenroTorStationViewModel.
        super.fenroTorManager = fenroTorManager;
        this.stationsManager = stationsManager;
        this.navigationRelay = PublishRelay.create();
        this.itemsList = new ArrayList<>();
        this.itemsById = new LinkedHashMap<>();
        this.loadingState = new MutableLiveData(Boolean.FALSE);
        this.purchaseRelay = PublishRelay.create();
        // The screen shows each coupon change as the restart dialog.
        this.editEvents = PublishRelay.create();
        this.purchaseRelay.map(command -> ((CouponPurchaseCommand) command).toDialogParams()).subscribe(this.editEvents);
        this.stateHolder = this.loadingState;
        // Converts each StateEvent to a StationEvent by enum name, so every state name must also
        // be a DataEvent constant; DataEvent.valueOf throws IllegalArgumentException for a name it
        // lacks.
        this.stateRelay.map(event -> new StationEvent(DataEvent.valueOf(((StateEvent) event).state.name()))).subscribe(this.events);
        // The base class's loadingState and stateHolder now point at this same LiveData, so a
        // value posted by PurchaseOnServiceStatus is seen by both classes.
        super.loadingState = this.loadingState;
        // Logged once per view model instance, as it is built.
        analyticsManager.tracker.logEvent("PG_STEP_1_PERSONAL");
    }

    @Override
    public final boolean isSelectionComplete() {
        // With selectedFuelId "95" and selectedPumpNumber 4, refreshState makes this true; if
        // selectedPumpNumber is still -1, pumpId becomes -1 and this stays false.
        return (this.selectedCouponId == null || this.pumpId == -1) ? false : true;
    }

    /**
     * Takes the pump and fuel chosen on the screen's pages as the step's choice and tells the
     * screen, so the continue button follows it.
     */
    public final void refreshState() {
        // stationLocation holds the pump's name; it is the sixth value passed to the repository
        // when a transaction is started or updated.
        this.pumpId = this.selectedPumpNumber;
        this.stationLocation = this.selectedPumpName;
        this.selectedCouponId = this.selectedFuelId;
        notifyChange();
    }

    @Override
    public final boolean checkAvailable() {
        return isSelectionComplete();
    }

    @Override
    public final void onFilterClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // An incomplete selection makes the click do nothing, so the checkNotNull on the coupon
        // below cannot fail.
        if (isSelectionComplete()) {
            String couponCode = this.selectedCouponId;
            Intrinsics.checkNotNull(couponCode);
            // A null here would fail checkNotNull, but the LiveData starts with FALSE.
            Object value = this.loadingState.getValue();
            Intrinsics.checkNotNull(value);
            boolean booleanValue = (Boolean) value;
            MessagePresenter uiObservables = this.uiObservables;
            if (booleanValue) {
                // The edit path requires the repository to already hold a personal transaction; a
                // null one fails checkNotNull.
                FenroTorTransaction.Personal personal = this.fenroTorManager.personalTransaction.getValue();
                Intrinsics.checkNotNull(personal);
                // With a stored coupon "A", clicking with "B" goes to the restart command below,
                // while clicking with "A" again, or having no stored coupon, updates the
                // transaction in place.
                if (personal.getSelectedCoupon() != null && !BindingAdapters.isSameCoupon(personal.getSelectedCoupon(), couponCode)) {
                    String gasodataId2 = personal.getGasodataId();
                    Intrinsics.checkNotNull(gasodataId2);
                    // Looks the station up by the stored transaction's gasodataId, not this view
                    // model's; if the repository has no such station, the user sees an error toast
                    // and nothing else happens.
                    if (this.stationsManager.findStation(gasodataId2) == null) {
                        String string = this.resourceProvider.context.getString(R.string.pg_edit_invalid_coupon_error);
                        Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                        uiObservables.showToast(string);
                        return;
                    }
                    // Publishing the command does not cancel anything; PersonalTransactionAction
                    // only holds the cancel-and-restart work.
                    CouponPurchaseCommand couponPurchaseCommand = new CouponPurchaseCommand(new PersonalTransactionAction(this, personal, couponCode), new ErrorHandler(25, this));
                    this.purchaseRelay.accept(couponPurchaseCommand);
                    return;
                }
                try {
                    // Keeps the checked exception catchable below
                    if (false) {
                        throw (CauseException) null;
                    }
                    // Updates the held transaction in place with the current station, pump and
                    // coupon.
                    FenroTorTransactionRepository fenroTorTransactionRepository = this.fenroTorManager;
                    String gasodataId = this.gasodataId;
                    if (gasodataId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gasodataId");
                        throw null;
                    }
                    StationBrand stationBrand = this.stationBrand;
                    if (stationBrand == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stationBrand");
                        throw null;
                    }
                    int i = this.stationId;
                    String str = this.stationName;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stationName");
                        throw null;
                    }
                    String str2 = this.stationAddress;
                    if (str2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stationAddress");
                        throw null;
                    }
                    String str3 = this.stationLocation;
                    Intrinsics.checkNotNull(str3);
                    fenroTorTransactionRepository.updatePersonalTransaction(gasodataId, stationBrand, i, str, str2, str3, this.pumpId, couponCode);
                } catch (CauseException e) {
                    Logger.logError(e);
                    String gasodataId = this.gasodataId;
                    if (gasodataId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gasodataId");
                        throw null;
                    }
                    StationBrand stationBrand = this.stationBrand;
                    if (stationBrand == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stationBrand");
                        throw null;
                    }
                    int i = this.stationId;
                    String str = this.stationName;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stationName");
                        throw null;
                    }
                    String str2 = this.stationAddress;
                    if (str2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stationAddress");
                        throw null;
                    }
                    String str3 = this.stationLocation;
                    Intrinsics.checkNotNull(str3);
                    int i2 = this.pumpId;
                    this.fenroTorManager.startPersonalTransaction(gasodataId, stationBrand, i, str, str2, str3, i2, couponCode);
                }
                // Reached after either the in-place update or its fallback start.
                uiObservables.screenEvents.accept(new ScreenEvent(NavigationTarget.PRIO_GO_SUPPLY_EDIT_DONE, null));
            } else {
                // Create path: builds a fresh personal transaction from the same fields, then
                // moves to step 2.
                String gasodataId = this.gasodataId;
                if (gasodataId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gasodataId");
                    throw null;
                }
                StationBrand stationBrand = this.stationBrand;
                if (stationBrand == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stationBrand");
                    throw null;
                }
                int i = this.stationId;
                String str = this.stationName;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stationName");
                    throw null;
                }
                String str2 = this.stationAddress;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stationAddress");
                    throw null;
                }
                String str3 = this.stationLocation;
                Intrinsics.checkNotNull(str3);
                int i2 = this.pumpId;
                this.fenroTorManager.startPersonalTransaction(gasodataId, stationBrand, i, str, str2, str3, i2, couponCode);
                uiObservables.screenEvents.accept(new ScreenEvent(NavigationTarget.PRIO_GO_STEP2, null));
            }
        }
    }
}
