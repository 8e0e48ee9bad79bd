/*
 * Lets the fleet payment screens end a group of screens and show errors. Each read of
 * terminateManager wraps the activity's lifecycleObservables in a new TerminateManager, so the
 * manager holds no state of its own. reset only sends the scope through that dispatcher.
 */
package prio.app.presentation.view.activities.frotaPayment

import app.events.ListenerDispatcher
import app.events2.TerminateScope
import app.presentation.tour2.BaseToolbarActivity

/**
 * Ends the fleet payment's screens of a termination scope: the scope goes out through the flow's
 * listener dispatcher, which the screens of that scope listen to.
 */
class TerminateManager(private val dispatcher: ListenerDispatcher) {
    fun reset(scope: TerminateScope) {
        dispatcher.sendListener(scope)
    }
}

/** The fleet payment screens' termination signals. */
internal val BaseToolbarActivity<*, *>.terminateManager: TerminateManager
    get() = TerminateManager(lifecycleObservables)

/** An error of the screen's work is shown to the user (its message, by logError). */
internal fun BaseToolbarActivity<*, *>.onError(error: Throwable) {
    logError(error)
}
