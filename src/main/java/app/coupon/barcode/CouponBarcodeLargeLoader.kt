/*
 * Encodes a coupon's barcode at the large dimension sizes and stores the result on the view model,
 * both in its drawable field and in its observable value.
 */
package app.coupon.barcode

import logging.Logger
import prio.app.R
import prio.app.domain.models.Coupon

class CouponBarcodeLargeLoader(
    private val coupon: Coupon?,
    private val fragment: CouponViewModel
){
     suspend fun load()  {
        // A null coupon or an empty code returns early, leaving any earlier barcode state
        // unchanged.
        if (coupon?.barCode.isNullOrEmpty()) return

        val widthInPixels = fragment.contextProvider.context.resources.getDimension(R.dimen.barcode_width).toInt()
        val heightInPixels = fragment.contextProvider.context.resources.getDimension(R.dimen.barcode_height).toInt()

        try {
            val images = fragment.barcodeEncoder.encode(coupon?.barCode!!, heightInPixels, widthInPixels)
            fragment.barcodeDrawable = images
            fragment._barcode.setValue(images)
        } catch (e: IllegalArgumentException) {
            // Only this exception is logged; any other failure propagates to the caller.
            Logger.instance.logException(e, "Invalid promotion code: ${coupon?.barCode}")
        }
    }

}
