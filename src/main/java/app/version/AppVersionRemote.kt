package app.version

import o4.b_2

/**
 * Remote app version data.
 */
data class AppVersionRemote(
    @b_2("version") val version: String?,
    @b_2("message") val message: String?
)
