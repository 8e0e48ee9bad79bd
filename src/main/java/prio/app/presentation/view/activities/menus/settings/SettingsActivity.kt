/*
 * Builds a settings menu screen whose entries are rebuilt whenever the stored SettingsModel entry
 * or the view model's selected state changes. The header and bottom-bar view models sit in
 * lateinit fields; the base class reads them through the getters, and bindViewModel puts them on
 * the binding. showToast and openWebPage turn string resources into a message or an in-app web
 * page.
 */
package prio.app.presentation.view.activities.menus.settings

import app.presentation.adapter.SettingsMenuAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ProductListBinding
import app.fenrotor.frota.ActionDispatcher
import functions.ConsumerFunction
import app.presentation.util.BannerActionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import app.payment2.MapperFunction
import messages.MessageUtils
import app.presentation.navigation.BaseMenuActivity
import prio.app.R
import prio.app.common.models.SettingsModel
import menu.MenuSection
import app.presentation.menu.BottomMenuModel
import app.presentation.menu.HeaderState
import app.menu.CampaignMenuViewModel
import app.menu.MenuItemBuilder

/**
 * Settings options activity
 */
class SettingsActivity : BaseMenuActivity<ProductListBinding, CampaignMenuViewModel>() {

    /**
     * These fields must be assigned before bindViewModel or the getters run. Reading an unassigned
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var toolbarProfileVM: HeaderState
    lateinit var bottomNavigationVM: BottomMenuModel
    lateinit var secondaryVM: BannerActionHandler
    lateinit var settingsAdapter: SettingsMenuAdapter

    override fun getLayoutRes(): Int = R.layout.activity_settings_menu

    override fun getMenuViewModel(): HeaderState = toolbarProfileVM

    override fun getToolbarViewModel(): BottomMenuModel = bottomNavigationVM

    override fun getMenuType(): MenuSection = MenuSection.SETTINGS

    fun showToast(messageRes: Int) {
        val message = contextHolder.ctx.getString(messageRes)
        MessageUtils.show(this, message)
    }

    fun openWebPage(titleRes: Int, urlRes: Int) {
        val title = contextHolder.ctx.getString(titleRes)
        val url = contextHolder.ctx.getString(urlRes)
        PrioWebActivity.start(this, title, url, false)
    }

    override fun bindViewModel(binding: ProductListBinding, viewModel: CampaignMenuViewModel) {
        super.bindViewModel(binding, viewModel)
        // bottomNavigationVM goes to itemViewModel and toolbarProfileVM to listViewModel, matching
        // what the two getters above return.
        binding.itemViewModel = bottomNavigationVM
        binding.listViewModel = toolbarProfileVM
    }

    override fun setupViews(binding: ProductListBinding) {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // settingsAdapter is lateinit and assigned only here, so any code that reads it must
            // run after setupViews.
            settingsAdapter = SettingsMenuAdapter(ActionDispatcher(13, this@SettingsActivity))
            adapter = settingsAdapter
        }
    }

    override fun onSubscribe() {
        super.onSubscribe()

        viewModel.run {
            // combineLatest emits nothing until both sources have emitted, then emits again on
            // every change to either. The first source becomes true when the stored entry is
            // present. observeOn below delivers each built list on the main thread, so the
            // consumer can update views.
            val items = Observables.combineLatest(stateStore.observe(SettingsModel).map<Boolean> { (it as prio.app.common.models.Optional<*>).isPresent }, selectedState)
                    .map(MenuItemBuilder(this, 1))
                    .observeOn(AndroidSchedulers.mainThread())

            val updateList = ConsumerFunction(7, this@SettingsActivity)
            // The Disposable is handed to addStopDisposable instead of being dropped, so the base
            // class can release the subscription.
            addStopDisposable(items.subscribe(ActionDispatcher(12, updateList)))
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
