/*
 * Runs a given action each time the watched view is detached from its window; attaching does
 * nothing.
 */
package app.presentation.animation

import android.view.View

/** Runs its action when the view leaves the window (the activity's decor view, as it closes). */
class AttachStateListener(private val onDetach: () -> Unit) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {}

    override fun onViewDetachedFromWindow(view: View) {
        onDetach()
    }
}
