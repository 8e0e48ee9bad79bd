package app.flow

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
suspend fun StationsStore.startCollect(
    downstream: FlowCollector<Any?>,
    scope: CoroutineScope,
) {
    // A fresh job holder per collection keeps cancellation from crossing separate collections.
    val cancellableTagFlow = CancellableStationsFlow(ObjectRef<Job?>(), scope, this, downstream)
    source.collect(cancellableTagFlow)
}
