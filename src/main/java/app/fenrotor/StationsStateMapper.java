/*
 * Kotlin one-argument callbacks bound to a FenroTorViewModel, chosen by the index given at
 * construction. Most push stream results into the view model: the current station, the progress
 * flag, errors, subscriptions and the received station list. Index 2 instead returns live data
 * that tells whether the payment-profile choice is satisfied. The four static functions map plain
 * values for layout bindings and do not use the view model.
 */
package app.fenrotor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.event.ScreenComponent;

import kotlin.Unit;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import logging.Logger;

import prio.app.common.models.Optional;

import prio.app.domain.models.User;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.MapUtil;

import app.extensions.NifLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-argument callbacks of the FenroTor view model, selected by caseIndex; most return Unit.
 */
public final class StationsStateMapper extends Lambda implements Function1 {
    // The pump screen's layout (StationDetailBinding2): the station group shows once a station is
    // chosen, tab 0 or 1 is selected, and a disabled action is drawn half transparent.
    public static final Function1 toGroupVisibility = state -> state instanceof Optional && ((Optional) state).isPresent() ? 0 : 8;
    /**
     * equals on Integer.valueOf returns false for null or non-Integer values, so these two checks
     * never throw.
     */
    public static final Function1 isFirstTabSelected = tab -> Integer.valueOf(0).equals(tab);
    public static final Function1 isSecondTabSelected = tab -> Integer.valueOf(1).equals(tab);
    /**
     * Any value other than Boolean.TRUE, including null, gives 0.5.
     */
    public static final Function1 toAlpha = enabled -> Boolean.TRUE.equals(enabled) ? 1.0f : 0.5f;
    public final int caseIndex;
    public final FenroTorViewModel viewModel;

    public StationsStateMapper(FenroTorViewModel fenroTorViewModel, int i) {
        super(1);
        this.caseIndex = i;
        this.viewModel = fenroTorViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        FenroTorViewModel viewModel = this.viewModel;
        switch (this.caseIndex) {
            case 0:
                Optional optional = (Optional) obj;
                // setValue, unlike postValue, must be called on the main thread, so this callback
                // needs to be observed there.
                viewModel.currentStationSubject.setValue(optional);
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                viewModel.setProgressVisible(bool.booleanValue());
                return Unit.INSTANCE;
            case 2:
                User user = (User) ((Optional) obj).getValue();
                MutableLiveData paymentProfileLive;
                // For a user who can choose a profile, the result is true whenever the selected
                // profile is not UNKNOWN. Otherwise it is a constant true, so the check is always
                // met.
                if (user != null && NifLookup.canSelectPaymentProfile(user)) {
                    paymentProfileLive = (MutableLiveData) Transformations.map(viewModel.paymentProfileSubject, StationFilterPredicates.notUnknownProfilePredicate);
                } else {
                    Boolean visible = Boolean.TRUE;
                    paymentProfileLive = new MutableLiveData();
                    paymentProfileLive.setValue(visible);
                }
                return paymentProfileLive;
            case 3:
                Throwable th = (Throwable) obj;
                viewModel.handleError(th);
                return Unit.INSTANCE;
            case 4:
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNull(disposable);
                viewModel.addDisposable(disposable);
                // The subscription is added to the view model's disposables, and progress is shown
                // as soon as the request is subscribed.
                viewModel.setProgressVisible(true);
                return Unit.INSTANCE;
            case 5:
                Throwable th2 = (Throwable) obj;
                viewModel.handleError(th2);
                return Unit.INSTANCE;
            case 6:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "stations");
                Logger.d(MapUtil.formatWithPrefix(list.size(), "received stations count: "));
                // setContentVisible receives true exactly when the list is empty: 0 stations gives
                // true, 3 stations gives false.
                viewModel.setContentVisible(list.isEmpty());
                ArrayList arrayList = viewModel.stationMarkers;
                // Markers are replaced wholesale with the latest emission. Then the
                // permission-pending flag is cleared and a new ScreenComponent is emitted on
                // cameraBoundsEvents.
                arrayList.clear();
                arrayList.addAll(list);
                viewModel.locationPermissionPending = false;
                ScreenComponent screenComponent = new ScreenComponent();
                viewModel.cameraBoundsEvents.accept(screenComponent);
                return Unit.INSTANCE;
            default:
                // Index 7 and any higher index log the error before handing it to handleError;
                // indices 3 and 5 only handle it.
                Throwable th3 = (Throwable) obj;
                Logger.error(th3);
                viewModel.handleError(th3);
                return Unit.INSTANCE;
        }
    }
}
