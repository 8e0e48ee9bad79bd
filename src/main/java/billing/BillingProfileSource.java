package billing;

/**
 * What the about screen's view model logs its events through: the app's analytics manager
 * (analytics.AnalyticsManager is one), which the graph hands to that view model's factory.
 */
public abstract class BillingProfileSource {
}
