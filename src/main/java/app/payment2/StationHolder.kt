package app.payment2

/**
 * Run when a request of a view model is subscribed to: with true it keeps the subscription with the
 * view model (released when it is cleared) and shows the progress (ConsentFlagsUpdater's case 1),
 * the name the shop panel uses for it.
 */
typealias StationHolder = ConsentFlagsUpdater
