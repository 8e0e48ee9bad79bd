package app.presentation.animation

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewPropertyAnimatorUpdateListener as InjectorHolder
import app.ui.binding.AnimatedImageBinding
import app.ui.binding.PagerBinding
import app.menu.StationsMapViewModel
import app.fenrotor.FenroTorViewModel
import prio.app.presentation.view.activities.SplashActivity
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity
import prio.app.presentation.view.activities.menus.settings.PromotionStationListActivity

/**
 * Dispatches on kind, and target's expected type depends on it: 0 ViewGroup, 1 InjectorHolder, 2
 * SplashActivity, 3 PagerBinding, 4 FenroTorActivity, anything else PromotionStationListActivity. A
 * mismatched pair fails with ClassCastException on the first frame.
 */
class AnimatorUpdateHandler(@JvmField val kind: Int, @JvmField val target: Any) : ValueAnimator.AnimatorUpdateListener {

    /** The animated view of the listener form (kind 1). */
    private var view: View? = null

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> with(target as ViewGroup) {
                val value = valueAnimator.animatedValue as Int
                // Reassigning layoutParams, not only mutating height, is what makes the view
                // request a new layout.
                layoutParams = layoutParams.also { it.height = value }
            }
            1 -> (target as InjectorHolder)
                .onAnimationUpdate(view!!)
            2 -> with(target as SplashActivity) {
                // pendingState makes the fade-in start once, the first frame the fraction reaches
                // 0.7, not on every later frame.
                if (!pendingState && valueAnimator.animatedValue as Float >= 0.7f) {
                    pendingState = true
                    (binding as AnimatedImageBinding).image.animate().alpha(1.0f).setDuration(500)
                }
            }
            3 -> with(target as PagerBinding) {
                viewModel.scale = valueAnimator.animatedValue as Float
                viewModel.notifyPropertyChanged(82)
            }
            4 -> with(target as FenroTorActivity) {
                (viewModel as FenroTorViewModel).apply {
                    // Reads zoomAnimator on the activity rather than the animator passed in, so
                    // the value follows that field.
                    zoomLevel = zoomAnimator.animatedValue as Float
                    notifyPropertyChanged(94)
                }
            }
            else -> with(target as PromotionStationListActivity) {
                (viewModel as StationsMapViewModel).apply {
                    // Both fields come from one animated value: at 3.0, zoomThreshold is 3.0 and
                    // lastZoom is 2.0.
                    lastZoom = (valueAnimator.animatedValue as Float).also { zoomThreshold = it } - 1.0f
                    // Both notifications fire after both fields are set, so bound views never see
                    // one updated without the other.
                    notifyPropertyChanged(88)
                    notifyPropertyChanged(87)
                }
            }
        }
    }

    // A view animation's update listener: each frame hands the animated view to the listener.
    constructor(holder: InjectorHolder, view: View) : this(1, holder)
    {
        this.view = view
    }
}
