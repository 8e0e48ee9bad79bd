package prio.app.presentation.view.activities.menus.settings.coupons

import kotlin.reflect.KProperty
import prio.app.domain.models.Coupon

/**
 * The coupon of the detail screen, read through its lazy initializer (the switch function that
 * takes the coupon out of the intent, typed Any?): null when the screen was opened without one.
 */
operator fun Lazy<Any?>.getValue(thisRef: CouponDetailActivity, property: KProperty<*>): Coupon? = value as Coupon?
