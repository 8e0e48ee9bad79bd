package app.coupon.barcode

import android.graphics.Paint
import prio.app.domain.models.Coupon
import prio.app.presentation.view.activities.menus.settings.coupons.CouponDetailActivity
import prio.app.presentation.view.views.coachmarks.CoachmarkOverlayView
import ui.consumption.ConsumptionFragment
import ui.consumption.RecyclerFragment

/**
 * Runs one of several small function bodies, chosen by [caseIndex], on [receiver].
 */
class SwitchFunction(
    val caseIndex: Int,
    val receiver: Any?
) : Function0<Any?> {

    /**
     * Each case casts receiver to its own type, so a caseIndex paired with the wrong receiver
     * fails with ClassCastException when invoked.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(): Any? {
        // Any caseIndex outside 0 to 28, negative or too large, falls to the else branch and
        // requires a CoachmarkOverlayView.
        // The cases nothing in the app calls (copies of library internals) are in
        // SwitchFunctionLibraryCases, kept out of the build; their numbers fall to the else branch here.
        return when (caseIndex) {
            0 -> (receiver as CouponDetailActivity).intent.getParcelableExtra<Coupon>("EXTRA_COUPON")
            13 -> {
                val bundle = (receiver as ConsumptionFragment).requireArguments()
                // An absent flag reads as false.
                bundle.getBoolean("EXTRA_IS_FROTA", false)
            }
            14 -> {
                val bundle = (receiver as RecyclerFragment).requireArguments()
                bundle.getBoolean("EXTRA_IS_FROTA", false)
            }
            else -> {
                val view = receiver as CoachmarkOverlayView
                // A stroked, anti-aliased paint whose colour and width come from the overlay view
                // at the time of the call.
                Paint().apply {
                    isAntiAlias = true
                    style = Paint.Style.STROKE
                    color = view.overlayRippleColor
                    strokeWidth = view.overlayRippleWidth.toFloat()
                }
            }
        }
    }
}
