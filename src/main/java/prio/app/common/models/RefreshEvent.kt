package prio.app.common.models

/**
 * Event that asks the screens to load their data again.
 */
object RefreshEvent
