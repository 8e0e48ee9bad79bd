@file:JvmName("AppVersionVersion")

package prio.app.domain.models

import prio.app.common.models.Version

/** The version property in the call form the version check uses. */
fun AppVersion.getVersionVersion(): Version? = versionVersion
