package prio.app.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Model that represents an app version
 * @property version The version name
 * @property message The message of the version
 */
data class AppVersion(
		@SerializedName("version") val version: String?,
		@SerializedName("message") val message: String?
)
