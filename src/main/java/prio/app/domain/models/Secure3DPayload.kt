/*
 * Holds the validation and activation URLs of a 3-D Secure step, read by JSON name and parcelable
 * between components.
 */
package prio.app.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
@Parcelize
data class Secure3DPayload(
    @SerializedName("validationUrl")
    val validationUrl: String = "",
    @SerializedName("activationUrl")
    val activationUrl: String = ""
): Parcelable
