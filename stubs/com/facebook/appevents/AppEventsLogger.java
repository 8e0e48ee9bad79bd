// Stand-in for com.facebook.appevents.AppEventsLogger (Facebook app events, a host these machines lack): the
// events logged are kept in memory, in order, instead of being sent.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {
    public enum FlushBehavior {
        AUTO,
        EXPLICIT_ONLY
    }

    /** An event as logged: its name and parameters. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle parameters;

        LoggedEvent(String name, Bundle parameters) {
            this.name = name;
            this.parameters = parameters;
        }
    }

    private static final List<LoggedEvent> events = new ArrayList<>();
    /**
     * The flush behavior is only stored: no event is ever flushed, so the list grows for the life
     * of the process whichever behavior is set.
     */
    private static FlushBehavior flushBehavior = FlushBehavior.AUTO;

    AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public static synchronized FlushBehavior getFlushBehavior() {
        return flushBehavior;
    }

    public static synchronized void setFlushBehavior(FlushBehavior behavior) {
        flushBehavior = behavior;
    }

    public void logEvent(String eventName) {
        logEvent(eventName, null);
    }

    public void logEvent(String eventName, Bundle parameters) {
        synchronized (events) {
            events.add(new LoggedEvent(eventName, parameters != null ? new Bundle(parameters) : new Bundle()));
        }
    }

    /** The events logged in this process so far. */
    public static List<LoggedEvent> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
