/*
 * Wraps one nullable flag read from the printReceipt key.
 */
package app.holder

import com.google.gson.annotations.SerializedName
data class UserSettingsDto(
    @SerializedName("printReceipt") val printReceipt: Boolean?
)
