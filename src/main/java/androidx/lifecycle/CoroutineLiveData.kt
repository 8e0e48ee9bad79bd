/*
 * Ties a coroutine block to observer activity. Becoming active cancels any pending stop and starts
 * the block if it is not already running. Becoming inactive schedules a stop after timeoutInMs, so
 * a short inactive gap does not restart the block.
 */
package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.presentation.util.SingleEventLiveData

class CoroutineLiveData<T>(mode: Int) : SingleEventLiveData<T>(mode) {

    /**
     * While null, both lifecycle hooks do nothing beyond the superclass call.
     */
    var runner: BlockRunner<T>? = null

    override fun onActive() {
        super.onActive()
        runner?.run {
            cancellationJob?.cancel()
            cancellationJob = null
            // Skipping when runningJob is set keeps a block that outlived a short inactive gap
            // from being launched a second time.
            if (runningJob == null) {
                runningJob = scope.launch {
                    val emitter = LiveDataScopeImpl(liveData, coroutineContext)
                    block(emitter)
                    onDone()
                }
            }
        }
    }

    override fun onInactive() {
        super.onInactive()
        runner?.run {
            // This holds because onActive always clears cancellationJob and LiveData alternates
            // the two hooks. A second onInactive with no onActive between them throws
            // IllegalStateException.
            check(cancellationJob == null) {
                "Cancel call cannot happen without a maybeRun"
            }
            cancellationJob = scope.launch(Dispatchers.Main.immediate) {
                // Stops the running block on the main thread once the timeout has passed.
                delay(timeoutInMs)
                runningJob?.cancel()
                runningJob = null
            }
        }
    }

    suspend fun runSuspend() {

    }
}
