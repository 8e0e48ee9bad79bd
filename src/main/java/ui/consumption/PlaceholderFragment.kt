/*
 * Inflates a fixed layout with no binding or view setup, using only BaseFragment's lifecycle
 * handling, which includes its view model calls on start and destroy.
 */
package ui.consumption

import viewmodels.BaseAccountViewModel
import app.ui.binding.ItemBindingBase
import ui.base.BaseFragment

class PlaceholderFragment : BaseFragment<ItemBindingBase, BaseAccountViewModel>() {

    override fun bindData(
        binding: ItemBindingBase,
        viewModel: BaseAccountViewModel,
    ) = Unit

    override fun setupViews(
        binding: ItemBindingBase,
    ) = Unit

    override val layoutId: Int
        get() = 2131558535
}
