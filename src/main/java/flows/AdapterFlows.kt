/*
 * Extension that turns an adapter's data-change callbacks into a cold Flow of Unit. Collecting the
 * flow registers an AdapterDataObserver, each of its callbacks sends Unit, and ending collection
 * unregisters it.
 */
package flows

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits once each time the adapter reports a change of its items (any data observer callback),
 * for as long as the flow is collected.
 */
fun RecyclerView.Adapter<*>.asAdapterFlow(): Flow<Unit> = callbackFlow {
    val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            // trySend neither suspends nor throws. A signal dropped on a full buffer loses
            // nothing, since each value only means that something changed.
            trySend(Unit)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            trySend(Unit)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            trySend(Unit)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            trySend(Unit)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            trySend(Unit)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            trySend(Unit)
        }
    }
    registerAdapterDataObserver(observer)
    // awaitClose keeps the producer alive until the collector cancels, then removes the observer
    // so the adapter keeps no reference to a finished flow.
    awaitClose { unregisterAdapterDataObserver(observer) }
}
