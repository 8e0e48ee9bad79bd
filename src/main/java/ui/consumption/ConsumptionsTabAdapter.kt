/*
 * Adapts a Kotlin function to a LiveData Observer, so a fragment can observe with a lambda while
 * kind records which fragment registered it.
 */
package ui.consumption

import androidx.lifecycle.Observer

/**
 * Hands each value a LiveData of the consumptions fragments emits to [block]; [kind] names the
 * fragment that observes (0 the chart, 1 the list).
 */
class ConsumptionsTabAdapter<T>(private val block: (T) -> Unit, val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        // Only forwards the value; anything done with it is up to block.
        block(value)
    }
}
