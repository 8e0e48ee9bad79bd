/*
 * Routes one FenroTorActivity's callbacks into that activity: activity results, Rx emissions, a
 * menu click, a menu dismiss and station clicks. The int kind chosen at construction picks which
 * branch each call takes. Result branches act only on RESULT_OK, flipping paymentsEnabled and
 * loadedEvents before moving on. accept carries most of the work: it hands subscriptions to one of
 * two activity methods, turns ScreenEvent targets into activity starts, and shows and fills
 * dialogs. It also sets map padding, animates the sheet and, for kind 9, rebuilds map markers and
 * picks which stations to frame. Each kind expects one payload type, and a mismatched value fails
 * its cast.
 */
package app.fenrotor.callbacks;

import com.google.android.gms.maps.GoogleMap;


import app.ui.binding.HomeBinding;
import app.ui.binding.PaymentMethodItemBinding2;
import app.ui.binding.StationItemBinding3;

import kotlin.sequences.Sequence;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import app.payment2.FenroTorTransactionRepository;
import app.payment2.StationFilter;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.model.MarkerOptions;

import app.event.ScreenEvent;
import app.event.ScreenComponent;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import menu.ActivityFactory;

import prio.app.R;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PetroStation;
import prio.app.domain.models.Station;
import prio.app.domain.models.StationExtensionsKt;
import prio.app.presentation.view.activities.auth.AuthenticationActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaMainActivity;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaReceiptActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaResumeActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep1Activity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep3Activity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaSupplyActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceReceiptActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceResumeActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep1Activity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceSupplyActivity;
import prio.app.presentation.view.activities.menus.settings.ConfigurationsActivity;
import prio.app.presentation.view.activities.menus.stations.StationDetailActivity;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;
import prio.app.presentation.view.activities.payments.PaymentMethodsActivity;
import prio.app.presentation.view.activities.tours.FenroTorTourForNifActivity;

import kotlin.sequences.FilteringSequence;
import kotlin.sequences.TransformingSequence;
import kotlin.sequences.SequencesKt;

import app.fenrotor.FenroTorViewModel;
import app.fenrotor.StationDistanceRange;
import app.fenrotor.StationFilterPredicates;

import app.events2.NavigationTarget;
import events.MenuDismissListener;
import app.nif.ViewClickListener;
import app.presentation.animation.AnimatorUpdateHandler;
import app.coachmark.MultiAnimatorListener;
import com.google.android.gms.maps.CameraUpdate;
import app.ui.dialogs.RateAppDialogListener;
import app.ui.dialogs.DialogCancelListener;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;
import androidx.appcompat.app.AlertDialog.Builder;
import androidx.appcompat.app.AlertDialog;
import logging.Logger;
import androidx.core.content.ContextCompat;
import app.payments.PaymentMethodsIntents;
import items.ItemClickListener;
import io.reactivex.functions.Consumer;
import config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.Marker;
import registry.MarkerRegistry;
import operations.StationOperations;
import com.jakewharton.rxrelay3.BehaviorRelay;
import interpolators.EaseInterpolator;

/**
 * One instance serves one role: the kind passed in decides the branch of whichever interface
 * method is called, so a kind only makes sense with the interface the caller registers it under.
 */
