package app.service.status

import o4.b_2
import prio.app.domain.models.Secure3DPayload

/**
 *  Data remote of FenroTor service status
 *  @param transactionId Service transaction id
 *  @param statusCode Status code of the service
 *  @param availableQuantity The available quantity
 *  @param secure3DPayload 3D Secure validation data
 */
data class FenroTorServiceStatusRemote(

    @b_2("transactionId")
    val transactionId: Int,

    @b_2("statusCode")
    val statusCode: Int,

    @b_2("availableQuantity")
    val availableQuantity: Double?,

    @b_2("validation")
    val secure3DPayload: Secure3DPayload?
)
