/*
 * Gson request body listing consents under "consents"; Gson reads the private list field
 * reflectively, so it is still serialized.
 */
package app.payment.request

import app.remote.model.ConsentRemote
import com.google.gson.annotations.SerializedName

data class ConsentsUpdateRequest(
    @SerializedName("consents")
    private val consentList: List<ConsentRemote>
)
