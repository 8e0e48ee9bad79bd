package prio.app.common.models

/**
 * Argument of a use case that observes or runs without input.
 */
object NoParams
