package prio.app.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a product can be passed between Android components.
 */
@Parcelize
data class ShopProduct(
    override val name: String,
    override val unitPrice: Double?,
    override val quantity: Double?,
    override val quantityUnit: String?
): Product, Parcelable
