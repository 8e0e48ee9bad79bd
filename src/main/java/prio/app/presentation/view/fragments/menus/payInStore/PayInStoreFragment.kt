/*
 * The base fragment creates the view model of the class given to the constructor. bindViewModel
 * sets it as the binding's model, and viewModel exposes it to callers outside the fragment.
 */
package prio.app.presentation.view.fragments.menus.payInStore

import app.tallevia.TalleViaTab
import app.ui.binding.BaseDetailBinding
import base.BaseViewModelFragment
import prio.app.R

/**
 * One page of the pay-in-store pager: it shows the tab of [viewModelClass] (its title, description
 * and action, through the tab's binding) and hands the tab on to the activity through [viewModel].
 */
class PayInStoreFragment<VM : TalleViaTab>(viewModelClass: Class<VM>) :
    BaseViewModelFragment<BaseDetailBinding, VM>(viewModelClass) {

    /**
     * Reads currentViewModel on each access rather than keeping a copy.
     */
    val viewModel: VM
        get() = currentViewModel

    override val layoutRes: Int
        get() = R.layout.fragment_pay_in_store_tab

    override fun bindViewModel(binding: BaseDetailBinding, viewModel: VM) {
        binding.setModel(viewModel)
    }

    override fun setupViews(binding: BaseDetailBinding) {}
}
