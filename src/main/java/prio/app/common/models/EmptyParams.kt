package prio.app.common.models

/**
 * Argument of a use case that fetches without input.
 */
object EmptyParams
