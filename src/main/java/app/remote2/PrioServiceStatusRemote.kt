/*
 * Gson fills this status reply with a transaction id, a status code and an available quantity.
 */
package app.remote2

import com.google.gson.annotations.SerializedName
/**
 * Only availableQuantity is declared nullable.
 */
data class PrioServiceStatusRemote(
	@SerializedName(value = "transactionId") val transactionId: Int,
	@SerializedName(value = "statusCode") val statusCode: Int,
	@SerializedName(value = "availableQuantity") val availableQuantity: Double?
)
