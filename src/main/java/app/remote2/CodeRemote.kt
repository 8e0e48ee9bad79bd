package app.remote2

import o4.b_2

/**
 * The three dates are kept as raw strings, so no date format is parsed or checked here.
 */
data class CodeRemote(
	@b_2(value = "code") val code: String,
	@b_2(value = "expirationDate") val expirationDate: String,
	@b_2(value = "creationDate") val creationDate: String,
	@b_2(value = "modifiedDate") val modifiedDate: String
)
