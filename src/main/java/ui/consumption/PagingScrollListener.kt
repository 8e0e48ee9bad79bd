/*
 * Asks the view model for another page of receipts in the selected year whenever
 * EndlessScrollListener calls onLoadMore; the layout manager must be a LinearLayoutManager or the
 * cast throws.
 */
package ui.consumption

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.presentation.util.EndlessScrollListener

class PagingScrollListener(
        val recyclerFragment: RecyclerFragment,
        layoutManager: RecyclerView.LayoutManager?
) : EndlessScrollListener(layoutManager as LinearLayoutManager) {
    override fun onLoadMore(page: Int) {
        // A receiptsPage of 0 stops further loading; any other value lets the requested page load.
        if (recyclerFragment.viewModel.receiptsPage != 0) {
            val groups = recyclerFragment.viewModel
            // Loads the requested page for the year that is currently selected.
            groups.loadReceipts(groups.selectedYear, page)
        }
    }
}
