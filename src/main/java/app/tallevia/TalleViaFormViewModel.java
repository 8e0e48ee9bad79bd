/*
 * View model that holds a fleet transaction, a required payment repository and seven PublishRelay
 * event streams.
 */
package app.tallevia;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.payment2.PaymentRepository;
import kotlin.jvm.internal.Intrinsics;
import prio.app.domain.models.TalleViaFrotaTransaction;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;

public final class TalleViaFormViewModel extends BaseObservableViewModel {
    /**
     * Null until setTransaction runs, since the constructor never assigns it; getTransaction
     * called before that returns null.
     */
    public TalleViaFrotaTransaction frotaTransaction;

    /** The fleet transaction the PIN is for, as the PIN screen sets it after construction. */
    public final TalleViaFrotaTransaction getTransaction() {
        return this.frotaTransaction;
    }

    public final void setTransaction(TalleViaFrotaTransaction transaction) {
        this.frotaTransaction = transaction;
    }
    /**
     * Never null: the constructor rejects a null repository, reporting it under the name
     * talleViaManager.
     */
    public final PaymentRepository talleViaManager;
    /**
     * A PublishRelay hands values only to subscribers present when accept is called and keeps
     * none, so a view must subscribe before an event fires or it misses that event; like all
     * relays, it cannot carry a terminal error or completion.
     */
    public final com.jakewharton.rxrelay2.PublishRelay startEvent;
    public final com.jakewharton.rxrelay2.PublishRelay finishEvent;
    /**
     * Delivers errors as ordinary values, not as Rx errors, so sending one does not end any
     * subscription.
     */
    public final com.jakewharton.rxrelay2.PublishRelay errorEvent;
    public final com.jakewharton.rxrelay2.PublishRelay successEvent;
    public final com.jakewharton.rxrelay2.PublishRelay codeEvent;
    public final com.jakewharton.rxrelay2.PublishRelay navigationEvent;
    public final com.jakewharton.rxrelay2.PublishRelay refreshEvent;

    public TalleViaFormViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter observableEventProvider, ListenerDispatcher lifecycleEventProvider, PaymentRepository paymentRepository) {
        super(resourcesProvider, schedulerProvider, observableEventProvider, lifecycleEventProvider);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(observableEventProvider, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleEventProvider, "lifecycleObservables");
        Intrinsics.checkNotNullParameter(paymentRepository, "talleViaManager");
        this.talleViaManager = paymentRepository;
        this.startEvent = com.jakewharton.rxrelay2.PublishRelay.create();
        this.finishEvent = com.jakewharton.rxrelay2.PublishRelay.create();
        com.jakewharton.rxrelay2.BehaviorRelay.createDefault(Boolean.FALSE);
        this.errorEvent = com.jakewharton.rxrelay2.PublishRelay.create();
        this.successEvent = com.jakewharton.rxrelay2.PublishRelay.create();
        this.codeEvent = com.jakewharton.rxrelay2.PublishRelay.create();
        this.navigationEvent = com.jakewharton.rxrelay2.PublishRelay.create();
        this.refreshEvent = com.jakewharton.rxrelay2.PublishRelay.create();
    }
}
