package app.options

import app.serialization.JsonKey

/**
 * Field names match the JSON keys exactly; chargingPotency is kept as text, not a number.
 */
data class ChargeRemote(

    @JsonKey("chargingType")
    val chargingType: String,

    @JsonKey("chargingTypeId")
    val chargingTypeId: Int,

    @JsonKey("accessType")
    val accessType: String,

    @JsonKey("chargingPotency")
    val chargingPotency: String,

    @JsonKey("sockets")
    val sockets: Int,
)
