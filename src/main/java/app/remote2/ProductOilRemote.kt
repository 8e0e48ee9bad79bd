/*
 * Gson maps one fuel product line from JSON, with its name, unit price, quantity and quantity
 * unit.
 */
package app.remote2

import com.google.gson.annotations.SerializedName
/**
 * fuelId is read from the JSON key eftCode and is the only non-nullable field.
 */
data class ProductOilRemote(
	@SerializedName(value = "eftCode") val fuelId: Int,
	@SerializedName(value = "name") val name: String?,
	@SerializedName(value = "unitPrice") val unitPrice: Float?,
	@SerializedName(value = "quantity") val quantity: Float?,
	@SerializedName(value = "quantityUnit") val quantityUnit: String?
)
