/*
 * A Kotlin function object that, when invoked, detaches one pre-draw listener fixed at
 * construction. The tree observer is looked up at call time, not stored, so the listener is
 * removed from the view's current observer.
 */
package callbacks

import android.view.ViewTreeObserver
import app.presentation.animation.ActivityInjector

/**
 * An action run as an activity's decor view leaves the window; the kind picks it. Kind 7 (the only
 * one used) stops the keyboard watch: the pre-draw listener comes off the decor view.
 */
class DecorAttachCallback(
    private val kind: Int,
    private val holder: ActivityInjector,
    private val listener: ViewTreeObserver.OnPreDrawListener
) : () -> Unit {

    override fun invoke() {
        holder.nonResizableLayout.viewTreeObserver.removeOnPreDrawListener(listener)
    }
}
