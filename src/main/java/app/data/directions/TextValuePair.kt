/*
 * Gson-mapped pair of a display text and its numeric value.
 */
package app.data.directions

import com.google.gson.annotations.SerializedName
data class TextValuePair(@SerializedName("text") val text: String,
                         @SerializedName("value") val value: Int)
