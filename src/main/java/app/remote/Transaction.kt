/*
 * Holds one transaction as Gson reads it from JSON, writing each @field:SerializedName key into
 * the matching backing field, with station, payment, billing and product parts as their own remote
 * types. Every property is nullable, so any key missing from the payload stays null and readers
 * must check each value.
 */
package app.remote

import com.google.gson.annotations.SerializedName
import app.holder.BillingProfileRemote
import app.payment3.PaymentMethodRemote
import app.remote2.ProductOilRemote
import app.remote2.ProductShopRemote

/**
 * The JSON key "products" fills shopProducts, while "oilProducts" keeps its own name. Amounts
 * arrive as Double and dates as raw strings, and nothing here parses them.
 */
data class Transaction(
    @field:SerializedName("id") val id: Int?,
    @field:SerializedName("station") val station: TransactionStationRemote?,
    @field:SerializedName("paymentMethod") val paymentMethod: PaymentMethodRemote?,
    @field:SerializedName("billingProfile") val billingProfile: BillingProfileRemote?,
    @field:SerializedName("invoiceDate") val invoiceDate: String?,
    @field:SerializedName("invoiceUrl") val invoiceUrl: String?,
    @field:SerializedName("oilProducts") val oilProducts: List<ProductOilRemote>?, //nullable
    @field:SerializedName("products") val shopProducts: List<ProductShopRemote>?, //nullable
    @field:SerializedName("odometer") val odometer: String?,
    @field:SerializedName("driverId") val driverId: String?,
    @field:SerializedName("vehicleId") val vehicleId: String?,
    @field:SerializedName("discountAmount") val discountAmount: Double?,
    @field:SerializedName("suppliedAmount") val suppliedAmount: Double?,
    @field:SerializedName("totalAmount") val totalAmount: Double?,
    @field:SerializedName("creationDate") val creationDate: String?,
    @field:SerializedName("modifiedDate") val modifiedDate: String?,
    @field:SerializedName("consumptionType") val consumptionType: Int?,
    @field:SerializedName("paidAtTheCashier") val paidAtTheCashier: Boolean?
) {
    /**
     * Replaces the data class's generated text. It prints under the label TransactionRemote and
     * shows each nested object through that object's own toString.
     */
    override fun toString(): String {
        return "TransactionRemote(id=$id, station=$station, paymentMethod=$paymentMethod, billingProfile=$billingProfile, invoiceDate=$invoiceDate, invoiceUrl=$invoiceUrl, oilProducts=$oilProducts, shopProducts=$shopProducts, odometer=$odometer, driverId=$driverId, vehicleId=$vehicleId, discountAmount=$discountAmount, suppliedAmount=$suppliedAmount, totalAmount=$totalAmount, creationDate=$creationDate, modifiedDate=$modifiedDate, consumptionType=$consumptionType, paidAtTheCashier=$paidAtTheCashier)"
    }
}
