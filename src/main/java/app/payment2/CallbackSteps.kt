package app.payment2

/*
 * The steps CallbackAdapter's kinds 0, 1 and 5 hand a value to: one makes the next call's source
 * (kind 0), one a list (kind 1), one a station (kind 5) out of it.
 */
typealias SourceMapper = (Any?) -> Any?
typealias ListMapper = (Any?) -> Any?
typealias StationTransform = (Any?) -> Any?
