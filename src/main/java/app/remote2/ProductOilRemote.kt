package app.remote2

import o4.b_2

/**
 * The Kotlin name fuelId is read from the JSON key "eftCode", not "fuelId".
 */
data class ProductOilRemote(
	@b_2(value = "eftCode") val fuelId: Int,
	@b_2(value = "name") val name: String?,
	@b_2(value = "unitPrice") val unitPrice: Float?,
	@b_2(value = "quantity") val quantity: Float?,
	@b_2(value = "quantityUnit") val quantityUnit: String?
)
