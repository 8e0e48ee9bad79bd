/*
 * Gson-mapped consent item holding its text and whether it is mandatory and accepted.
 */
package app.remote.model

import com.google.gson.annotations.SerializedName

data class ConsentRemote(
    @SerializedName("id")
    val id: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("isMandatory")
    val isMandatory: Boolean,
    @SerializedName("isAccepted")
    val isAccepted: Boolean,
)
