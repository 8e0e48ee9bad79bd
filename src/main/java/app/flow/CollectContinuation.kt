package app.flow

import kotlinx.coroutines.flow.FlowCollector

// Emits the given value into the collector.
suspend fun CollectContinuation(collector: FlowCollector<Any?>, value: Any?) {
    // Suspends until the collector has finished handling the value, so the caller resumes only
    // after downstream processing.
    collector.emit(value)
}
