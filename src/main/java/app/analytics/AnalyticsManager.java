/*
 * Holds one FirebaseAnalytics instance under two names, analytics and tracker. Both are final and
 * set together in the protected constructor, so they always refer to the same object. The class
 * adds no methods to billing.BillingProfileSource.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's FirebaseAnalytics instance under the name the payment and fleet screens import;
 * analytics.AnalyticsManager, the instance the app's modules build, is this class.
 */
public class AnalyticsManager extends billing.BillingProfileSource {
    public final FirebaseAnalytics analytics;
    // The same instance under the name most screens log their events through.
    public final FirebaseAnalytics tracker;

    protected AnalyticsManager(FirebaseAnalytics firebaseAnalytics) {
        this.analytics = firebaseAnalytics;
        this.tracker = firebaseAnalytics;
    }
}
