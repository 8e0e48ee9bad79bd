package app.remote.model

import app.json.JsonKey

/**
 * Field names must match the JSON keys given in the annotations.
 */
data class ConsentRemote(
    @JsonKey("id")
    val id: String,
    @JsonKey("text")
    val text: String,
    @JsonKey("isMandatory")
    val isMandatory: Boolean,
    @JsonKey("isAccepted")
    val isAccepted: Boolean,
)
