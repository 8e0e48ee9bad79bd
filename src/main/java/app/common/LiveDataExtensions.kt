/*
 * Filters a LiveData so it re-emits only when a key taken from each value changes, through a
 * MediatorLiveData that remembers the last key sent.
 */
package app.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

object LiveDataExtensions {

    /**
     * The values of [source] whose [selector] key differs from the last one sent: observers hear
     * of a new value only when the part they follow changed.
     */
    @JvmStatic
    fun <T> select(source: LiveData<T>, selector: (T) -> Any?): LiveData<T> {
        val result = MediatorLiveData<T>()
        // sent tells the first value apart from later ones, so a first key of null still goes out,
        // which lastKey alone could not show.
        var sent = false
        var lastKey: Any? = null
        result.addSource(source) { value ->
            val key = selector(value)
            // Keys compare with equals: values keyed 3, 3, 4 send the first and the third only.
            if (!sent || key != lastKey) {
                sent = true
                lastKey = key
                result.value = value
            }
        }
        return result
    }
}
