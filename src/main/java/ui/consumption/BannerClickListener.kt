/*
 * Each selection parses the chosen item's text as a year. A null parent, or text that is not a
 * whole number, ends the call with nothing changed. Otherwise, the position becomes the
 * PeriodAdapter's page when the adapter is one, and the year goes to selectMonth on the fragment's
 * view model. Kind 0 requires a ConsumptionFragment and any other kind a RecyclerFragment, or the
 * cast fails.
 */
package ui.consumption

import android.view.View
import android.widget.AdapterView

/**
 * The period spinner of the consumptions fragments (kind 0 the chart's, 1 the list's): picking a
 * year shows that year's consumptions (the list's: its receipts) and keeps its position as the
 * spinner adapter's page. The spinner's first selection, as it is laid out, picks the newest year.
 */
class BannerClickListener(val kind: Int, val fragment: Any) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val year = parent?.getItemAtPosition(position)?.toString()?.toIntOrNull() ?: return
        (parent.adapter as? PeriodAdapter)?.page = position
        val viewModel = when (kind) {
            0 -> (fragment as ConsumptionFragment).viewModel
            else -> (fragment as RecyclerFragment).viewModel
        }
        // Example: item "2023" with kind 1 selects 2023, then loads its page 0; an item "All"
        // changes nothing.
        viewModel.selectMonth(year)
        // The list asks for the year's first page of receipts (its later pages as it scrolls).
        if (kind == 1) viewModel.loadReceipts(year, 0)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
