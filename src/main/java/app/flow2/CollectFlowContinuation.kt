package app.flow2

import builders.MapBuilder
import coroutines.CoroutineScope
import coroutines.CoroutineUtils
import dispatch.FlowEmitter
import disposables.Disposables
import intents.MapsIntents
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow

/**
 * Collects one flow into a FlowEmitter and ends the emitter's observer exactly once, on normal
 * end, cancellation or failure.
 */
class CollectFlowContinuation(
    private val flow: Flow<Any?>,
    private val controller: FlowEmitter,
) {

    suspend fun CoroutineScope.collectFlow() {
        val subscriptionLock = controller.observer
        try {
            // Each value is passed to the emitter in order; collection waits for every send before
            // taking the next value.
            flow.collect { send(it) }
            // Complete the observer unless the emitter is already closed
            if (!controller.isClosed()) {
                try {
                    subscriptionLock.onComplete()
                } finally {
                    Disposables.dispose(controller)
                }
            }
        } catch (e: Throwable) {
            if (e is CancellationException) {
                // Cancellation completes the observer instead of failing it
                if (!controller.isClosed()) {
                    try {
                        // Same completion as the normal path, so cancelled collection is never
                        // reported as an error.
                        subscriptionLock.onComplete()
                    } finally {
                        Disposables.dispose(controller)
                    }
                }
            } else {
                // Producer failed, so close consumer with the failure
                if (!controller.close(e)) {
                    // The failure could not be delivered; hand it to the global error handlers
                    val collectContext = coroutineContext
                    try {
                        MapBuilder.handleError(e)
                    } catch (t: Throwable) {
                        // The handler's own failure is attached to the original error, so neither
                        // is lost.
                        MapsIntents.addSuppressed(e, t)
                        CoroutineUtils.handleException(collectContext, e)
                    }
                }
            }
        }
    }

    private suspend fun send(value: Any?) {
        controller.send(value)
    }

}
