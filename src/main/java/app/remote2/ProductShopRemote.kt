/*
 * Gson maps one shop product line from JSON.
 */
package app.remote2

import com.google.gson.annotations.SerializedName
/**
 * Same fields as ProductOilRemote minus the id, and every field may be null.
 */
data class ProductShopRemote(
	@SerializedName(value = "name") val name: String?,
	@SerializedName(value = "unitPrice") val unitPrice: Float?,
	@SerializedName(value = "quantity") val quantity: Float?,
	@SerializedName(value = "quantityUnit") val quantityUnit: String?
)
