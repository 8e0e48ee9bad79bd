/*
 * Adds a price, read by Gson, to the ToggleOption it extends.
 */
package app.options

import com.google.gson.annotations.SerializedName

data class FuelRemote(

    @SerializedName("price")
    val price: Float,
) : ToggleOption()
