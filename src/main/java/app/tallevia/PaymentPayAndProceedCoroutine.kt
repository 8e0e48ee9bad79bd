/*
 * Pays by the selected method's type: FROTA uses payFrotaDriver, others payAndMonitor, and no
 * selection only logs a warning.
 */
package app.tallevia

import prio.app.domain.models.PaymentMethodType

suspend fun PaymentViewModel.payAndProceed() {
    selectedPaymentMethod.value?.let { selectedPayment ->
        if (selectedPayment.type == PaymentMethodType.FROTA) {
            payFrotaDriver()
        } else {
            payAndMonitor()
        }
    } ?: logWarning("payAndProceed() executed when selectedPaymentMethod == null")
}
