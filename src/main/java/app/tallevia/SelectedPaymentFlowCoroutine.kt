package app.tallevia

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import prio.app.domain.models.NifEntry
import prio.app.domain.models.PaymentMethod
import prio.app.domain.models.PaymentMethodType

/**
 * FROTA emits a single entry built from the payment method; other types follow nifEntryLiveData; null
 * emits a single null.
 */
fun PaymentViewModel.selectedPaymentFlow(
    selectedPayment: PaymentMethod?
): Flow<NifEntry?> {
    return selectedPayment?.let {
        if (selectedPayment.type == PaymentMethodType.FROTA) {
            flow { emit(NifEntryMapper.map(selectedPayment)) }
        } else {
            nifEntryLiveData.asFlow()
        }
    } ?: flow { emit(null) }
}
