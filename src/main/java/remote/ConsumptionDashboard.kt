package remote

/**
 * Reply of the consumption dashboard call: a year's consumption, its totals and months.
 */
typealias ConsumptionDashboard = app.remote.YearConsumptionRemote
