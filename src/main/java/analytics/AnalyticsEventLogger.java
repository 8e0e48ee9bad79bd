/*
 * Holds one FirebaseAnalytics instance given at construction and sends every event through it; log
 * passes the name on and adds nothing to it.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the app's analytics events by name, with no parameters.
 */
public final class AnalyticsEventLogger {
    public final FirebaseAnalytics analytics;

    public AnalyticsEventLogger(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    public final void log(String eventName) {
        analytics.logEvent(eventName);
    }
}
