/*
 * Each collection registers its own listener. Positions selected before collection starts are not
 * replayed.
 */
package pagerflow

import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The page selections of a pager as a flow: each selected position is sent while the flow is
 * collected, and the listener is removed when collection ends.
 */
class PageChangeFlow(private val pager: ViewPager, @Suppress("UNUSED_PARAMETER") unused: Any?) {
    fun flow(): Flow<Int> = callbackFlow {
        val listener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // trySend never suspends. If the channel's buffer is full, the position is dropped
                // rather than blocking the pager's callback.
                trySend(position)
            }
        }
        pager.addOnPageChangeListener(listener)
        // awaitClose keeps the producer open until the collector cancels; callbackFlow fails if
        // the block returns without it.
        awaitClose { pager.removeOnPageChangeListener(listener) }
    }
}
