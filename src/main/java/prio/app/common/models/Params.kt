package prio.app.common.models

/**
 * Argument of a use case that needs no input.
 */
object Params
