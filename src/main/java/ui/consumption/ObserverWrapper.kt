/*
 * Adapts an untyped callback to a LiveData Observer; whatever the callback returns is discarded,
 * and kind only records which screen registered it.
 */
package ui.consumption

import androidx.lifecycle.Observer

/**
 * Hands each value a LiveData emits to [callback]; [kind] names the screen that observes, as the
 * callers pass it (7: the configurations screen).
 */
class ObserverWrapper(private val callback: (Any?) -> Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
