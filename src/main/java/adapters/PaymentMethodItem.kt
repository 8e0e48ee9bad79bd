package adapters

import prio.app.domain.models.PaymentMethod

/**
 * A payment method row: tapping it hands its method to onMethodClick.
 */
class PaymentMethodItem(
    @JvmField val paymentMethod: PaymentMethod,
    @JvmField val onMethodClick: (PaymentMethod) -> Unit
)
