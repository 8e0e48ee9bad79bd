/*
 * Carries only the capitalized "Success" flag that Gson reads from a JSON reply.
 */
package app.remote2

import com.google.gson.annotations.SerializedName
data class ElectronicInvoiceRemote(
	@SerializedName(value = "Success") val success: Boolean
)
