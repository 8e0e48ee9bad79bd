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
     * Builds the request from a NifEntry, copying every field except id when isNew is true.
     */
    companion object {
        // A new profile has no server id yet
        @JvmStatic
        fun of(entry: NifEntry, isNew: Boolean) = BillingProfileCreateUpdateRequest(
            id = if (isNew) 0 else entry.id,
            holderName = entry.holderName,
            nif = entry.number,
            plate = entry.holderCarPlate,
            isDefault = entry.isDefault,
            active = true
        )
    }
}
