package app.remote2

import o4.b_2

/**
 * availableQuantity is nullable, so a status can arrive with no quantity at all.
 */
data class PrioServiceStatusRemote(
	@b_2(value = "transactionId") val transactionId: Int,
	@b_2(value = "statusCode") val statusCode: Int,
	@b_2(value = "availableQuantity") val availableQuantity: Double?
)
