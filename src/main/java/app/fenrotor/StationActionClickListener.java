/*
 * Click handlers for the FenroTor map screen, one per index, all acting on one FenroTorViewModel.
 * They cover a locate action, starting the flow for a selected fuel station, a plain permission
 * request, a plain recenter, and navigation to the settings screen. The locate action saves flags,
 * recenters, then either requests location permission or refreshes two bound properties. The
 * station case may first refresh payment methods and start the flow only when that refresh
 * completes.
 */
package app.fenrotor;

import android.view.View;


import app.event.ScreenEvent;

import app.events2.NavigationTarget;

import app.map.HideProgressTask;

import app.payment2.ConsentFlagsUpdater;
import app.payment2.UserRepository;


import mappers.Mapper;

import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PaymentMethodState;
import prio.app.domain.models.Station;
import prio.app.domain.models.StationType;
import prio.app.domain.models.User;

import kotlin.jvm.internal.Intrinsics;




import java.util.Iterator;
import java.util.List;

/**
 * Click handlers of the FenroTor screen, selected by caseIndex.
 */
public final class StationActionClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final FenroTorViewModel fragment;

    public StationActionClickListener(FenroTorViewModel fenroTorViewModel, int i) {
        this.caseIndex = i;
        this.fragment = fenroTorViewModel;
    }

    @Override
    public final void onClick(View view) {
        FenroTorViewModel fenroTorViewModel = this.fragment;
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(fenroTorViewModel, "this$0");
                // Flags are saved first, before any recentering or permission request.
                fenroTorViewModel.persistFlags();
                // Recentering runs only if auto-centering was off, and the flag is set before
                // recenterMap. A click while it is already on does not recenter again.
                if (!fenroTorViewModel.shouldAutoCenter) {
                    fenroTorViewModel.shouldAutoCenter = true;
                    fenroTorViewModel.recenterMap();
                }
                // Until authFlowDone is true, no permission is requested; instead bound properties
                // 147 and 148 are notified so their views re-read them.
                if (fenroTorViewModel.authFlowDone) {
                    fenroTorViewModel.requestLocationPermission();
                    break;
                } else {
                    fenroTorViewModel.notifyPropertyChanged(147);
                    fenroTorViewModel.notifyPropertyChanged(148);
                    break;
                }
            case 1:
                Intrinsics.checkNotNullParameter(fenroTorViewModel, "this$0");
                Station station = fenroTorViewModel.selectedStation;
                // A click with no selected station throws here. A selected station that is not
                // FUEL does nothing.
                Intrinsics.checkNotNull(station);
                if (station.getStationType() == StationType.FUEL) {
                    UserRepository userRepository = fenroTorViewModel.userManager;
                    User user = userRepository.getCurrentUser();
                    List<PaymentMethod> paymentMethods = user != null ? user.getPaymentMethods() : null;
                    // With no user or an empty method list, the refresh is skipped and the flow
                    // starts directly below.
                    if (paymentMethods != null && !paymentMethods.isEmpty()) {
                        Iterator<PaymentMethod> it = paymentMethods.iterator();
                        while (it.hasNext()) {
                            // An unvalidated payment method triggers a refresh before the flow starts.
                            if (it.next().getState() == PaymentMethodState.NOT_VALIDATED) {
                                // The chain refreshes payment methods and runs
                                // ConsentFlagsUpdater, wrapped in Mapper 23, on subscribe. It runs
                                // HideProgressTask 1 when the Single ends either way. The result
                                // is then reduced to a Completable observed on the main thread.
                                io.reactivex.Single paymentMethodsRefresh = fenroTorViewModel.paymentMethodsManager.refreshPaymentMethods();
                                ConsentFlagsUpdater consentUpdater = new ConsentFlagsUpdater(true, fenroTorViewModel);
                                Mapper mapper = new Mapper(23, consentUpdater);
                                io.reactivex.Single chainedSingle = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(paymentMethodsRefresh, mapper);
                                HideProgressTask hideProgressTask = new HideProgressTask(fenroTorViewModel, 1);
                                io.reactivex.Single actionSingle = new io.reactivex.internal.operators.single.SingleDoFinally(chainedSingle, hideProgressTask);
                                io.reactivex.Completable completionStream = new io.reactivex.internal.operators.completable.CompletableFromSingle(actionSingle).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                                DelayedActionRunnable delayedAction = new DelayedActionRunnable(fenroTorViewModel, 1);
                                StationsStateMapper stateMapper = new StationsStateMapper(fenroTorViewModel, 7);
                                Mapper eventConsumer = new Mapper(9, stateMapper);
                                // Completion runs DelayedActionRunnable 1, which starts the flow
                                // with true. An error goes through Mapper 9 to StationsStateMapper
                                // index 7, which logs it and calls handleError.
                                completionStream.subscribe(new io.reactivex.internal.observers.CallbackCompletableObserver(eventConsumer, delayedAction));
                                // The return ends the loop after the first NOT_VALIDATED method,
                                // so only one refresh is subscribed and the direct
                                // startFenroTorFlow below is not also called.
                                return;
                            }
                        }
                    }
                    // Reached only when no method is NOT_VALIDATED, so the flow starts immediately
                    // without a refresh.
                    fenroTorViewModel.startFenroTorFlow(true);
                    break;
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(fenroTorViewModel, "this$0");
                fenroTorViewModel.requestLocationPermission();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(fenroTorViewModel, "this$0");
                // Same recenter guard as index 0, but without saving flags or touching
                // permissions.
                if (!fenroTorViewModel.shouldAutoCenter) {
                    fenroTorViewModel.shouldAutoCenter = true;
                    fenroTorViewModel.recenterMap();
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(fenroTorViewModel, "this$0");
                // Any index above 3 emits a settings navigation event with a null payload on the
                // view model's screen event relay.
                ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.SETTINGS_FOR_CONFIGURATIONS, null);
                fenroTorViewModel.uiObservables.screenEvents.accept(screenEvent);
                break;
        }
    }
}
