/*
 * Detects keyboard resizes by comparing the resizable layout's height from one frame to the next,
 * hands each change to the listener, and holds back the frame in which the change appears.
 */
package app.presentation.animation

import android.view.ViewTreeObserver

/**
 * Watches the window's resizable layout before each frame: when its height changed, the keyboard
 * opened or closed, and the listener gets the height before and after the resize. The first frame
 * only records the height.
 */
class ActivityProviderFactory(
    private val holder: ActivityInjector,
    private val listener: (heightBeforeResize: Int, height: Int) -> Unit
) : ViewTreeObserver.OnPreDrawListener {

    /**
     * -1 marks that no height has been seen yet.
     */
    private var previousHeight = -1

    /**
     * A frame in which the height changed is dropped: drawn, it would show the content at the new
     * size for a moment before the animation starts from the old one.
     */
    override fun onPreDraw(): Boolean = !detect()

    private fun detect(): Boolean {
        val height = holder.resizableLayout.height
        if (height == previousHeight) {
            return false
        }
        // Example: with heights 1800, 1800, 1100, the first frame records 1800 and is skipped, the
        // second is drawn, and the third calls listener(1800, 1100) and is skipped.
        if (previousHeight != -1) {
            listener(previousHeight, height)
        }
        previousHeight = height
        return true
    }
}
