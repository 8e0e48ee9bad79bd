package app.remote2

import o4.b_2

/**
 * Same fields as ProductOilRemote without a fuel id; every field may be null.
 */
data class ProductShopRemote(
	@b_2(value = "name") val name: String?,
	@b_2(value = "unitPrice") val unitPrice: Float?,
	@b_2(value = "quantity") val quantity: Float?,
	@b_2(value = "quantityUnit") val quantityUnit: String?
)
