package prio.app.domain.models

/**
 * Each build() result is asserted non-null, so a builder returning null throws here instead of
 * passing null on.
 */
fun PaymentMethodSC.toPaymentMethod() = when (this) {
    is PaymentMethodSC.EasyPayMbWay -> PaymentMethod
        .MbWayBuilder()
        .id(id)
        .alias(alias)
        .holderPhone(phone)
        .build()!!
    is PaymentMethodSC.EasyPayCard -> PaymentMethod
        .CardBuilder()
        .id(id)
        .type(type)
        .state(state)
        .number(lastFour)
        .expirationDate(expirationDate)
        .expirationDateLabel(expirationLabel)
        .holderName("")
        .build()!!
    is PaymentMethodSC.Gasodata -> PaymentMethod
        .ProfessionalCardBuilder()
        .id(id)
        .type(type)
        .state(state)
        .number(cardNumber)
        .holderName(customerName)
        .holderNif(customerNif)
        .holderEmail(customerEmail)
        .holderCompany("")
        .holderDriverId(driverId)
        .vehicleId(vehicleId)
        .requiresOdometer(requiresOdometer)
        .requiresVehicleId(requiresVehicleId)
        .requiresDriverId(requiresDriverId)
        .build()!!
    else -> {
        // Other subtypes get a bare card with only id, type and state; holder and number fields
        // stay unset.
        PaymentMethod
            .CardBuilder()
            .id(id)
            .type(type)
            .state(state)
            .build()!!
    }
}
