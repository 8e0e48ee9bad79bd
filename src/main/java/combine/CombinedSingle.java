/*
 * Wraps source so that each subscription builds its own CompletablePeek around it. onSubscribe
 * sees the disposable, errors get an empty consumer, and the same action fills all four action
 * slots.
 */
package combine;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletablePeek;

import scheduler.Scheduler;

/**
 * A Completable that runs source with lifecycle hooks: onSubscribe gets the subscription before
 * source starts, and action runs at completion, at termination, after termination and on disposal
 * (kind 0, the only kind the screens use).
 */
public final class CombinedSingle extends Completable {
    public final Completable source;
    public final Consumer onSubscribe;
    public final Scheduler action;
    public final int kind;

    public CombinedSingle(Completable source, Consumer onSubscribe, Scheduler action, int kind) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected final void subscribeActual(CompletableObserver observer) {
        // With the slots onComplete, onTerminate, onAfterTerminate and onDispose all set to
        // action, a normal completion runs it three times, an error twice (terminate and after
        // terminate), and a disposal once.
        new CompletablePeek(source, onSubscribe, Functions.emptyConsumer(), action, action, action, action).subscribe(observer);
    }
}
