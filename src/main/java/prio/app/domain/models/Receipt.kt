package prio.app.domain.models

import org.threeten.bp.LocalDateTime

/**
 * One consumption as the history shows it: a fuel supply at the pump (outdoor) or an order paid in
 * the shop.
 */
data class Receipt(
    val id: Int,
    val stationId: String,
    val stationName: String,
    val stationAddress: String?,
    val stationBrand: StationBrand?,
    val paymentMethod: PaymentMethod?,
    val nifEntry: NifEntry?,
    val invoiceDate: LocalDateTime?,
    val invoiceUrl: String?,
    val oilProducts: List<OilProduct>,
    val shopProducts: List<ShopProduct>,
    val odometer: String?,
    val driverId: String?,
    val vehicleId: String?,
    val discountAmount: Double?,
    val suppliedAmount: Double?,
    val totalAmount: Double?,
    val isOutDoor: Boolean,
    val isCashRegisterPayment: Boolean
) {
    val hasOilProducts: Boolean
        get() = oilProducts.isNotEmpty()

    /**
     * Sum of the supplied quantities; a product without one counts as 0.
     */
    val suppliedQuantity: Double
        get() = oilProducts.sumOf { it.quantity ?: 0.0 }

    /**
     * An electric charge, told by its products being measured in kWh; it shows no total.
     */
    val isElectronic: Boolean
        get() = hasOilProducts && oilProducts.all { it.quantityUnit.equals("kWh", ignoreCase = true) }
}
