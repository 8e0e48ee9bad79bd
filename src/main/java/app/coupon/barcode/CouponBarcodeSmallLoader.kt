/*
 * Encodes a coupon's barcode at the small dimension sizes into the view model's drawable field,
 * without updating the observable value that the large loader sets.
 */
package app.coupon.barcode

import logging.Logger
import prio.app.R
import prio.app.domain.models.Coupon

class CouponBarcodeSmallLoader(
    private val coupon: Coupon?,
    private val fragment: CouponViewModel
){

     suspend fun load() {
        // A null coupon or an empty code returns early, keeping any previous drawable.
        if (coupon?.barCode.isNullOrEmpty()) return

        val widthInPixels = fragment.contextProvider.context.resources.getDimension(R.dimen.barcode_width_small).toInt()
        val heightInPixels = fragment.contextProvider.context.resources.getDimension(R.dimen.barcode_height_small).toInt()

        try {
            // Height is passed before width, the same order the large loader uses.
            val bitmap = fragment.barcodeEncoder.encode(coupon?.barCode!!, heightInPixels, widthInPixels)
            fragment.barcodeDrawable = bitmap
        } catch (e: IllegalArgumentException) {
            Logger.instance.logException(e, "Invalid promotion code: ${coupon?.barCode}")
        }
    }

}
