/*
 * Captures the arguments of one event dispatch so the call can run later, on whatever thread
 * executes this Runnable; run passes all seven stored values unchanged to the owning dispatcher's
 * dispatchEvent.
 */
package app.tasks;

import android.os.Bundle;

public final class DeferredEventTask implements Runnable {
    public final EventDispatcher owner;
    public final String eventName;
    public final String origin;
    public final long timestamp;
    public final Bundle params;
    public final boolean high;
    public final boolean realtime;
    public final boolean immediate;

    public DeferredEventTask(EventDispatcher dispatcher, String event, String source, long time, Bundle bundle, boolean isHigh, boolean isRealtime, boolean immediateMode) {
        owner = dispatcher;
        eventName = event;
        origin = source;
        timestamp = time;
        params = bundle;
        high = isHigh;
        realtime = isRealtime;
        immediate = immediateMode;
    }

    @Override
    public final void run() {
        // Argument order matches the constructor minus the dispatcher, so reordering either side
        // silently swaps the same-typed boolean flags.
        owner.dispatchEvent(eventName, origin, timestamp, params, high, realtime, immediate);
    }
}
