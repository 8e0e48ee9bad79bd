package app.version

import com.google.gson.annotations.SerializedName
/**
 * Remote app version data.
 */
data class AppVersionRemote(
    @SerializedName("version") val version: String?,
    @SerializedName("message") val message: String?
)
