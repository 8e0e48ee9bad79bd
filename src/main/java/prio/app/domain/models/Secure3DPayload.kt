package prio.app.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import o4.JsonKey

/**
 * Both URLs default to empty, so a payload missing either field still parses without failing.
 */
@Parcelize
data class Secure3DPayload(
    @JsonKey("validationUrl")
    val validationUrl: String = "",
    @JsonKey("activationUrl")
    val activationUrl: String = ""
): Parcelable
