/*
 * Suspending wrapper that passes the given collector straight to the collector's collect.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

suspend fun StationsCollector.collectFlow(
    collector: FlowCollector<Any?>,
) {
    collect(collector)
}
