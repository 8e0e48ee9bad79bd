package app.data.directions

import o4.b_2

/**
 * Human-readable text paired with its numeric value.
 */
data class TextValuePair(@b_2("text") val text: String,
                         @b_2("value") val value: Int)
