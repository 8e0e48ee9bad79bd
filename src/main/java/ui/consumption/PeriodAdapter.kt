/*
 * Backs a period spinner with an ArrayAdapter over list. getPosition is overloaded so that handing
 * it the whole year list both loads those years and returns the position to select, which the
 * caller keeps in page.
 */
package ui.consumption

import android.content.Context
import android.widget.ArrayAdapter

/**
 * The periods (years) a consumptions spinner offers; [page] is the position of the one shown.
 */
class PeriodAdapter(context: Context, val list: MutableList<Any?> = ArrayList()) :
    ArrayAdapter<Any?>(context, android.R.layout.simple_spinner_item, list) {
    var page: Int = 0

    /**
     * A period's position; handed the whole list of years (newest first, as the fragments' year
     * observers hand it), the adapter takes them as its periods and gives the position of the one
     * shown ([page], at first the newest year).
     */
    override fun getPosition(item: Any?): Int {
        // A single item falls back to ArrayAdapter's own lookup, which gives -1 when the item is
        // absent.
        if (item !is List<*>) return super.getPosition(item)
        // Reloads only when the given years differ by equals, so emitting the same years again
        // leaves the adapter's contents untouched.
        if (item != list) {
            clear()
            addAll(item)
        }
        return page
    }
}
