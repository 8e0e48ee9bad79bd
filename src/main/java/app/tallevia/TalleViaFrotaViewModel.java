/*
 * Form state for a fleet payment: a payment method Optional plus the odometer, driver id and
 * vehicle id text, each held in its own MutableLiveData. buildCombinedState wires four
 * CombinedSourceObserver instances onto one SingleEventLiveData and maps the combined value
 * through TalleViaLambda into a Boolean, so the form's validity follows every field change.
 */
package app.tallevia;

import androidx.lifecycle.LiveData;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.presentation.util.SingleEventLiveData;
import kotlin.jvm.internal.Intrinsics;
import prio.app.common.models.Optional;
import prio.app.domain.models.TalleViaFrotaTransaction;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;

public final class TalleViaFrotaViewModel extends BaseObservableViewModel {
    /**
     * The constructor does not set it, so it stays null until assigned.
     */
    public TalleViaFrotaTransaction transaction;
    public final androidx.lifecycle.MutableLiveData<prio.app.common.models.Optional<prio.app.domain.models.PaymentMethod>> paymentMethod;
    /**
     * The text fields start as empty strings rather than null, so each holder gets a non-null
     * value as soon as its source delivers its first value.
     */
    public final androidx.lifecycle.MutableLiveData odometer;
    public final androidx.lifecycle.MutableLiveData driverId;
    public final androidx.lifecycle.MutableLiveData vehicleId;
    /** The form's step shown: it has one, the driver and vehicle data (0). */
    public int step = 0;

    /** Back from the form's step: before the first one there is none, so the screen is asked to close. */
    public final void showPreviousStep() {
        this.uiObservables.requestClose();
    }

    public TalleViaFrotaViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter observableEventProvider, ListenerDispatcher lifecycleEventProvider) {
        super(resourcesProvider, schedulerProvider, observableEventProvider, lifecycleEventProvider);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(observableEventProvider, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleEventProvider, "lifecycleObservables");
        // Starting with an empty Optional rather than null lets a combined value form at once;
        // validation then gives false until a method is present.
        this.paymentMethod = new androidx.lifecycle.MutableLiveData(Optional.Companion.empty());
        this.odometer = new androidx.lifecycle.MutableLiveData("");
        this.driverId = new androidx.lifecycle.MutableLiveData("");
        this.vehicleId = new androidx.lifecycle.MutableLiveData("");
    }

    // Combines the payment method with (odometer, driver id, vehicle id) once every source has a value
    public final LiveData buildCombinedState() {
        androidx.lifecycle.MutableLiveData paymentMethodSource = this.paymentMethod;
        androidx.lifecycle.MutableLiveData odometerSource = this.odometer;
        androidx.lifecycle.MutableLiveData driverIdSource = this.driverId;
        androidx.lifecycle.MutableLiveData vehicleIdSource = this.vehicleId;
        // Each call creates a new result and new holders, so two calls give combinations that
        // share no state.
        final SingleEventLiveData singleEventLiveData = new SingleEventLiveData(1);
        final kotlin.jvm.internal.Ref.ObjectRef paymentMethodHolder = new kotlin.jvm.internal.Ref.ObjectRef();
        final kotlin.jvm.internal.Ref.ObjectRef odometerHolder = new kotlin.jvm.internal.Ref.ObjectRef();
        final kotlin.jvm.internal.Ref.ObjectRef driverIdHolder = new kotlin.jvm.internal.Ref.ObjectRef();
        final kotlin.jvm.internal.Ref.ObjectRef vehicleIdHolder = new kotlin.jvm.internal.Ref.ObjectRef();
        // Observer kinds 0 to 3 match the slot each source fills, and the holder arguments are
        // rotated, so every observer emits (payment method, (odometer, driver id, vehicle id)).
        singleEventLiveData.addSource(paymentMethodSource, new CombinedSourceObserver(paymentMethodHolder, odometerHolder, driverIdHolder, vehicleIdHolder, singleEventLiveData, 0));
        singleEventLiveData.addSource(odometerSource, new CombinedSourceObserver(odometerHolder, paymentMethodHolder, driverIdHolder, vehicleIdHolder, singleEventLiveData, 1));
        singleEventLiveData.addSource(driverIdSource, new CombinedSourceObserver(driverIdHolder, paymentMethodHolder, odometerHolder, vehicleIdHolder, singleEventLiveData, 2));
        // With the initial values, the first combined value an untouched form can produce is
        // Pair(empty, Triple("", "", "")), which the mapping turns into false.
        singleEventLiveData.addSource(vehicleIdSource, new CombinedSourceObserver(vehicleIdHolder, paymentMethodHolder, odometerHolder, driverIdHolder, singleEventLiveData, 3));
        // Maps each combined value to a Boolean through the kind 1 validation in TalleViaLambda.
        return androidx.lifecycle.Transformations.map(singleEventLiveData, new TalleViaLambda(this, 1)::invoke);
    }
}
