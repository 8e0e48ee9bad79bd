/*
 * Holds nif and plate from JSON as a CardHolderRecord subtype.
 */
package app.holder

import com.google.gson.annotations.SerializedName
data class BillingProfileRemote(
    @SerializedName("nif")
    val nif: String,
    @SerializedName("plate")
    val plate: String
) : CardHolderRecord() {
}
