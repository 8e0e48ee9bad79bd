/*
 * Parses a dotted version name into integer parts at construction and orders versions part by
 * part, reading a missing part as 0; equality follows that order, not the name text.
 */
package prio.app.common.models

/**
 * A dotted version name such as "2.6.4"; throws IllegalArgumentException when a part is not a
 * number. Versions compare part by part, a missing part counting as 0.
 */
class Version(val name: String) : Comparable<Version> {
    val parts: List<Int> = name.split(".").map {
        it.toIntOrNull() ?: throw IllegalArgumentException("Invalid version: $name")
    }

    override fun compareTo(other: Version): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val diff = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }

    override fun equals(other: Any?): Boolean = other is Version && compareTo(other) == 0

    /**
     * Trailing zeros are dropped so that equal versions hash alike: "2.6.0" hashes as [2, 6], the
     * same as "2.6".
     */
    override fun hashCode(): Int = parts.dropLastWhile { it == 0 }.hashCode()

    override fun toString(): String = name
}
