package app.fenrotor

/**
 * A handler of one value of the FenroTor flow, as DispatchListener's consumer kinds 4 and 11 call
 * it.
 */
typealias FenroTorHandler = (Any?) -> Unit
