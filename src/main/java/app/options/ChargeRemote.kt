/*
 * Carries one charging option as Gson reads it from JSON, each field bound by @SerializedName to
 * the key of the same name.
 */
package app.options

import com.google.gson.annotations.SerializedName

data class ChargeRemote(

    @SerializedName("chargingType")
    val chargingType: String,

    @SerializedName("chargingTypeId")
    val chargingTypeId: Int,

    @SerializedName("accessType")
    val accessType: String,

    @SerializedName("chargingPotency")
    val chargingPotency: String,

    @SerializedName("sockets")
    val sockets: Int,
)
