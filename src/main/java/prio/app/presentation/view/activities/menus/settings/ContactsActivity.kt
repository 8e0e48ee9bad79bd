/*
 * Shows the view model's contacts as a vertical list, and routes item actions through an
 * ActionDispatcher bound to this activity. bindViewModel is empty, so all setup happens in
 * setupViews.
 */
package prio.app.presentation.view.activities.menus.settings

import app.presentation.adapter.ContactsAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.presentation.tour2.BaseToolbarActivity
import app.ui.binding.RecyclerListBinding
import app.fenrotor.frota.ActionDispatcher
import app.geometry.Bounds
import style.DefaultPresenterFactory
import prio.app.R
import app.menu.NotificationSettingsViewModel

class ContactsActivity : BaseToolbarActivity<RecyclerListBinding, NotificationSettingsViewModel>() {

    override fun defaultNavigation(): Bounds = DefaultPresenterFactory(3)

    override fun getTitleRes(): Int = R.string.contacts

    override fun getLayoutRes(): Int = R.layout.activity_emergency_contacts

    override fun bindViewModel(binding: RecyclerListBinding, viewModel: NotificationSettingsViewModel) {
    }

    override fun setupViews(binding: RecyclerListBinding) {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // The items are passed to the adapter once, at setup. Nothing in this class refreshes
            // the adapter later.
            adapter = ContactsAdapter(
                viewModel.items,
                ActionDispatcher(11, this@ContactsActivity)
            )
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
