package app.service.status

import com.google.gson.annotations.SerializedName
import prio.app.domain.models.Secure3DPayload

/**
 *  Data remote of FenroTor service status
 *  @param transactionId Service transaction id
 *  @param statusCode Status code of the service
 *  @param availableQuantity The available quantity
 *  @param secure3DPayload 3D Secure validation data
 */
data class FenroTorServiceStatusRemote(

    @SerializedName("transactionId")
    val transactionId: Int,

    @SerializedName("statusCode")
    val statusCode: Int,

    @SerializedName("availableQuantity")
    val availableQuantity: Double?,

    @SerializedName("validation")
    val secure3DPayload: Secure3DPayload?
)
