package prio.app.common.models

/**
 * Argument of a use case that reads the current value without input.
 */
object Request
