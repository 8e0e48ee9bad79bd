package ui.consumption

import android.animation.ValueAnimator
import android.view.View

class BarAnimationListener(
    val fragment: ConsumptionFragment, val index: Int,
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Index 0 moves the cover image and any other index moves the caption label, both to the same
     * animated x (the label no further than its whole width fits).
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (index) {
            0 -> fragment.binding.profileSection.coverImage.setX((animation.animatedValue as Float))
            else -> fragment.binding.profileSection.captionLabel.let {
                it.setX((animation.animatedValue as Float).coerceAtMost(((it.parent as View).width - it.width).toFloat()))
            }
        }
    }
}
