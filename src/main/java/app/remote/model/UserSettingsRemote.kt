/*
 * Gson-mapped dashboard visibility flags; both are nullable, so either may hold no value.
 */
package app.remote.model

import com.google.gson.annotations.SerializedName

data class UserSettingsRemote(
    @SerializedName("showDashboard")
    val showDashboard: Boolean?,
    @SerializedName("showFrotaDashboard")
    val showFrotaDashboard: Boolean?
)
