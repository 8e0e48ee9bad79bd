package app.remote.model

import app.json.JsonKey

/**
 * Both flags are nullable, so callers must handle a missing value.
 */
data class UserSettingsRemote(
    @JsonKey("showDashboard")
    val showDashboard: Boolean?,
    @JsonKey("showFrotaDashboard")
    val showFrotaDashboard: Boolean?
)
