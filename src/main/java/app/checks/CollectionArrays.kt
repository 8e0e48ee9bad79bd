/*
 * Copies a collection's elements into object arrays, using the reported size only as a first
 * guess. Both functions fill by iterator, grow the array by about half when more elements arrive
 * than expected, and trim or mark the end when fewer do.
 */
package app.checks

@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

/**
 * Returns the shared empty array for an empty collection; otherwise the result length equals the
 * number of elements the iterator actually produced.
 */
fun Collection<*>.toObjectArray(): Array<Any?> {
    val count = size
    var out = EMPTY_ARRAY
    if (count != 0) {
        val iterator = iterator()
        if (iterator.hasNext()) {
            out = arrayOfNulls(count)
            var i = 0
            while (true) {
                val next = i + 1
                out[i] = iterator.next()
                if (next >= out.size) {
                    if (!iterator.hasNext()) return out
                    // Grows by half: with next = 4, (4 * 3 + 1) ushr 1 = 6; a result not above
                    // next is capped at Int.MAX_VALUE - 2.
                    var newSize = next * 3 + 1 ushr 1
                    if (newSize <= next) {
                        // overflow
                        newSize = Int.MAX_VALUE - 2
                        if (next >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    }
                    out = out.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    return out.copyOf(next)
                }
                i = next
            }
        }
    }
    return out
}

/**
 * Fills os when it can hold the reported size, else a new array of os's component type; a null
 * written right after the last element, or at index 0 for an empty collection, shows where the
 * copy ends.
 */
@Suppress("UNCHECKED_CAST")
fun copyToArray(
    collection: Collection<*>,
    os: Array<Any?>
): Array<Any?> {
    val count = collection.size
    if (count != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var out: Array<Any?> =
                    if (count <= os.size) os
                    else java.lang.reflect.Array.newInstance(os.javaClass.componentType, count) as Array<Any?>
            var i = 0
            while (true) {
                val next = i + 1
                out[i] = iterator.next()
                if (next >= out.size) {
                    if (!iterator.hasNext()) return out
                    var newSize = next * 3 + 1 ushr 1
                    if (newSize <= next) {
                        // overflow
                        newSize = Int.MAX_VALUE - 2
                        if (next >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    }
                    out = out.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    if (out === os) {
                        // Marks the end of the copied elements in the caller's array.
                        os[next] = null
                        return os
                    }
                    return out.copyOf(next)
                }
                i = next
            }
        }
    }
    if (os.size > 0) {
        os[0] = null
    }
    return os
}
