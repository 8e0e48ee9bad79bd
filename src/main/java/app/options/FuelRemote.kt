package app.options

import app.serialization.JsonKey

/**
 * Price is a Float, so it carries binary rounding error when used for money arithmetic.
 */
data class FuelRemote(

    @JsonKey("price")
    val price: Float,
) : ToggleOption()
