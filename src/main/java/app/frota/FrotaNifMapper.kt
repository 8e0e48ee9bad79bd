/*
 * Copies three fields of a payment method into a new NifEntry through the entry's builder.
 */
package app.frota

import prio.app.domain.models.NifEntry
import prio.app.domain.models.PaymentMethod

/** The NIF a fleet card pays under: the card's holder, NIF and vehicle, as a NIF entry. */
object FrotaNifMapper {

    /**
     * JvmStatic lets Java callers use toNifEntry as a static method; isDefault is always false
     * here.
     */
    @JvmStatic
    fun toNifEntry(paymentMethod: PaymentMethod): NifEntry =
        NifEntry.Builder()
            .holderName(paymentMethod.holderName)
            .nif(paymentMethod.holderNif)
            .holderCarPlate(paymentMethod.vehicleId)
            .isDefault(false)
            .build()
}
