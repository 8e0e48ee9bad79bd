/*
 * Ties a tab connection to a coroutine's lifetime: attach runs before the coroutine suspends, and
 * detach runs in finally.
 */
package app.util

import app.ui.tabs.CancelClickAction
import kotlinx.coroutines.awaitCancellation

/** Tab connections kept for as long as the coroutine that asks for them runs. */
object DiffUtilHelper {

    /**
     * Connects the tabs and suspends until the calling coroutine is cancelled, when they are
     * disconnected again; it never returns normally.
     */
    suspend fun collectForever(tabs: CancelClickAction): Nothing {
        tabs.attach()
        try {
            awaitCancellation()
        } finally {
            // Runs on cancellation, because awaitCancellation only ever ends by throwing
            // CancellationException.
            tabs.detach()
        }
    }
}
