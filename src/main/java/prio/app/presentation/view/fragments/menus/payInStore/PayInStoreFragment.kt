package prio.app.presentation.view.fragments.menus.payInStore

import androidx.databinding.ViewDataBinding
import app.tallevia.TalleViaTab
import base.BaseViewModelFragment
import prio.app.BR
import prio.app.R

/**
 * One page of the pay-in-store pager: it shows the tab of [viewModelClass] (its title, description
 * and action) and hands the tab on to the activity through [viewModel].
 */
class PayInStoreFragment<VM : TalleViaTab>(viewModelClass: Class<VM>) :
    BaseViewModelFragment<ViewDataBinding, VM>(viewModelClass) {

    val viewModel: VM
        get() = currentViewModel

    override val layoutRes: Int
        get() = R.layout.fragment_pay_in_store_tab

    override fun bindViewModel(binding: ViewDataBinding, viewModel: VM) {
        binding.setVariable(BR.model, viewModel)
    }

    override fun setupViews(binding: ViewDataBinding) {}
}
