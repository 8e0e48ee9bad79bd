package app.callbacks

/** A callback handed each event of a stream; what it answers is not used. */
typealias EventCallback = (Any?) -> Any?
