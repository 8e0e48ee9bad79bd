package app.payment3

import com.google.gson.annotations.SerializedName

/**
 * Wire model for one payment method; the SerializedName names, not the property names, fix the JSON keys,
 * so isDefault reads "default" and customerNif reads "customerNIF". Only the last five fields are
 * nullable, so a null there stays distinct from false or an empty string.
 */
data class PaymentMethodRemote(
    @SerializedName("state")
    val state: Int,
    @SerializedName("default")
    val isDefault: Boolean,
    @SerializedName("type")
    val type: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("activationUrl")
    val activationUrl: String,
    @SerializedName("validationUrl")
    val validationUrl: String,
    @SerializedName("lastFour")
    val lastFour: String,
    @SerializedName("expirationLabel")
    val expirationLabel: String,
    @SerializedName("expirationDate")
    val expirationDate: String,
    @SerializedName("alias")
    val alias: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("cardNumber")
    val cardNumber: String,
    @SerializedName("programName")
    val programName: String,
    @SerializedName("customerName")
    val customerName: String,
    @SerializedName("customerEmail")
    val customerEmail: String,
    @SerializedName("customerNIF")
    val customerNif: String,
    @SerializedName("requiresOdometer")
    val requiresOdometer: Boolean?,
    @SerializedName("requiresVehicleId")
    val requiresVehicleId: Boolean?,
    @SerializedName("requiresDriverId")
    val requiresDriverId: Boolean?,
    @SerializedName("vehicleId")
    val vehicleId: String?,
    @SerializedName("driverId")
    val driverId: String?,
)
