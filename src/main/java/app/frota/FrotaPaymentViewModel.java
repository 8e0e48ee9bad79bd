/*
 * Holds the form state of the third fleet payment step: the selected payment method, the PIN, the
 * holder driver id and the vehicle id, each as LiveData. The constructor fills these from the last
 * fleet transaction stored in shared preferences. canSubmit merges the four into one LiveData and
 * maps the combined value through FrotaStep3Handler. fenroTorManager and transactionManager refer
 * to one repository, so either name reaches the same stored transaction.
 */
package app.frota;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.analytics.AnalyticsManager;
import config.AppConfig;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.logging.Logger;
import app.map.BaseObservableViewModel;
import app.tallevia.CombinedSourceObserver;
import app.payment2.FenroTorTransactionRepository;
import app.presentation.util.SingleEventLiveData;
import app.resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import prio.app.common.models.Optional;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.FenroTorTransaction;

public final class FrotaPaymentViewModel extends BaseObservableViewModel {
    public final AnalyticsManager analyticsManager;
    public final AppConfig preferences;
    public final FenroTorTransactionRepository fenroTorManager;
    /** The same repository, under the name the transaction dialogs use. */
    public final FenroTorTransactionRepository transactionManager;

    /**
     * Starts as an empty Optional, so observers see no method rather than null until the
     * constructor finds one.
     */
    public final MutableLiveData<Optional<PaymentMethod>> paymentMethods = new MutableLiveData<>(Optional.Companion.empty());

    /**
     * The three text fields start as empty strings and stay that way when no stored payment method
     * exists.
     */
    public final MutableLiveData<String> pin = new MutableLiveData<>("");

    public final MutableLiveData<String> holderDriverId = new MutableLiveData<>("");

    public final MutableLiveData<String> vehicleId = new MutableLiveData<>("");

    public FrotaPaymentViewModel(ResourcesProvider resourcesProvider, FenroTorTransactionRepository fenroTorTransactionRepository, ListenerDispatcher listenerDispatcher, MessagePresenter messagePresenter, AnalyticsManager analyticsManager, SchedulerProvider schedulerProvider, AppConfig appConfig) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
        this.analyticsManager = analyticsManager;
        this.preferences = appConfig;
        this.fenroTorManager = fenroTorTransactionRepository;
        this.transactionManager = this.fenroTorManager;
        // The page event is logged before the stored transaction is read, so it is recorded even
        // when the error path below returns early.
        analyticsManager.tracker.logEvent("PG_STEP_3_FROTA");
        FenroTorTransaction.Frota lastFrotaTransaction = fenroTorTransactionRepository.sharedPrefs.getLastFrotaTransaction();
        // A missing transaction and a transaction without a payment method both take this branch.
        // The view model then keeps its empty defaults and only shows the error.
        if ((lastFrotaTransaction != null ? lastFrotaTransaction.getPaymentMethod() : null) == null) {
            Logger.debug("lastTransaction?.paymentMethod == null");
            String string = resourcesProvider.context.getString(2131886316);
            showError(string);
            return;
        }
        PaymentMethod paymentMethod = lastFrotaTransaction.getPaymentMethod();
        // Method, driver id and vehicle id all come from the same stored payment method, so the
        // form opens prefilled from the last fleet transaction.
        this.paymentMethods.setValue(Optional.Companion.of(paymentMethod));
        this.holderDriverId.setValue(paymentMethod.getHolderDriverId());
        this.vehicleId.setValue(paymentMethod.getVehicleId());
    }

    public final LiveData canSubmit() {
        MutableLiveData<Optional<PaymentMethod>> liveData = this.paymentMethods;
        MutableLiveData<String> liveData2 = this.pin;
        MutableLiveData<String> liveData3 = this.holderDriverId;
        MutableLiveData<String> liveData4 = this.vehicleId;
        // Each call builds a new merger with its own four value holders, so two calls give two
        // independent LiveData.
        SingleEventLiveData singleEventLiveData = new SingleEventLiveData(1);
        kotlin.jvm.internal.Ref.ObjectRef valueHolder = new kotlin.jvm.internal.Ref.ObjectRef();
        kotlin.jvm.internal.Ref.ObjectRef valueHolder2 = new kotlin.jvm.internal.Ref.ObjectRef();
        kotlin.jvm.internal.Ref.ObjectRef valueHolder3 = new kotlin.jvm.internal.Ref.ObjectRef();
        kotlin.jvm.internal.Ref.ObjectRef valueHolder4 = new kotlin.jvm.internal.Ref.ObjectRef();
        // Each observer stores its own source first, then the other three, so all four values combine.
        singleEventLiveData.addSource(liveData, new CombinedSourceObserver(valueHolder, valueHolder2, valueHolder3, valueHolder4, singleEventLiveData, 4));
        singleEventLiveData.addSource(liveData2, new CombinedSourceObserver(valueHolder2, valueHolder, valueHolder3, valueHolder4, singleEventLiveData, 5));
        singleEventLiveData.addSource(liveData3, new CombinedSourceObserver(valueHolder3, valueHolder, valueHolder2, valueHolder4, singleEventLiveData, 6));
        singleEventLiveData.addSource(liveData4, new CombinedSourceObserver(valueHolder4, valueHolder, valueHolder2, valueHolder3, singleEventLiveData, 7));
        // The merged value goes to FrotaStep3Handler with kind 3 and this view model. Its result
        // is what observers of the returned LiveData receive.
        return Transformations.map(singleEventLiveData, new FrotaStep3Handler(this, 3));
    }
}
