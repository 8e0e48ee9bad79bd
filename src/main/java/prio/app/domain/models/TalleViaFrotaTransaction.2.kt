package prio.app.domain.models

/**
 * Null when no payment method has been chosen yet, so callers must handle a missing id.
 */
val TalleViaFrotaTransaction.paymentMethodId: Int? get() = paymentMethod?.id
