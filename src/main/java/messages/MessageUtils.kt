/*
 * Shows a message as a short toast; @JvmStatic lets Java call it as a static method.
 */
package messages

import android.content.Context
import android.widget.Toast

/** Short messages shown to the user over the screen. */
object MessageUtils {
    /** Shows the message as a short toast. */
    @JvmStatic
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
