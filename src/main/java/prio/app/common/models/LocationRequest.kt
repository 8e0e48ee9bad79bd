package prio.app.common.models

/**
 * Argument that asks for the device location.
 */
object LocationRequest
