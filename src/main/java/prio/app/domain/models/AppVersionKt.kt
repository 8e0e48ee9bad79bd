/*
 * Exposes an AppVersion's version string as a Version, or null when absent.
 */
@file:JvmName("AppVersionKt")

package prio.app.domain.models

import prio.app.common.models.Version

val AppVersion.versionVersion: Version?
	get() = version?.let { Version(it) }
