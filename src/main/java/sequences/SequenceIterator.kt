/*
 * Iterates two kinds of sequence, picked by the constructor and recorded in mode. Mode 0 pulls
 * elements lazily from a GeneratorSequence, computes each one from the one before, and ends at the
 * first null. Mode 1 walks the items of an IntersectSequence, skipping until drop items are
 * consumed and stopping once take are consumed. For example, with drop 2 and take 5 it yields the
 * items at positions 2, 3 and 4.
 */
package sequences

import java.util.NoSuchElementException

class SequenceIterator<T> : Iterator<T> {

    /**
     * In mode 0, state is -2 before the first fetch, -1 when the next element must be computed, 1
     * with an element ready, and 0 when exhausted. In mode 1 it is the count of items consumed so
     * far.
     */
    var state = 0
    /**
     * Holds the current element in mode 0, but the underlying items iterator in mode 1.
     */
    var value: T? = null
    val source: BaseSequence<T>
    val mode: Int

    constructor(generator: GeneratorSequence<T>) {
        mode = 0
        source = generator as BaseSequence<T>
        state = -2
    }

    constructor(intersect: IntersectSequence) {
        mode = 1
        source = intersect as BaseSequence<T>
        value = intersect.items.iterator() as T
    }

    fun computeNext() {
        value = if (state == -2) {
            // Setup
            (source as GeneratorSequence<T>).getInitialValue() as T
        } else {
            // Calculation
            val seedCopy = source as GeneratorSequence<T>
            seedCopy.getNextValue(value!!) as T
        }
        // A null from the generator ends iteration for good, since state 0 is never negative
        // again.
        state = if (value == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        return when (mode) {
            0 -> {
                if (state < 0) {
                    computeNext()
                }
                state == 1
            }
            else -> {
                val sourceCopy = source as IntersectSequence
                val valueCopy = value as Iterator<T>
                while (state < sourceCopy.drop && valueCopy.hasNext()) {
                    valueCopy.next()
                    state++
                }
                state < sourceCopy.take && valueCopy.hasNext()
            }
        }
    }

    override fun next(): T {
        return when (mode) {
            0 -> {
                if (state < 0) {
                    computeNext()
                }
                if (state == 0) {
                    throw NoSuchElementException()
                }
                val result = value as T
                // value is kept: computeNext() derives the following element from it
                state = -1
                result
            }
            else -> {
                val sourceCopy = source as IntersectSequence
                val valueCopy = value as Iterator<*>
                // Skip the elements before the drop index
                while (state < sourceCopy.drop && valueCopy.hasNext()) {
                    valueCopy.next()
                    state++
                }
                if (state >= sourceCopy.take) {
                    throw NoSuchElementException()
                }
                state++
                valueCopy.next() as T
            }
        }
    }
}
