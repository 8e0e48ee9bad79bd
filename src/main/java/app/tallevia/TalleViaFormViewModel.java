package app.tallevia;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.payment2.PaymentRepository;
import kotlin.jvm.internal.Intrinsics;
import prio.app.domain.models.TalleViaFrotaTransaction;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;

/**
 * Exposes form events as separate streams; the transaction is set from outside after construction.
 */
public final class TalleViaFormViewModel extends BaseObservableViewModel {
    public TalleViaFrotaTransaction transaction;
    public final PaymentRepository talleViaManager;
    public final R4.d_2 startEvent;
    public final R4.d_2 finishEvent;
    public final R4.d_2 errorEvent;
    public final R4.d_2 successEvent;
    public final R4.d_2 codeEvent;
    public final R4.d_2 navigationEvent;
    public final R4.d_2 refreshEvent;

    public TalleViaFormViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter observableEventProvider, ListenerDispatcher lifecycleEventProvider, PaymentRepository paymentRepository) {
        super(resourcesProvider, schedulerProvider, observableEventProvider, lifecycleEventProvider);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(observableEventProvider, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleEventProvider, "lifecycleObservables");
        Intrinsics.checkNotNullParameter(paymentRepository, "talleViaManager");
        this.talleViaManager = paymentRepository;
        this.startEvent = new R4.d_2();
        this.finishEvent = new R4.d_2();
        // The stream built here is not kept in any field.
        R4.b_2.d(Boolean.FALSE);
        this.errorEvent = new R4.d_2();
        this.successEvent = new R4.d_2();
        this.codeEvent = new R4.d_2();
        this.navigationEvent = new R4.d_2();
        this.refreshEvent = new R4.d_2();
    }
}
