package ui.consumption

import android.view.View
import android.widget.AdapterView

/**
 * The period spinner of the consumptions fragments (kind 0 the chart's, 1 the list's): picking a
 * year shows that year's consumptions and keeps its position as the spinner adapter's page.
 */
class BannerClickListener(val kind: Int, val fragment: Any) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val year = parent?.getItemAtPosition(position)?.toString()?.toIntOrNull() ?: return
        (parent.adapter as? PeriodAdapter)?.page = position
        val viewModel = when (kind) {
            0 -> (fragment as ConsumptionFragment).viewModel
            else -> (fragment as RecyclerFragment).viewModel
        }
        viewModel.selectMonth(year)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
