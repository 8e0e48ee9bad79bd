/*
 * Reaches views of the consumptions layouts by searching the view tree instead of through binding
 * fields. firstOf walks the tree depth-first. DateRangeHeader reads and writes the title through
 * the first TextView it finds under the header. The Spinner extensions expose the selection as a
 * read-write property and the pressed state as a flag.
 */
package ui.consumption

import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView

/** Views of the consumptions layouts that their bindings don't hold as fields. */
object ConsumptionViews {
    /** The first view of the given class in the tree under root (root itself first), or null. */
    @JvmStatic
    fun <T : View> firstOf(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) {
            return type.cast(root)
        }
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                // Depth-first in child index order: the first match inside a child's subtree wins
                // before any later sibling is visited.
                firstOf(root.getChildAt(i), type)?.let { return it }
            }
        }
        return null
    }
}

/** The header over the receipts, whose title shows the date of the receipts shown. */
class DateRangeHeader(private val header: View) {
    var headerTitle: String
        get() = ConsumptionViews.firstOf(header, TextView::class.java)?.text?.toString().orEmpty()
        set(value) {
            // With no TextView under the header, the write is dropped and the getter gives an
            // empty string.
            ConsumptionViews.firstOf(header, TextView::class.java)?.text = value
        }
}

/** The position the period spinner shows (its selection). */
var Spinner.ndrecyclerPosition: Int
    get() = selectedItemPosition
    set(value) = setSelection(value)

/** True while the spinner is held down, that is while the user goes through its periods. */
val Spinner.isScrolling: Boolean
    get() = isPressed
