/*
 * Adapts a Kotlin function to LiveData's Observer; onChanged ignores kind and discards the
 * function's result.
 */
package app.coupon.barcode

import androidx.lifecycle.Observer

/**
 * Hands each value a LiveData sends to [function]; [kind] 0 is the coupon detail's barcode image.
 */
class CouponObserver(val function: Function1<Any?, Any?>, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
