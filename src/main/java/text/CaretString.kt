/*
 * Holds text with its caret position and gravity, and builds trimmed copies.
 */
package text

import views.ViewUtils

data class CaretString(
    val string: String,
    val caretPosition: Int,
    val caretGravity: ViewUtils?,
) {
    fun trim() = CaretString(string.trim(), string.length - caretPosition, caretGravity)
}
