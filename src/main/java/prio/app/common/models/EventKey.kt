package prio.app.common.models

/**
 * Key of the event that asks for a NIF.
 */
object EventKey
