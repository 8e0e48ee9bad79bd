/*
 * Abstract sink for measurement data. dispatchEvent takes a logged event with its name, origin,
 * time, parameters and three flags. recordEvent takes a user property by origin and name, with its
 * value and time. provider is a plain Object, so readers cast it to the type they expect.
 */
package app.tasks;

import android.os.Bundle;

/**
 * Records logged events and user properties for the measurement tasks: DeferredEventTask hands it a
 * captured event call later on another thread, DispatchTask (mode 0) a property value, and
 * ResultFetcher/GenericTask reach the measurement connection through its provider.
 */
public abstract class EventDispatcher {

    /** The service holder that owns the measurement connection and its listeners. */
    public Object provider;

    public abstract void dispatchEvent(String eventName, String origin, long timestamp, Bundle params, boolean high, boolean realtime, boolean immediate);

    public abstract void recordEvent(long timestamp, Object value, String origin, String name);
}
