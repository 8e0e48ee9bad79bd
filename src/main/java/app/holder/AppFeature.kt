/*
 * Gson model of a named flag; JSON key "enable" fills enabled.
 */
package app.holder

import com.google.gson.annotations.SerializedName
data class AppFeature(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("enable")
    val enabled: Boolean = false
)
