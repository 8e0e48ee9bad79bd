/*
 * Holds one fuel station as Gson reads it from JSON, filling each property from the key named in
 * its SerializedName annotation. Renaming a Kotlin property therefore leaves parsing intact, but
 * editing a key string changes which JSON field is read. Services, payment methods and fuels
 * arrive as nested lists, and charge as an optional nested object.
 */
package app.station

import app.options.ChargeRemote
import app.options.FuelRemote
import app.options.ToggleOption
import com.google.gson.annotations.SerializedName
import prio.app.common.models.Coordinates

/**
 * Several properties differ from their keys: JSON "terminal" fills terminalId, "priceUpdatedAt"
 * fills lastUpdate and "detailsUrl" fills shareUrl. Only charge is declared nullable. If Gson
 * builds this class reflectively, a key missing from the JSON still leaves its non-null property
 * null, because no constructor runs.
 */
data class StationRemote(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("address") val address: String,
    @SerializedName("city") val city: String,
    @SerializedName("country") val country: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("email") val email: String,
    @SerializedName("opening") val opening: String,
    @SerializedName("closure") val closure: String,
    @SerializedName("coordinates") val coordinates: Coordinates,
    @SerializedName("gasodataId") val gasodataId: String,
    @SerializedName("terminal") val terminalId: String,
    @SerializedName("type") val type: Int,
    @SerializedName("brand") val brand: Int,
    @SerializedName("services") val serviceList: List<ToggleOption>,
    @SerializedName("paymentMethods") val paymentMethodList: List<ToggleOption>,
    @SerializedName("fuels") val fuelList: List<FuelRemote>,
    @SerializedName("charge") val charge: ChargeRemote?,
    @SerializedName("oilType") val oilType: String,
    @SerializedName("priceUpdatedAt") val lastUpdate: String,
    @SerializedName("image") val imageUrl: String,
    @SerializedName("hasFenroTor") val hasFenroTor: Boolean,
    @SerializedName("isFenroTorActive") val isIsFenroTorActive: Boolean,
    @SerializedName("hasProfessionalDiesel") val hasProfessionalDiesel: Boolean,
    @SerializedName("has24Payment") val has24Payment: Boolean,
    @SerializedName("detailsUrl") val shareUrl: String,
    @SerializedName("warning") val warning: String,
    @SerializedName("isWarningActive") val isWarningActive: Boolean
)
