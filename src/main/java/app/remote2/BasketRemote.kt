package app.remote2

import com.google.gson.annotations.SerializedName
/**
 * Remote form of a basket; each field maps to the JSON key given in its SerializedName annotation. Every
 * field is nullable, so a key missing from the payload leaves that value null instead of failing.
 * The key "products" fills nonOilProducts, so renaming the property is safe but changing the
 * annotation breaks parsing.
 */
data class BasketRemote(
    @SerializedName("userId") val userId: Int?,
    @SerializedName("pumpId") val pumpId: Int?,
    @SerializedName("paymentTypeId") val paymentTypeId: Int?,
    @SerializedName("billingProfileId") val billingProfileId: Int?,
    @SerializedName("stationId") val stationId: String?,
    @SerializedName("oilProducts") val oilProducts: List<ProductOilRemote>?,
    @SerializedName("products") val nonOilProducts: List<ProductShopRemote>?,
    @SerializedName("frotaAvailable") val frotaAvailable: Boolean?,
    @SerializedName("remainingFundsRelease") val remainingFundsRelease: Boolean?,
    @SerializedName("odometer") val odometer: String?,
    @SerializedName("vehicleId") val vehicleId: String?,
    @SerializedName("requestedAmount") val requestedAmount: Float?,
    @SerializedName("suppliedAmount") val suppliedAmount: Float?,
    @SerializedName("discountAmount") val discountAmount: Float?,
    @SerializedName("totalAmount") val totalAmount: Float?,
    @SerializedName("requestedQuantity") val requestedQuantity: Float?,
    @SerializedName("suppliedQuantity") val suppliedQuantity: Float?,
    @SerializedName("status") val status: Int?,
    @SerializedName("remainingFundsReleased") val remainingFundsReleased: Boolean?,
    @SerializedName("invoiceUrl") val invoiceUrl: String?,
    @SerializedName("invoiceDate") val invoiceDate: String?,
    @SerializedName("read") val read: Boolean?,
    @SerializedName("isOrder") val isOrder: Boolean?,
    @SerializedName("id") val id: Int?,
    @SerializedName("station") val station: BasketStationRemote?
)
