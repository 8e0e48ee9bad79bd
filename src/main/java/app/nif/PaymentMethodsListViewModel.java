/*
 * Submits one card payment when the screen first starts and republishes the outcome. The request's
 * result is mapped, bound through the base view model and moved to the Android main thread. It
 * then splits into a success path that pushes a Pair onto resultRelay and an error path that goes
 * to handleError.
 */
package app.nif;

import analytics.AnalyticsManager;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.DefaultViewModel;
import app.payment.request.CardPaymentBuilder;
import app.payment2.MultiFunction;
import app.payment2.PaymentMethodRepository;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;

public final class PaymentMethodsListViewModel extends DefaultViewModel {
    public final PaymentMethodRepository paymentMethodsManager;
    public final AnalyticsManager analyticsManager;
    /**
     * A PublishRelay replays nothing, so a result emitted before the screen subscribes never
     * reaches it.
     */
    public final com.jakewharton.rxrelay2.PublishRelay resultRelay;
    /**
     * Starts false and is set once; nothing here resets it.
     */
    private boolean submitted;

    public PaymentMethodsListViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, PaymentMethodRepository paymentMethodsManager, AnalyticsManager analyticsManager) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        this.paymentMethodsManager = paymentMethodsManager;
        this.analyticsManager = analyticsManager;
        this.resultRelay = com.jakewharton.rxrelay2.PublishRelay.create();
    }

    @Override
    public final void onStart() {
        // The request is built and submitted only on the first onStart call, so restarting the screen
        // does not submit again.
        if (submitted) {
            return;
        }
        submitted = true;
        io.reactivex.Single submission = this.paymentMethodsManager.api.submitPayment(new CardPaymentBuilder().build());
        MultiFunction multiFunction = new MultiFunction(4);
        io.reactivex.Single single = new io.reactivex.internal.operators.single.SingleMap(submission, multiFunction);
        // The consumers run on the main thread, so resultRelay subscribers and handleError are
        // called there.
        io.reactivex.Single onMainThread = ((io.reactivex.Single) bindRequest(single)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        PairResultConsumer onSuccess = new PairResultConsumer(this, 0);
        PairResultConsumer onError = new PairResultConsumer(this, 1);
        // Both consumers are instances of one class, told apart by kind 0 for success and kind 1
        // for error.
        onMainThread.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, onError));
    }
}
