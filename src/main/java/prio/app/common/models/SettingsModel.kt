package prio.app.common.models

/**
 * Key under which the settings items are observed.
 */
object SettingsModel
