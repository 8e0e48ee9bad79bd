/*
 * Wraps the downstream collector in a CancellableStationsFlow with a new job holder and collects
 * the store's source through it.
 */
package app.flow

import Q5.ValueHolder
import kotlinx.coroutines.flow.FlowCollector
import u7.CoroutineScope
import u7.Job

suspend fun StationsStore.startCollect(
    downstream: FlowCollector<Any?>,
    scope: CoroutineScope,
) {
    val cancellableTagFlow = CancellableStationsFlow(ValueHolder<Job?>(), scope, this, downstream)
    source.collect(cancellableTagFlow)
}
