package prio.app.common.models

/**
 * Argument that asks for the signed-in user.
 */
object UserRequest
