package prio.app.domain.models

import json.JsonKey

/**
 * Model that represents an app version
 * @property version The version name
 * @property message The message of the version
 */
data class AppVersion(
		@JsonKey("version") val version: String?,
		@JsonKey("message") val message: String?
)
