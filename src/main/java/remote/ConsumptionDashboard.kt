package remote

/**
 * Reply of the consumption dashboard call; no caller reads it yet.
 */
class ConsumptionDashboard
