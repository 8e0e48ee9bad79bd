/*
 * Help screen that shows the view model's helpItems in a settings-menu adapter. openWebPage
 * resolves a title and URL from string resources and opens them in the in-app web activity.
 */
package prio.app.presentation.view.activities.menus.settings

import app.presentation.adapter.ItemDiffCallbacks
import app.presentation.adapter.SettingsMenuAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.presentation.tour2.BaseToolbarActivity
import app.ui.binding.BaseRecyclerBinding
import diff.DiffUtilHelper
import app.fenrotor.frota.ActionDispatcher
import app.geometry.Bounds
import style.DefaultPresenterFactory
import prio.app.R
import app.menu.HelpMenuViewModel

class SupportActivity : BaseToolbarActivity<BaseRecyclerBinding, HelpMenuViewModel>() {

    fun openWebPage(titleRes: Int, urlRes: Int) {
        val title = contextHolder.ctx.getString(titleRes)
        val url = contextHolder.ctx.getString(urlRes)
        PrioWebActivity.start(this, title, url, false)
    }

    override fun defaultNavigation(): Bounds = DefaultPresenterFactory(3)

    override fun getTitleRes(): Int = R.string.help

    override fun getLayoutRes(): Int = R.layout.fragment_base_recycler

    override fun bindViewModel(binding: BaseRecyclerBinding, viewModel: HelpMenuViewModel) {
    }

    override fun setupViews(binding: BaseRecyclerBinding) {
        binding.mRecycler.run {
            layoutManager = LinearLayoutManager(context)
            val settingsAdapter = SettingsMenuAdapter(ActionDispatcher(14, this@SupportActivity))
            // helpItems is read only once, during setup, and this class never reloads it.
            val newList = viewModel.helpItems
            // replace the adapter's items and dispatch the difference to the adapter
            val items = settingsAdapter.items
            // toList takes a copy, so previous keeps the old entries after clear(). Without the
            // copy, the diff would compare the list against its own new contents.
            val previous = items.toList()
            items.clear()
            items.addAll(newList)
            // The diff is dispatched while the adapter is still new and not yet attached; the
            // adapter is set on the RecyclerView on the next line.
            DiffUtilHelper.dispatchUpdates(settingsAdapter, previous, newList, ItemDiffCallbacks.DEFAULT)
            adapter = settingsAdapter
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
