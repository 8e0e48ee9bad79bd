package analytics;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;

// Holds the app's FirebaseAnalytics instance
public final class AnalyticsManager {

    // Constructor
    public AnalyticsManager(FirebaseAnalytics firebaseAnalytics) {
        // Fails at construction on a null instance, so analytics is never null afterwards.
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");

        this.analytics = firebaseAnalytics;
        this.tracker = firebaseAnalytics;
        this.eventLogger = new AnalyticsEventLogger(firebaseAnalytics);
    }

    // Local Declarations
    public final FirebaseAnalytics analytics;
    // The same instance under the name most screens log their events through.
    public final FirebaseAnalytics tracker;
    // Logs an event by its name alone, for the screens that log through it.
    public final AnalyticsEventLogger eventLogger;
}
