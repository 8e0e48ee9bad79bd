package app.payment3

import json.JsonKey

/**
 * Wire model for one payment method; the JsonKey names, not the property names, fix the JSON keys,
 * so isDefault reads "default" and customerNif reads "customerNIF". Only the last five fields are
 * nullable, so a null there stays distinct from false or an empty string.
 */
data class PaymentMethodRemote(
    @JsonKey("state")
    val state: Int,
    @JsonKey("default")
    val isDefault: Boolean,
    @JsonKey("type")
    val type: Int,
    @JsonKey("id")
    val id: Int,
    @JsonKey("activationUrl")
    val activationUrl: String,
    @JsonKey("validationUrl")
    val validationUrl: String,
    @JsonKey("lastFour")
    val lastFour: String,
    @JsonKey("expirationLabel")
    val expirationLabel: String,
    @JsonKey("expirationDate")
    val expirationDate: String,
    @JsonKey("alias")
    val alias: String,
    @JsonKey("phone")
    val phone: String,
    @JsonKey("cardNumber")
    val cardNumber: String,
    @JsonKey("programName")
    val programName: String,
    @JsonKey("customerName")
    val customerName: String,
    @JsonKey("customerEmail")
    val customerEmail: String,
    @JsonKey("customerNIF")
    val customerNif: String,
    @JsonKey("requiresOdometer")
    val requiresOdometer: Boolean?,
    @JsonKey("requiresVehicleId")
    val requiresVehicleId: Boolean?,
    @JsonKey("requiresDriverId")
    val requiresDriverId: Boolean?,
    @JsonKey("vehicleId")
    val vehicleId: String?,
    @JsonKey("driverId")
    val driverId: String?,
)
