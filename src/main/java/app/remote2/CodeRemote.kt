/*
 * Gson maps a JSON code record onto this immutable value.
 */
package app.remote2

import com.google.gson.annotations.SerializedName
/**
 * All four fields are non-null Strings, and nothing here parses the three dates.
 */
data class CodeRemote(
	@SerializedName(value = "code") val code: String,
	@SerializedName(value = "expirationDate") val expirationDate: String,
	@SerializedName(value = "creationDate") val creationDate: String,
	@SerializedName(value = "modifiedDate") val modifiedDate: String
)
