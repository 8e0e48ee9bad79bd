/*
 * Exposes a Flow as LiveData by re-emitting every collected value.
 */
package androidx.lifecycle

import kotlinx.coroutines.flow.Flow

fun <T> Flow<T>.asLiveData(): LiveData<T> = liveData {
    collect { emit(it) }
}
