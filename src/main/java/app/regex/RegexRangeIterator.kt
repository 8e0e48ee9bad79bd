/*
 * Walks input.text and returns, one range per call, the index ranges that lie between successive
 * matches of input.matcher, starting at the clamped input.startIndex. After the last match it
 * returns one final range running to the end of the text. advance computes a single range into
 * nextRange, and hasNext and next call it lazily as state requires.
 */
package app.regex

import app.ranges.FrotaNavigator
import app.tuples.Pair2

class RegexRangeIterator(
    private val input: AppTourProvider
) : Iterator<IntRange> {
    private var nextRange: IntRange? = null
    private var matchCount = 0
    /**
     * -1 means the next range has not been computed yet, 1 means nextRange holds it, and 0 means
     * the sequence is finished.
     */
    private var state = -1

    private var regionStart = FrotaNavigator.clampIndex(input.startIndex, input.text.length)
    private var nextSearch = regionStart

    private fun advance() {
        if (nextSearch < 0) {
            state = 0
            nextRange = null
            return
        }

        val limit = input.limit
        // With limit 2, the second call returns the tail range, so at most limit ranges come out;
        // a limit of zero or less never increments the count.
        if (limit > 0 && ++matchCount >= limit || nextSearch > input.text.length) {
            state = 1
            nextRange = regionStart.. input.text.lastIndex
            nextSearch = -1
            return
        }

        @Suppress("UNCHECKED_CAST")
        val nextMatchPair = (input.matcher
            .find(input.text, nextSearch) as Pair2<Int, Int>?)
        val nextMatch = nextMatchPair ?: run {
            state = 1
            nextRange = regionStart.. input.text.lastIndex
            nextSearch = -1
            return
        }

        val matchStart = nextMatch.first
        val matchLength = nextMatch.second

        // For text "a,b" with a match at 1 of length 1, this gives toRange(0, 1), and regionStart
        // becomes 2, so the tail is 2..2.
        nextRange = FrotaNavigator.toRange(regionStart, matchStart)

        regionStart = matchStart + matchLength

        // An empty match moves the search one index further so the same position is not matched again.
        nextSearch = if (matchLength == 0) regionStart + 1 else regionStart

        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1)
            advance()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1)
            advance()
        if (state == 0)
            throw NoSuchElementException()
        val result = nextRange!!
        nextRange = null
        state = -1
        return result
    }
}
