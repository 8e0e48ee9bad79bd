package app.tasks;

import android.os.Bundle;

/**
 * Takes one logged event with its origin, time, parameters and delivery flags; DeferredEventTask
 * hands a captured call to it later on another thread.
 */
public interface EventDispatcher {
    void dispatchEvent(String eventName, String origin, long timestamp, Bundle params, boolean high, boolean realtime, boolean immediate);
}
