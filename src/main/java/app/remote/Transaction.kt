package app.remote

import app.annotations.JsonKey
import app.holder.BillingProfileRemote
import app.payment3.PaymentMethodRemote
import app.remote2.ProductOilRemote
import app.remote2.ProductShopRemote

/**
 * Every property is nullable. The JSON key "products" fills shopProducts, so renaming the property
 * keeps the mapping, while editing the key string changes it.
 */
data class Transaction(
    @field:JsonKey("id") val id: Int?,
    @field:JsonKey("station") val station: Station2?,
    @field:JsonKey("paymentMethod") val paymentMethod: PaymentMethodRemote?,
    @field:JsonKey("billingProfile") val billingProfile: BillingProfileRemote?,
    @field:JsonKey("invoiceDate") val invoiceDate: String?,
    @field:JsonKey("invoiceUrl") val invoiceUrl: String?,
    @field:JsonKey("oilProducts") val oilProducts: List<ProductOilRemote>?, //nullable
    @field:JsonKey("products") val shopProducts: List<ProductShopRemote>?, //nullable
    @field:JsonKey("odometer") val odometer: String?,
    @field:JsonKey("driverId") val driverId: String?,
    @field:JsonKey("vehicleId") val vehicleId: String?,
    @field:JsonKey("discountAmount") val discountAmount: Double?,
    @field:JsonKey("suppliedAmount") val suppliedAmount: Double?,
    @field:JsonKey("totalAmount") val totalAmount: Double?,
    @field:JsonKey("creationDate") val creationDate: String?,
    @field:JsonKey("modifiedDate") val modifiedDate: String?,
    @field:JsonKey("consumptionType") val consumptionType: Int?,
    @field:JsonKey("paidAtTheCashier") val paidAtTheCashier: Boolean?
) {
    /**
     * Replaces the generated toString under the label TransactionRemote, printing the nested
     * station, payment, billing and product values through their own toString; new properties must
     * be added here by hand.
     */
    override fun toString(): String {
        return "TransactionRemote(id=$id, station=$station, paymentMethod=$paymentMethod, billingProfile=$billingProfile, invoiceDate=$invoiceDate, invoiceUrl=$invoiceUrl, oilProducts=$oilProducts, shopProducts=$shopProducts, odometer=$odometer, driverId=$driverId, vehicleId=$vehicleId, discountAmount=$discountAmount, suppliedAmount=$suppliedAmount, totalAmount=$totalAmount, creationDate=$creationDate, modifiedDate=$modifiedDate, consumptionType=$consumptionType, paidAtTheCashier=$paidAtTheCashier)"
    }
}
