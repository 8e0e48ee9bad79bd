/*
 * Turns a LiveData into a Flow. Each collection adds its own observer and removes it when that
 * collection ends.
 */
package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext

fun <T> LiveData<T>.asFlow(): Flow<T> = callbackFlow {
    val observer = Observer<T> { trySend(it) }
    // observeForever must run on the main thread.
    withContext(Dispatchers.Main.immediate) {
        observeForever(observer)
    }
    awaitClose {
        removeObserver(observer)
    }
}
