package prio.app.common.models

/**
 * Event sent once the app has started.
 */
object AppStartEvent
