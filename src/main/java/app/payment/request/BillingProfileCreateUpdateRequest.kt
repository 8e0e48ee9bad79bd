package app.payment.request

import com.google.gson.annotations.SerializedName
import prio.app.domain.models.NifEntry

/**
 * One body serves both create and update; id is sent as 0 for create, otherwise the existing id.
 */
data class BillingProfileCreateUpdateRequest(
    @SerializedName("id")
    val id: Int,
    @SerializedName("holderName")
    val holderName: String,
    @SerializedName("nif")
    val nif: String,
    @SerializedName("plate")
    val plate: String,
    @SerializedName("default")
    val isDefault: Boolean,
    @SerializedName("active")
    val active: Boolean
) {
    /**
     * Builds the request from a NifEntry, with the default flag asked for (callers pass it as the second argument).
     */
    companion object {
        // A new profile has no server id yet: its entry's id is 0
        @JvmStatic
        fun of(entry: NifEntry, isDefault: Boolean) = BillingProfileCreateUpdateRequest(
            id = entry.id,
            holderName = entry.holderName,
            nif = entry.number,
            plate = entry.holderCarPlate,
            isDefault = isDefault,
            active = true
        )
    }
}
