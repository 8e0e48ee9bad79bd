package prio.app.domain.models

import amount.toAmount

import prio.app.domain.Amount
import prio.app.domain.models.FrotaStep.CHOOSE_FROTA_CARD
import prio.app.domain.models.FrotaStep.PIN
import prio.app.domain.models.FrotaStep.RESUME
import prio.app.domain.models.FrotaStep.STEP_1
import prio.app.domain.models.FrotaStep.STEP_2
import prio.app.domain.models.FrotaStep.STEP_3

inline val FenroTorTransaction.Personal.amount: Amount?
    get() = value?.toDouble()?.toAmount()

val FenroTorTransaction.Frota.isStep1Valid: Boolean
    get() = gasodataId != null && stationBrand != null && stationName != null &&
            stationAddress != null && pumpName != null && pumpNumber != null &&
            fuelId != null

val FenroTorTransaction.Frota.isStep2Valid: Boolean
    get() = litersQuantity?.let { it > 0 } ?: false

val FenroTorTransaction.Frota.isTotalKilometersValid
    get() = paymentMethod?.let {
        // The kilometre count is checked only when the card requires an odometer; otherwise it
        // passes. With no payment method it always fails.
        if (it.isRequiresOdometer) totalKilometers?.let { quilometers -> quilometers > 0 } ?: false else true
    } ?: false

val FenroTorTransaction.Frota.isChooseFrotaCardValid
    get() = paymentMethod != null && paymentMethod.type == PaymentMethodType.FROTA

val FenroTorTransaction.Frota.isVehicleIdValid: Boolean
    get() = true

val FenroTorTransaction.Frota.isPinValid
    get() = transactionId?.let { it > 0 } ?: false

/**
 * Returns an empty string when the map is null or has no entry for fuelId.
 */
fun FenroTorTransaction.getProductName(filterMap: Map<String, Filter>?): String {
    filterMap?.let {
        it[this.fuelId]?.let { filter -> return filter.name }
    }
    return ""
}

val FenroTorTransaction.Frota.isDriverIdValid
    get() = paymentMethod?.let {
        if (it.isRequiresDriverId) !driverId.isNullOrBlank() else true
    } ?: false

val FenroTorTransaction.Frota.isStep3Valid
    get() = isTotalKilometersValid && isDriverIdValid && isVehicleIdValid

/**
 * Steps are checked in fixed order, and the first failing check wins, e.g. a transaction with no
 * FROTA card reports CHOOSE_FROTA_CARD whatever else is filled. PIN is checked before STEP_3, so a
 * missing positive transactionId holds the flow at PIN.
 */
val FenroTorTransaction.Frota.currentStep: FrotaStep
    get() = when {
        !isChooseFrotaCardValid -> CHOOSE_FROTA_CARD
        !isStep1Valid -> STEP_1
        !isStep2Valid -> STEP_2
        !isPinValid -> PIN
        !isStep3Valid -> STEP_3
        else -> RESUME
    }
