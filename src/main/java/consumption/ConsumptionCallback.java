/*
 * Wraps a screen's subscribe-time consumer. Each call to accept builds a new
 * app.presentation.tour2.EventConsumer of kind 2 for the stored activity and hands it the value.
 */
package consumption;

import app.presentation.tour2.BaseToolbarActivity;
import app.presentation.tour2.EventConsumer;

import io.reactivex.functions.Consumer;

/**
 * A screen's subscribe-time consumer under the name the payment web screen uses: kind 14 keeps
 * the subscription (the Disposable handed over) until the screen pauses, as the screen's own
 * EventConsumer kind 2 does.
 */
public final class ConsumptionCallback implements Consumer {
    public final int kind;
    public final BaseToolbarActivity activity;

    public ConsumptionCallback(int kind, BaseToolbarActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Each value gets a fresh delegate, so no state carries over from one call to the next.
        new EventConsumer(activity, 2).accept(obj);
    }
}
