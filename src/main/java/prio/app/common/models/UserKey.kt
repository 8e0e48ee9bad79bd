package prio.app.common.models

/**
 * Key under which the signed-in user is observed.
 */
object UserKey
