/*
 * Merges two LiveData into one LiveData of pairs, through a MediatorLiveData that listens to both.
 */
package app.presentation.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The latest values of this live data and of [other] as a pair, sent again whenever either
 * changes; a side that has sent nothing yet is null in the pair.
 */
fun <A, B> LiveData<A>.combineWithLatest(other: LiveData<B>): LiveData<Pair<A?, B?>> {
    val result = MediatorLiveData<Pair<A?, B?>>()
    result.addSource(this) { result.value = Pair(it, other.value) }
    // Each side pairs its new value with the other side's current value, read at that moment, so
    // only the latest value of each is kept. Sources are followed only while the result has an
    // active observer.
    result.addSource(other) { result.value = Pair(value, it) }
    return result
}
