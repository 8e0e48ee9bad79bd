/*
 * Shows consumptions in tabbed pages that can switch between a list adapter and a chart adapter,
 * inside the menu screen's toolbar and bottom navigation. setDisplayMode is the single place where
 * the mode changes, and it installs the matching adapter in the pager. The page listener blocks
 * view changes on the current adapter while a page is being dragged. The view model's events drive
 * navigation and the tabs, and errors from the shared fenroTorViewModel are forwarded to it.
 */
package prio.app.presentation.view.activities.consumptions

import app.ui.binding.BaseTabsBinding as ConsumptionsBinding
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import menu.MenuSection
import app.account.AccountType
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
import app.presentation.menu.BottomMenuModel
import app.presentation.menu.HeaderState
import viewmodels.ConsumptionsViewModel
import prio.app.R
import app.consumptions.ConsumptionViewMode
import app.consumptions.ConsumptionsPagerAdapter
import app.presentation.navigation.BaseMenuActivity

class ConsumptionsActivity : BaseMenuActivity<ConsumptionsBinding, ConsumptionsViewModel>() {
    /**
     * Each lazy builds its own adapter on first use, so the list and chart pages are kept apart.
     */
    private val chartAdapterLazy = lazy { ConsumptionsPagerAdapter(supportFragmentManager) }
    private val listAdapterLazy = lazy { ConsumptionsPagerAdapter(supportFragmentManager) }

    var displayMode: ConsumptionViewMode = ConsumptionViewMode.LIST
        // Changed only through setDisplayMode, which also swaps the pager's adapter.
        private set

    /**
     * For example, CHART sets displayMode to CHART and currentAdapter to chartAdapter, and the
     * pager then rebuilds its pages from that adapter.
     */
    fun setDisplayMode(mode: ConsumptionViewMode) {
        displayMode = mode
        currentAdapter = if (mode == ConsumptionViewMode.CHART) chartAdapter else listAdapter
        binding.mPager.adapter = currentAdapter
    }

    /** Opens the screen a consumptions screen event names (a month's list, a receipt's details). */
    fun navigate(event: Any?) = app.consumptions.ConsumptionsCallback(this, 1).invoke(event)

    /** The chart/list menu toggle (ConsumerAdapter) switches the mode under this name. */
    fun setViewMode(mode: ConsumptionViewMode) = setDisplayMode(mode)

    val chartAdapter: ConsumptionsPagerAdapter by chartAdapterLazy

    val listAdapter: ConsumptionsPagerAdapter by listAdapterLazy
    lateinit var profileToolbarViewModel: HeaderState
    lateinit var bottomNavigationViewModel: BottomMenuModel
    /**
     * It starts on listAdapter to match the LIST default, and its initializer runs after the
     * lazies it reads.
     */
    var currentAdapter = listAdapter

    /**
     * Both lateinit models must be assigned before these getters or bindViewModel run, or access
     * throws.
     */
    override fun getToolbarViewModel(): BottomMenuModel {
        return this.bottomNavigationViewModel
    }

    override fun getMenuType() = MenuSection.CONSUMPTIONS

    override fun getMenuViewModel() = this.profileToolbarViewModel


    /**
     * FROTA_CARD gets its own color, and every other type falls back to colorPrimary.
     */
    fun getCardColor(cardType: AccountType): Int {
        return when(cardType) {
            AccountType.FROTA_CARD -> ContextCompat.getColor(contextProvider.ctx, R.color.colorFrotaPayment)
            AccountType.PERSONAL_ACCOUNT -> ContextCompat.getColor(contextProvider.ctx, R.color.colorPrimary)
            else -> ContextCompat.getColor(contextProvider.ctx, R.color.colorPrimary)
        }
    }

    /**
     * The item goes to ConsumerAdapter first and then its id to the view model, and returning true
     * marks the click as consumed.
     */
    override fun createMenuItemClickListener(): OnMenuItemClickListener {
        return OnMenuItemClickListener {
            app.receipts.ConsumerAdapter(11, this@ConsumptionsActivity).onMenuItemClick(it)
            (viewModel as ConsumptionsViewModel).onMenuClick(it.itemId)
            return@OnMenuItemClickListener true
        }
    }

    override fun getMenuRes(): Int = 2131623938

    override fun getTitleRes(): Int = 2131886142

    override fun getLayoutRes(): Int = R.layout.activity_consumptions


    /**
     * The base observers are registered before this screen's own.
     */
    override fun onSubscribe() {
        super.onSubscribe()
        (viewModel as ConsumptionsViewModel).navigationEvents.observe(this) { navigate(it) }
        // The signed-in user's account types build the tabs, one for each type (or one empty tab).
        (viewModel as ConsumptionsViewModel).accountTypeFlow.observe(this) { app.consumptions.ConsumptionsCallback(this, 0).invoke(it) }
    }

    override fun observeErrors() {
        super.observeErrors()
        // Kept in destroyDisposables, so the subscription lasts until the screen is destroyed.
        val disposable = fenroTorViewModel.errors.subscribe { (viewModel as ConsumptionsViewModel).onError(it) }
        destroyDisposables.add(disposable)
    }

    override fun bindViewModel(binding: ConsumptionsBinding, viewModel: ConsumptionsViewModel) {
        super.bindViewModel(binding, viewModel)
        binding.toolbarState = viewModel
        binding.bottomState = bottomNavigationViewModel
        binding.profileState = getMenuViewModel()

    }

    /**
     * The tabs follow the pager, so replacing the pager's adapter also refreshes the tabs.
     */
    override fun setupViews(binding: ConsumptionsBinding) {
        binding.mTabs.setupWithViewPager(binding.mPager)
        binding.mPager.setPagingEnabled(false)
        binding.mPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Any pixel offset means a page is partly dragged, so view changes are blocked
                // until a page settles.
                if (positionOffsetPixels > 0) currentAdapter.canChangeView = false
            }

            override fun onPageSelected(position: Int) {
                // Uses currentAdapter at the time of the event, so after a mode swap it affects
                // the adapter that is shown.
                currentAdapter.canChangeView = true
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

    }

    companion object {
        const val TAB_DEFAULT = 0
        /** Read by the receipt callbacks before they reach the screen, which only loads the class. */
        const val INIT_MARKER = 0

        /** The consumptions screen on its default tab, as the receipt screens open it. */
        @JvmStatic
        fun newIntent(context: android.content.Context): android.content.Intent =
            android.content.Intent(context, ConsumptionsActivity::class.java)
    }
}
