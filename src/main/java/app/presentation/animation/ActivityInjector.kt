/*
 * Animates an activity's content view to each new height the window gives it as the keyboard opens
 * or closes, so the height doesn't jump. Every instance shares one ValueAnimator,
 * DecorViewHelper.animator: init cancels it, replaces it and starts the new one, so only the
 * latest resize drives the height.
 */
package app.presentation.animation

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * The three layers of an activity's window that the keyboard resizing works with: the decor view,
 * which keeps its size; the layout the window resizes as the keyboard opens or closes; and the
 * content view, whose height follows that resize in an animation.
 */
class ActivityInjector(
    @JvmField val nonResizableLayout: ViewGroup,
    @JvmField val resizableLayout: ViewGroup,
    contentView: ViewGroup?
) {

    /** The window's content view (android.R.id.content), which every activity window has. */
    @JvmField
    val contentView: ViewGroup = contentView!!

    /**
     * The keyboard opened or closed: the content view goes back to the height it had before the
     * resize and animates to the new one over 300 ms. A running animation is cancelled first, so
     * two animations never set the height together.
     */
    fun init(heightBeforeResize: Int, height: Int) {
        // Example: the keyboard opens and the layout shrinks from 1800 to 1100 pixels. The content
        // is put back to 1800 at once and then eases down to 1100.
        setContentHeight(heightBeforeResize)
        DecorViewHelper.animator.cancel()
        DecorViewHelper.animator = ValueAnimator.ofInt(heightBeforeResize, height).apply {
            interpolator = FastOutSlowInInterpolator()
            duration = 300L
        }
        // Each animation frame writes its value as the content height, so the content follows the
        // interpolated curve and ends at exactly the new height.
        DecorViewHelper.animator.addUpdateListener { setContentHeight(it.animatedValue as Int) }
        DecorViewHelper.animator.start()
    }

    private fun setContentHeight(height: Int) {
        // Assigned back, not only changed, so the content view requests a new layout.
        contentView.layoutParams = contentView.layoutParams.also { it.height = height }
    }
}
