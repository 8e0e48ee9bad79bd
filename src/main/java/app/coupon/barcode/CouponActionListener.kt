/*
 * Handles the clicks of the coupon detail screen in one listener class, with kind picking the
 * action for each view. The coupon is read from the activity on every click, so the action uses
 * the coupon shown when tapped.
 */
package app.coupon.barcode

import android.app.Activity
import android.view.View
import analytics2.MapsIntents
import prio.app.presentation.view.activities.menus.settings.PromotionStationListActivity
import prio.app.presentation.view.activities.menus.settings.coupons.CouponDetailActivity

/**
 * The clicks of the coupon detail screen, chosen by [kind]: 0 the terms and conditions link, 1 the
 * button that lists the stations where the coupon is accepted (the action button), 2 the barcode
 * card (as CouponDetailActivity hands them to the binding).
 */
class CouponActionListener(val activity: CouponDetailActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val coupon = activity.coupon
        when (kind) {
            // The link is only shown for a valid URL; openUrl drops any other value.
            0 -> MapsIntents.openUrl(activity, coupon?.termsAndConditions)
            // The station ids come as text; ones that are not numbers are left out. No promotion
            // id (-1), so the map narrows the stations to these ids.
            1 -> {
                // E.g. stations [" 12", "x", "7"] give ids [12, 7]: spaces are trimmed and order
                // is kept. A null coupon gives an empty array.
                val ids = coupon?.stations.orEmpty().mapNotNull { it.trim().toIntOrNull() }
                val intent = PromotionStationListActivity.create(activity, -1)
                intent.putExtra("EXTRA_FOR_STATION_IDS", ids.toIntArray())
                activity.startActivity(intent)
            }
            // The card (shown for a coupon that can be applied) hands the coupon back to the
            // screen that opened the detail.
            else -> {
                // Every kind other than 0 and 1 lands here. The activity's own launching intent is
                // returned as the result data, so its extras reach the caller.
                activity.setResult(Activity.RESULT_OK, activity.intent)
                activity.finish()
            }
        }
    }
}
