package app.remote2

import o4.b_2

/**
 * Remote form of a basket; each field maps to the JSON key given in its b_2 annotation. Every
 * field is nullable, so a key missing from the payload leaves that value null instead of failing.
 * The key "products" fills nonOilProducts, so renaming the property is safe but changing the
 * annotation breaks parsing.
 */
data class BasketRemote(
    @b_2("userId") val userId: Int?,
    @b_2("pumpId") val pumpId: Int?,
    @b_2("paymentTypeId") val paymentTypeId: Int?,
    @b_2("billingProfileId") val billingProfileId: Int?,
    @b_2("stationId") val stationId: String?,
    @b_2("oilProducts") val oilProducts: List<ProductOilRemote>?,
    @b_2("products") val nonOilProducts: List<ProductShopRemote>?,
    @b_2("frotaAvailable") val frotaAvailable: Boolean?,
    @b_2("remainingFundsRelease") val remainingFundsRelease: Boolean?,
    @b_2("odometer") val odometer: String?,
    @b_2("vehicleId") val vehicleId: String?,
    @b_2("requestedAmount") val requestedAmount: Float?,
    @b_2("suppliedAmount") val suppliedAmount: Float?,
    @b_2("discountAmount") val discountAmount: Float?,
    @b_2("totalAmount") val totalAmount: Float?,
    @b_2("requestedQuantity") val requestedQuantity: Float?,
    @b_2("suppliedQuantity") val suppliedQuantity: Float?,
    @b_2("status") val status: Int?,
    @b_2("remainingFundsReleased") val remainingFundsReleased: Boolean?,
    @b_2("invoiceUrl") val invoiceUrl: String?,
    @b_2("invoiceDate") val invoiceDate: String?,
    @b_2("read") val read: Boolean?,
    @b_2("isOrder") val isOrder: Boolean?,
    @b_2("id") val id: Int?,
    @b_2("station") val station: BasketStationRemote?
)
