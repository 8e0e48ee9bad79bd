/*
 * Gson request body carrying one printReceipt flag under the same key.
 */
package app.payment.request

import com.google.gson.annotations.SerializedName

data class UserSettingsRequestModel(
    @SerializedName("printReceipt")
    val printReceipt: Boolean
)
