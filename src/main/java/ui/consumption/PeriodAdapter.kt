package ui.consumption

import android.content.Context
import android.widget.ArrayAdapter

/**
 * The periods (years) a consumptions spinner offers; [page] is the position of the one shown.
 */
class PeriodAdapter(context: Context, val list: MutableList<Any?> = ArrayList()) :
    ArrayAdapter<Any?>(context, android.R.layout.simple_spinner_item, list) {
    var page: Int = 0
}
