package analytics;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;

// Holds the app's FirebaseAnalytics instance
public final class AnalyticsManager extends app.analytics.AnalyticsManager {

    // Constructor
    public AnalyticsManager(FirebaseAnalytics firebaseAnalytics) {
        super(firebaseAnalytics);
        // Fails at construction on a null instance, so analytics is never null afterwards.
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");

        this.analytics = firebaseAnalytics;
        this.eventLogger = new AnalyticsEventLogger(firebaseAnalytics);
    }

    // Local Declarations
    public final FirebaseAnalytics analytics;
    // Logs an event by its name alone, for the screens that log through it.
    public final AnalyticsEventLogger eventLogger;

    /** Logs an event by its name alone (through eventLogger). */
    public final void log(String eventName) {
        this.eventLogger.log(eventName);
    }
}