public final class FenroTorCallback implements ActivityResultCallback, Consumer, ActivityFactory, ItemClickListener, MenuDismissListener, io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    /**
     * Every branch reads or drives this activity; it is never replaced after construction.
     */
    public final FenroTorActivity activity;

    public FenroTorCallback(FenroTorActivity fenroTorActivity, int i) {
        this.kind = i;
        this.activity = fenroTorActivity;
    }

    /**
     * Only three result kinds are told apart: 0, 11 and every other kind; each acts only on
     * RESULT_OK (-1) and ignores cancelled or other codes.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        FenroTorActivity fenroTorActivity = this.activity;
        int i = this.kind;
        // The cast is not checked against the kind: every branch expects an ActivityResult.
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i) {
            case 0:
                int i2 = FenroTorActivity.INITIAL_INDEX;
                fenroTorActivity.getClass();
                // The getClass() call before this only throws if the activity is null. Marking
                // loadedEvents TRUE first means a later station refresh (accept kind 9) neither
                // auto-selects a station nor opens the stations dialog.
                if (activityResult.getResultCode() == -1) {
                    FenroTorViewModel fenroTorViewModel = (FenroTorViewModel) fenroTorActivity.viewModel;
                    Boolean bool = Boolean.TRUE;
                    fenroTorViewModel.loadedEvents.accept(bool);
                    TalleViaMainActivity.startReceiptForward(fenroTorActivity);
                    return;
                }
                return;
            case 11:
                int i3 = FenroTorActivity.INITIAL_INDEX;
                fenroTorActivity.getClass();
                if (activityResult.getResultCode() == -1) {
                    // Payments entry is switched off here, so a PAYMENT_METHODS event in accept
                    // kind 2 is dropped until a default-kind result turns it back on.
                    fenroTorActivity.paymentsEnabled = false;
                    FenroTorViewModel fenroTorViewModel2 = (FenroTorViewModel) fenroTorActivity.viewModel;
                    Boolean bool2 = Boolean.TRUE;
                    fenroTorViewModel2.loadedEvents.accept(bool2);
                    TalleViaMainActivity.startPaymentForward(fenroTorActivity);
                    return;
                }
                return;
            default:
                int i4 = FenroTorActivity.INITIAL_INDEX;
                fenroTorActivity.getClass();
                if (activityResult.getResultCode() == -1) {
                    // Reverses kind 11: payments entry is re-enabled, loadedEvents goes back to
                    // FALSE so station refreshes may select and prompt again, and the loading
                    // dialog is closed.
                    fenroTorActivity.paymentsEnabled = true;
                    FenroTorViewModel fenroTorViewModel3 = (FenroTorViewModel) fenroTorActivity.viewModel;
                    Boolean bool3 = Boolean.FALSE;
                    fenroTorViewModel3.loadedEvents.accept(bool3);
                    fenroTorActivity.loadingDialog.dismiss();
                    // onResume is invoked directly to rerun the activity's resume work without a
                    // lifecycle change.
                    fenroTorActivity.onResume();
                    return;
                }
                return;
        }
    }

    /**
     * Receives values from RxJava 2 and RxJava 3 sources alike; after the disposable bridge below,
     * kind picks how obj is cast and used, and a value of the wrong type for its kind throws
     * ClassCastException.
     */
    @Override // consumers.ActionConsumer
    public final void accept(Object obj) {
        FenroTorActivity fenroTorActivity = this.activity;
        // The view model's relays are RxJava 3: a subscription to one comes as an RxJava 3
        // disposable, which the screen keeps with its RxJava 2 ones.
        if (obj instanceof io.reactivex.rxjava3.disposables.Disposable) {
            io.reactivex.rxjava3.disposables.Disposable subscription = (io.reactivex.rxjava3.disposables.Disposable) obj;
            obj = io.reactivex.disposables.Disposables.fromAction(subscription::dispose);
        }
        switch (this.kind) {
            // Kinds 1, 4, 6, 8, 27 and 28 hand their subscription to addStopDisposable, while 10,
            // 13, 14, 17, 19 and 22 use addDisposable; moving a kind between the two changes which
            // activity method takes charge of disposing it.
            case 1:
                Disposable disposable = (Disposable) obj;
                int i2 = FenroTorActivity.INITIAL_INDEX;
                fenroTorActivity.addStopDisposable(disposable);
                return;
            case 2:
                // Targets are matched one by one with equals and the first match wins; the payload
                // is cast per target, so the emitter must pair each target with the type read
                // below.
                ScreenEvent screenEvent = (ScreenEvent) obj;
                int i3 = FenroTorActivity.INITIAL_INDEX;
                fenroTorActivity.getClass();
                if (screenEvent.screen.equals(NavigationTarget.PRIO_GO_AUTH_REQUEST)) {
                    // Authentication is started through authLauncher instead of startActivity, so
                    // its outcome is delivered to whatever callback that launcher holds.
                    fenroTorActivity.authLauncher.launch(AuthenticationActivity.createIntent(fenroTorActivity));
                    return;
                }
                NavigationTarget navigationTarget2 = NavigationTarget.PAYMENT_METHODS;
                NavigationTarget navigationTarget3 = screenEvent.screen;
                if (navigationTarget3.equals(navigationTarget2)) {
                    // When paymentsEnabled is false the request is dropped without logging.
                    if (fenroTorActivity.paymentsEnabled) {
                        Intent intent = new Intent(fenroTorActivity, PaymentMethodsActivity.class);
                        // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT: an existing
                        // PaymentMethodsActivity in the task is brought forward instead of a
                        // second one being created.
                        intent.addFlags(131072);
                        fenroTorActivity.startActivity(intent);
                        return;
                    }
                    return;
                } else if (navigationTarget3.equals(NavigationTarget.SETTINGS_FOR_CONFIGURATIONS)) {
                    // 5 is the request code; the result is delivered to the activity's
                    // onActivityResult, not to this callback.
                    fenroTorActivity.startActivityForResult(new Intent(fenroTorActivity, ConfigurationsActivity.class), 5);
                    return;
                } else {
                    boolean equals = navigationTarget3.equals(NavigationTarget.PRIO_GO_STEP1);
                    Object obj2 = screenEvent.payload;
                    if (equals) {
                        PetroStation petroStation = (PetroStation) obj2;
                        int i4 = FenroTorServiceStep1Activity.DEFAULT_FLAG;
                        Intent intent2 = new Intent(fenroTorActivity, FenroTorServiceStep1Activity.class);
                        intent2.addFlags(131072);
                        intent2.putExtra("EXTRA_FOR_PETRO_STATION", petroStation);
                        // The payload must be a PetroStation; EXTRA_FOR_EDIT is always sent as
                        // false from here.
                        intent2.putExtra("EXTRA_FOR_EDIT", false);
                        fenroTorActivity.startActivity(intent2);
                        // isStepActive is cleared after the start so that later loading signals
                        // (kind 12) can show the loading dialog again.
                        fenroTorActivity.isStepActive = false;
                        return;
                    } else if (navigationTarget3.equals(NavigationTarget.PRIO_GO_STEP1_FROTA)) {
                        FenroTorServiceFrotaStep1Activity.Params params2 = (FenroTorServiceFrotaStep1Activity.Params) obj2;
                        Intent intent3 = new Intent(fenroTorActivity, FenroTorServiceFrotaStep1Activity.class);
                        intent3.addFlags(131072);
                        intent3.putExtra("EXTRA_FOR_PARAMS", params2);
                        fenroTorActivity.startActivity(intent3);
                        // As with the personal step 1, isStepActive is cleared after the start;
                        // here the payload must be a FenroTorServiceFrotaStep1Activity.Params.
                        fenroTorActivity.isStepActive = false;
                        return;
                    } else if (navigationTarget3.equals(NavigationTarget.PRIO_GO_RESUME)) {
                        int i5 = FenroTorServiceResumeActivity.DEFAULT_FLAG;
                        fenroTorActivity.startActivity(new Intent(fenroTorActivity, FenroTorServiceResumeActivity.class));
                        return;
                    } else if (navigationTarget3.equals(NavigationTarget.PRIO_GO_SUPPLY)) {
                        // For both supply targets the payload must be an Integer; it is unboxed
                        // and sent as EXTRA_TRANSACTION_ID.
                        int intValue = ((Integer) obj2).intValue();
                        int i6 = FenroTorServiceSupplyActivity.DEFAULT_VALUE;
                        Intent intent4 = new Intent(fenroTorActivity, FenroTorServiceSupplyActivity.class);
                        intent4.putExtra("EXTRA_TRANSACTION_ID", intValue);
                        fenroTorActivity.startActivity(intent4);
                        return;
                    } else if (navigationTarget3.equals(NavigationTarget.PRIO_GO_SUPPLY_FROTA)) {
                        int intValue2 = ((Integer) obj2).intValue();
                        Intent intent5 = new Intent(fenroTorActivity, FenroTorServiceFrotaSupplyActivity.class);
                        intent5.putExtra("EXTRA_TRANSACTION_ID", intValue2);
                        fenroTorActivity.startActivity(intent5);
                        return;
                    } else if (navigationTarget3.equals(NavigationTarget.PRIO_GO_RECEIPT)) {
                        int i7 = FenroTorServiceReceiptActivity.DEFAULT_FLAG;
                        Intent intent6 = new Intent(fenroTorActivity, FenroTorServiceReceiptActivity.class);
                        // Both receipt screens are opened with EXTRA_FOR_RECEIPT_READY false.
                        intent6.putExtra("EXTRA_FOR_RECEIPT_READY", false);
                        fenroTorActivity.startActivity(intent6);
                        return;
                    } else if (navigationTarget3.equals(NavigationTarget.PRIO_GO_STEP3_FROTA)) {
                        fenroTorActivity.startActivity(new Intent(fenroTorActivity, FenroTorServiceFrotaStep3Activity.class));
                        return;
                    } else if (navigationTarget3.equals(NavigationTarget.PRIO_GO_RESUME_FROTA)) {
                        fenroTorActivity.startActivity(new Intent(fenroTorActivity, FenroTorServiceFrotaResumeActivity.class));
                        return;
                    } else if (navigationTarget3.equals(NavigationTarget.PRIO_GO_RECEIPT_FROTA)) {
                        Intent intent7 = new Intent(fenroTorActivity, FenroTorServiceFrotaReceiptActivity.class);
                        intent7.putExtra("EXTRA_FOR_RECEIPT_READY", false);
                        fenroTorActivity.startActivity(intent7);
                        return;
                    } else {
                        // Any target not matched above, including ones handled by kind 18, is
                        // logged at warn level with its enum name and otherwise ignored.
                        Object[] objArr = {navigationTarget3.name()};
                        Logger.logger.warn("Unknown event type: %s", objArr);
                        return;
                    }
                }
            case 3:
                Boolean bool = (Boolean) obj;
                int i8 = FenroTorActivity.INITIAL_INDEX;
                fenroTorActivity.getClass();
                // FALSE launches the stations screen, then authentication on top of it, and
                // finishes this activity; TRUE is ignored.
                if (!bool.booleanValue()) {
                    StationsActivity.open(fenroTorActivity);
                    AuthenticationActivity.start(fenroTorActivity);
                    fenroTorActivity.finish();
                    return;
                }
                return;
            case 4:
                Disposable disposable2 = (Disposable) obj;
                int i9 = FenroTorActivity.INITIAL_INDEX;
                fenroTorActivity.addStopDisposable(disposable2);
                return;
            case 5:
                // The emitted value is not read; every emission just shows the payment dialog.
                fenroTorActivity.paymentDialog.show();
                return;
            case 6:
                Disposable disposable3 = (Disposable) obj;
                int i10 = FenroTorActivity.INITIAL_INDEX;
                fenroTorActivity.addStopDisposable(disposable3);
                return;
            case 7:
                Boolean bool2 = (Boolean) obj;
                int i11 = FenroTorActivity.INITIAL_INDEX;
                fenroTorActivity.getClass();
                // TRUE shows and FALSE dismisses the stations dialog, so the emitter controls both
                // directions.
                if (bool2.booleanValue()) {
                    fenroTorActivity.stationsDialog.show();
                    return;
                } else {
                    fenroTorActivity.stationsDialog.dismiss();
                    return;
                }
            case 8:
                Disposable disposable4 = (Disposable) obj;
                int i12 = FenroTorActivity.INITIAL_INDEX;
                fenroTorActivity.addStopDisposable(disposable4);
                return;
            case 9:
                ScreenComponent screenComponent = (ScreenComponent) obj;
                int i13 = FenroTorActivity.INITIAL_INDEX;
                FenroTorViewModel fenroTorViewModel4 = (FenroTorViewModel) fenroTorActivity.viewModel;
                // Without a location this case only sets firstLocationPending at the end and
                // returns, leaving existing markers in place.
                if (fenroTorViewModel4.getLocation() != null) {
                    List list5 = fenroTorViewModel4.pendingStations;
                    // hasPaymentMethods is set and any selection cleared on every refresh that has
                    // a location, whatever the station list holds.
                    fenroTorViewModel4.hasPaymentMethods = true;
                    fenroTorViewModel4.selectStation(null);
                    com.uchuhimo.collections.MutableBiMap markerRegistry = fenroTorViewModel4.markerManager;
                    // Each old marker is removed from the map before the registry is cleared;
                    // clearing the registry alone would leave the old pins drawn on the map.
                    Iterator it = markerRegistry.keySet().iterator();
                    while (it.hasNext()) {
                        ((Marker) it.next()).remove();
                    }
                    markerRegistry.clear();
                    for (Object obj3 : list5) {
                        Station station = (Station) obj3;
                        GoogleMap mapController = fenroTorViewModel4.mapController;
                        MarkerOptions options;
                        // A lone station gets the PRIO pin at zIndex 1; with two or more, every
                        // station gets the generic pin at zIndex 0, so the pin style depends on
                        // list size, not on the station.
                        if (list5.size() == 1) {
                            options = new MarkerOptions();
                            options.title(station.getTitle());
                            options.position(station.getPosition());
                            options.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.ic_station_pin_prio));
                            options.zIndex(1.0f);
                        } else {
                            options = new MarkerOptions();
                            options.title(station.getTitle());
                            options.position(station.getPosition());
                            options.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.ic_station_pin_generic));
                            options.zIndex(0.0f);
                        }
                        Marker marker = mapController.addMarker(options);
                        // Throws if addMarker returned null, before the tag is set.
                        marker.getClass();
                        // The station goes on the marker as its tag.
                        marker.setTag(station);
                        // The registry maps each new marker to the same station object set as its
                        // tag, so the station can be found from the marker either way.
                        markerRegistry.put(marker, obj3);
                    }
                    boolean isEmpty = list5.isEmpty();
                    FenroTorTransactionRepository fenroTorTransactionRepository = fenroTorViewModel4.fenroTorManager;
                    // An empty list skips station selection entirely but still falls through to
                    // the flow check below.
                    if (!isEmpty) {
                        fenroTorViewModel4.firstLocationPending = false;
                        // Three candidate lists are built lazily from the same stations: up to 2
                        // passing isNearPredicate, up to 3 passing isAvailablePredicate, and up to
                        // 5 within the radius; take stops each sequence once its limit is reached.
                        Sequence nearSequence = CollectionsKt.asSequence(list5);
                        StationFilterPredicates nearPredicate = StationFilterPredicates.isNearPredicate;
                        FilteringSequence nearFiltered = new FilteringSequence(nearSequence, true, nearPredicate);
                        StationOperations nearMapper = new StationOperations(12);
                        List list = SequencesKt.toList(SequencesKt.take(new TransformingSequence(nearFiltered, nearMapper), 2));
                        Sequence availableSequence = CollectionsKt.asSequence(list5);
                        StationFilterPredicates availablePredicate = StationFilterPredicates.isAvailablePredicate;
                        FilteringSequence availableFiltered = new FilteringSequence(availableSequence, true, availablePredicate);
                        StationOperations availableMapper = new StationOperations(13);
                        List list1 = SequencesKt.toList(SequencesKt.take(new TransformingSequence(availableFiltered, availableMapper), 3));
                        // The radius is the custom radius when one is set, otherwise
                        // StationDistanceRange.MAX's distance.
                        int radius = fenroTorTransactionRepository.radiusSettings.hasCustomRadius() ? fenroTorTransactionRepository.radiusSettings.getCustomRadius() : StationDistanceRange.MAX.getDistance();
                        Sequence radiusSequence = CollectionsKt.asSequence(list5);
                        StationFilter stationFilter = new StationFilter(radius, 1);
                        FilteringSequence radiusFiltered = new FilteringSequence(radiusSequence, true, stationFilter);
                        StationOperations radiusMapper = new StationOperations(14);
                        List list2 = SequencesKt.toList(SequencesKt.take(new TransformingSequence(radiusFiltered, radiusMapper), 5));
                        StationDistanceRange range;
                        // The first non-empty list wins, in the order near, available, radius.
                        // Example: 4 stations with none near and 2 available give range AVAILABLE
                        // and list2 = applyStationFilter of those 2; with none near or available
                        // but 3 inside the radius, those 3 are kept unfiltered with range MAX.
                        if (!list.isEmpty()) {
                            list2 = fenroTorViewModel4.applyStationFilter(list);
                            range = StationDistanceRange.NEAR;
                        } else if (!list1.isEmpty()) {
                            list2 = fenroTorViewModel4.applyStationFilter(list1);
                            range = StationDistanceRange.AVAILABLE;
                        } else if (!list2.isEmpty()) {
                            range = StationDistanceRange.MAX;
                        } else {
                            list2 = EmptyList.INSTANCE;
                            range = StationDistanceRange.NONE;
                        }
                        // updateStationMarkers is given the chosen list, which may be empty, after
                        // all pins were redrawn from the full pending list above.
                        fenroTorViewModel4.updateStationMarkers(list2);
                        int size = list2.size();
                        BehaviorRelay loadedEvents = fenroTorViewModel4.loadedEvents;
                        // A single result is zoomed to whatever its range and auto-selected unless
                        // loadedEvents already holds TRUE. This path skips the range switch, so a
                        // single MAX result does not disable map controls.
                        if (size == 1) {
                            fenroTorViewModel4.zoomToStations(list2);
                            if (!Intrinsics.areEqual(loadedEvents.getValue(), Boolean.TRUE)) {
                                fenroTorViewModel4.selectStation((Station) CollectionsKt.first(list2));
                            }
                        } else {
                            switch (range) {
                                case NEAR:
                                // Near and available results are framed, sorted with the
                                // StationOperations comparator and published; the stations dialog
                                // opens only while loadedEvents is not TRUE and no navigation is
                                // in progress.
                                case AVAILABLE: {
                                    fenroTorViewModel4.zoomToStations(list2);
                                    List list3 = CollectionsKt.sortedWith(list2, new StationOperations(15));
                                    fenroTorViewModel4.sortedStationsEvents.accept(list3);
                                    Object loaded = loadedEvents.getValue();
                                    Boolean bool4 = Boolean.TRUE;
                                    if (!Intrinsics.areEqual(loaded, bool4) && !fenroTorViewModel4.isNavigating) {
                                        fenroTorViewModel4.stationsDialogEvents.accept(bool4);
                                    }
                                    break;
                                }
                                case MAX:
                                    // Map controls are disabled for MAX results even when the list
                                    // step below is skipped.
                                    fenroTorViewModel4.setMapControlsEnabled(false);
                                    if (!Intrinsics.areEqual(loadedEvents.getValue(), Boolean.TRUE) && !fenroTorViewModel4.isNavigating) {
                                        // The bound list is replaced in place rather than
                                        // reassigned, then a property change is notified and
                                        // stationsChangedEvents fires so observers redraw.
                                        fenroTorViewModel4.dataBindingObservables.clear();
                                        fenroTorViewModel4.dataBindingObservables.addAll(CollectionsKt.toList(list2));
                                        fenroTorViewModel4.stationSelectionCleared = true;
                                        fenroTorViewModel4.listVisible = true;
                                        fenroTorViewModel4.notifyPropertyChanged(142);
                                        fenroTorViewModel4.stationsChangedEvents.accept(new ScreenComponent());
                                    }
                                    break;
                                // Reached for NONE, whose list is empty; map controls are
                                // re-enabled.
                                default:
                                    fenroTorViewModel4.setMapControlsEnabled(true);
                                    break;
                            }
                        }
                    }
                    Intrinsics.checkNotNullParameter(fenroTorTransactionRepository, "<this>");
                    // Runs for every refresh with a location, empty list or not: an active or
                    // pending FenroTor flow triggers startFenroTorFlow(false).
                    if (fenroTorTransactionRepository.isFlowActive() || fenroTorTransactionRepository.isFlowPending()) {
                        fenroTorViewModel4.startFenroTorFlow(false);
                        return;
                    }
                    return;
                }
                // Only the no-location path reaches here; in this class the flag is cleared again
                // only by a later refresh with a non-empty station list.
                fenroTorViewModel4.firstLocationPending = true;
                return;
            case 10:
                Disposable disposable5 = (Disposable) obj;
                int i14 = FenroTorActivity.INITIAL_INDEX;
                fenroTorActivity.addStopDisposable(disposable5);
                return;
            case 12:
                Boolean bool3 = (Boolean) obj;
                int i16 = FenroTorActivity.INITIAL_INDEX;
                fenroTorActivity.getClass();
                // The loading dialog is shown only for TRUE while no step screen is being opened;
                // FALSE leaves the dialog as it is.
                if (bool3.booleanValue() && !fenroTorActivity.isStepActive) {
                    fenroTorActivity.loadingDialog.show();
                    return;
                }
                return;
            case 13:
                Disposable disposable7 = (Disposable) obj;
                int i17 = FenroTorActivity.INITIAL_INDEX;
                fenroTorActivity.addDisposable(disposable7);
                return;
            case 14:
                Disposable disposable8 = (Disposable) obj;
                int i18 = FenroTorActivity.INITIAL_INDEX;
                fenroTorActivity.addDisposable(disposable8);
                return;
            case 15:
                List list8 = (List) obj;
                // requireNonNull throws if the payment dialog's layout has no
                // paymentMethodsContainer; removeAllViews then clears earlier rows so each
                // emission replaces the list rather than appending to it.
                LinearLayout linearLayout = (LinearLayout) fenroTorActivity.paymentDialog.findViewById(R.id.paymentMethodsContainer);
                Objects.requireNonNull(linearLayout);
                linearLayout.removeAllViews();
                for (PaymentMethod paymentMethod : (List<PaymentMethod>) list8) {
                    PaymentMethodItemBinding2 paymentMethodItemBinding2 = (PaymentMethodItemBinding2) DataBindingUtil.inflate(LayoutInflater.from(fenroTorActivity), R.layout.payment_method_item, linearLayout, false);
                    paymentMethodItemBinding2.setLifecycleOwner(fenroTorActivity);
                    // Each row starts unselected and gets a listener built with the activity and
                    // its own PaymentMethod.
                    paymentMethodItemBinding2.setClickListener(new ViewClickListener(11, fenroTorActivity, paymentMethod));
                    paymentMethodItemBinding2.setPosition(8);
                    paymentMethodItemBinding2.setSelected(Boolean.FALSE);
                    paymentMethodItemBinding2.setPaymentMethod(paymentMethod);
                    linearLayout.addView(paymentMethodItemBinding2.q);
                }
                return;
            case 16:
                List list9 = (List) obj;
                int i19 = FenroTorActivity.INITIAL_INDEX;
                fenroTorActivity.getClass();
                // A non-empty list fills the adapter, shows the view pager and pads the map top by
                // the pager's height; an empty list hides the pager and clears all padding,
                // including the bottom.
                if (!list9.isEmpty()) {
                    fenroTorActivity.stationAdapter.submitList(list9);
                    PaymentMethodsIntents.setVisible(((HomeBinding) fenroTorActivity.binding).viewPager, true);
                    GoogleMap mapController2 = fenroTorActivity.googleMap;
                    // When googleMap is null the padding is skipped and not retried by this
                    // branch.
                    if (mapController2 != null) {
                        mapController2.setPadding(0, ((HomeBinding) fenroTorActivity.binding).viewPager.getHeight(), 0, 0);
                        return;
                    }
                    return;
                }
                PaymentMethodsIntents.setVisible(((HomeBinding) fenroTorActivity.binding).viewPager, false);
                GoogleMap mapController3 = fenroTorActivity.googleMap;
                if (mapController3 != null) {
                    mapController3.setPadding(0, 0, 0, 0);
                    return;
                }
                return;
            case 17:
                Disposable disposable9 = (Disposable) obj;
                int i20 = FenroTorActivity.INITIAL_INDEX;
                fenroTorActivity.addDisposable(disposable9);
                return;
            case 18:
                ScreenEvent screenEvent2 = (ScreenEvent) obj;
                int i21 = FenroTorActivity.INITIAL_INDEX;
                fenroTorActivity.getClass();
                // Unlike kind 2, unmatched targets are ignored without logging.
                if (screenEvent2.screen.equals(NavigationTarget.NIF_ADD_FOR_PRIO_GO_SETUP_AND_PROCEED_TO_FLOW)) {
                    Intent intent8 = new Intent(fenroTorActivity, FenroTorTourForNifActivity.class);
                    intent8.addFlags(131072);
                    // 4 is the request code; the result goes to the activity's onActivityResult.
                    fenroTorActivity.startActivityForResult(intent8, 4);
                    return;
                } else if (screenEvent2.screen.equals(NavigationTarget.SHOW_RATE_APP_DIALOG)) {
                    // BannerClickListener kinds 0 and 1 serve as the positive and negative
                    // actions; cancelling the dialog also runs the negative one through
                    // DialogCancelListener.
                    BannerClickListener positiveListener = new BannerClickListener(fenroTorActivity, 0);
                    BannerClickListener negativeListener = new BannerClickListener(fenroTorActivity, 1);
                    Builder builder = new Builder(fenroTorActivity);
                    builder.setView(2131558689);
                    AlertDialog dialog = builder.create();
                    dialog.setOnShowListener(new RateAppDialogListener(dialog, positiveListener, fenroTorActivity, negativeListener));
                    dialog.setOnCancelListener(new DialogCancelListener(0, negativeListener));
                    dialog.show();
                    return;
                } else {
                    return;
                }
            case 19:
                Disposable disposable10 = (Disposable) obj;
                int i22 = FenroTorActivity.INITIAL_INDEX;
                fenroTorActivity.addDisposable(disposable10);
                return;
            case 20:
                Pair pair2 = (Pair) obj;
                int i23 = FenroTorActivity.INITIAL_INDEX;
                fenroTorActivity.getClass();
                // Only the pair's second value, the bottom padding, is used; the top padding is
                // taken from the view pager's current height. Example: pager 300 px and second 120
                // give setPadding(0, 300, 0, 120).
                Integer bottomPadding = (Integer) pair2.getSecond();
                int intValue3 = bottomPadding.intValue();
                GoogleMap mapController4 = fenroTorActivity.googleMap;
                if (mapController4 != null) {
                    int height = ((HomeBinding) fenroTorActivity.binding).viewPager.getHeight();
                    Logger.debug("googleMap.setPaddingTop: %d", Integer.valueOf(height));
                    Logger.debug("googleMap.setPaddingBottom: %d", bottomPadding);
                    mapController4.setPadding(0, height, 0, intValue3);
                    FenroTorViewModel fenroTorViewModel5 = (FenroTorViewModel) fenroTorActivity.viewModel;
                    // A stored pendingCameraUpdate is replayed after the padding change so the
                    // camera is animated within the new padded area.
                    CameraUpdate focusCallback = fenroTorViewModel5.pendingCameraUpdate;
                    if (focusCallback != null) {
                        fenroTorViewModel5.mapController.animateCamera(focusCallback);
                        return;
                    }
                    return;
                }
                return;
            case 22:
                Disposable disposable11 = (Disposable) obj;
                int i24 = FenroTorActivity.INITIAL_INDEX;
                fenroTorActivity.addDisposable(disposable11);
                return;
            case 23:
                List list10 = (List) obj;
                // Same rebuild as kind 15 for the stations dialog: a missing stationsListContainer
                // throws, and old rows are removed before adding one unselected row per station
                // with its icon from getIconResId.
                LinearLayout linearLayout2 = (LinearLayout) fenroTorActivity.stationsDialog.findViewById(R.id.stationsListContainer);
                Objects.requireNonNull(linearLayout2);
                linearLayout2.removeAllViews();
                for (Station station2 : (List<Station>) list10) {
                    StationItemBinding3 stationItemBinding3 = (StationItemBinding3) DataBindingUtil.inflate(LayoutInflater.from(fenroTorActivity), R.layout.station_item, linearLayout2, false);
                    stationItemBinding3.setLifecycleOwner(fenroTorActivity);
                    stationItemBinding3.setStation(station2);
                    stationItemBinding3.setIcon(ContextCompat.getDrawable(linearLayout2.getContext(), StationExtensionsKt.getIconResId(station2)));
                    stationItemBinding3.setSelected(false);
                    stationItemBinding3.setClickListener(new ViewClickListener(12, fenroTorActivity, station2));
                    linearLayout2.addView(stationItemBinding3.q);
                }
                return;
            case 27:
                Disposable disposable12 = (Disposable) obj;
                int i25 = FenroTorActivity.INITIAL_INDEX;
                fenroTorActivity.addStopDisposable(disposable12);
                return;
            case 28:
                Disposable disposable13 = (Disposable) obj;
                int i26 = FenroTorActivity.INITIAL_INDEX;
                fenroTorActivity.addStopDisposable(disposable13);
                return;
            // Every kind without its own case lands here and expects a Boolean expanded state;
            // TRUE also calls clearNavigationEnabled even when the state is unchanged.
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    int i27 = FenroTorActivity.INITIAL_INDEX;
                    ((FenroTorViewModel) fenroTorActivity.viewModel).clearNavigationEnabled();
                }
                // Nothing animates when the state already matches isExpanded, so repeated equal
                // emissions are ignored.
                if (booleanValue != fenroTorActivity.isExpanded) {
                    ValueAnimator valueAnimator = fenroTorActivity.heightAnimator;
                    // A running animation is cancelled and dropped so only the new one keeps
                    // updating; a finished one is simply replaced.
                    if (valueAnimator != null && valueAnimator.isRunning()) {
                        fenroTorActivity.heightAnimator.cancel();
                        fenroTorActivity.heightAnimator = null;
                    }
                    fenroTorActivity.isExpanded = booleanValue;
                    float f2 = ((FenroTorViewModel) fenroTorActivity.viewModel).getZoomLevel();
                    fenroTorActivity.animationHelper.getClass();
                    // The animation runs for 250 ms from the view model's getZoomLevel value to
                    // expandedValue when expanding or 1.0 when collapsing; for example, collapsing
                    // from 1.4 animates 1.4 to 1.0.
                    fenroTorActivity.heightAnimator = AppConfig.createAnimator(f2, booleanValue ? fenroTorActivity.expandedValue : 1.0f, 250L);
                    fenroTorActivity.heightAnimator.setInterpolator(new EaseInterpolator());
                    fenroTorActivity.heightAnimator.addUpdateListener(new AnimatorUpdateHandler(4, fenroTorActivity));
                    fenroTorActivity.heightAnimator.addListener(new MultiAnimatorListener(2, fenroTorActivity));
                    fenroTorActivity.heightAnimator.start();
                    // bottomSheetConsumer gets collapsedHeight when expanding and 0 when
                    // collapsing; it is told as the animation starts, not when it ends.
                    if (booleanValue) {
                        fenroTorActivity.bottomSheetConsumer.accept(Integer.valueOf(fenroTorActivity.collapsedHeight));
                        return;
                    } else {
                        fenroTorActivity.bottomSheetConsumer.accept(0);
                        return;
                    }
                }
                return;
        }
    }

    @Override // events.MenuDismissListener
    public final void onDismiss() {
        int i = FenroTorActivity.INITIAL_INDEX;
        ComponentActivity componentActivity = this.activity;
        componentActivity.getClass();
        // Opens the system location settings screen with request code 6; the result goes to the
        // activity's onActivityResult, not to this class.
        componentActivity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 6);
    }

    /**
     * Menu handling is left entirely to FenroTorActivity.handleMenuItem, whose return value says
     * whether the click was consumed.
     */
    @Override // menu.ActivityFactory
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return FenroTorActivity.handleMenuItem(this.activity, menuItem);
    }

    @Override // items.ItemClickListener
    public final void onStationClick(Object obj) {
        // The clicked item must be a Station; it opens StationDetailActivity for that station.
        int i = FenroTorActivity.INITIAL_INDEX;
        this.activity.getClass();
        StationDetailActivity.start(this.activity, (Station) obj);
    }
}
