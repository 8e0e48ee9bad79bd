/*
 * Serves as the coroutine body that selectMonth launches. invoke reads whether fleet requests are
 * switched on, subscribes to loadMonthConsumption for the stored year, and hands the subscription
 * to the view model.
 */
package app.receipts;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Started by ConsumptionsViewModel.selectMonth: asks for the chosen year's consumption (fleet or
 * personal, as the screen shows) unless it is loading or loaded already; errors go to the view
 * model's error handling.
 */
public final class SelectMonthCoroutine implements Function2 {
    public final ConsumptionsViewModel viewModel;
    public final int year;
    public final Continuation completion;

    public SelectMonthCoroutine(ConsumptionsViewModel viewModel, int year, Continuation completion) {
        this.viewModel = viewModel;
        this.year = year;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ConsumptionsViewModel viewModel = this.viewModel;
        // Boolean.TRUE.equals reads a null flag as false, so the personal consumption is asked for
        // until the flag is set to true.
        boolean frota = Boolean.TRUE.equals(viewModel.frotaRequests.getValue());
        // Completion needs no work here, so the action is empty; only errors are routed on.
        Action done = () -> { };
        Consumer onError = error -> viewModel.handleError((Throwable) error);
        Disposable subscription = ConsumptionsViewModel.loadMonthConsumption(this.year, viewModel, frota).subscribe(done, onError);
        // Both fields get the same subscription: disposables collects it with the view model's
        // others, and yearLoad keeps only the latest one, overwriting any earlier subscription.
        viewModel.disposables.add(subscription);
        viewModel.yearLoad = subscription;
        // Nothing suspends: invoke returns Unit straight after subscribing.
        return Unit.INSTANCE;
    }
}
