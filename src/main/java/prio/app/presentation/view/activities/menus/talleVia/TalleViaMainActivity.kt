/*
 * Hosts a two-tab pager of PayInStoreFragment screens, one built for LoggedInTalleViaTab and one
 * for GuestTalleViaTab, through a lazily created PayInStorePagerAdapter. The companion's start
 * methods open the screen with a boolean extra. handleBackNavigation later reads that extra to
 * choose what leaving means: continue on the first tab, run a receipt coroutine on the second, or
 * finish. Three result launchers are registered at construction with ActivityResultHandler
 * selectors 0 to 2. onSubscribe wires sheet and progress events to TalleViaMainEventHandler
 * selectors 0 to 3.
 */
package prio.app.presentation.view.activities.menus.talleVia

import adapters.PayInStorePagerAdapter
import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import androidx.activity.result.contract.ActivityResultContracts
import app.presentation.tour2.BaseToolbarActivity
import app.ui.binding.TabPagerBinding
import app.presentation.ui.TalleViaMainGlobalLayoutListener
import app.telladex.ActivityResultHandler
import app.telladex.PageChangeListener
import app.telladex.TalleViaMainEventHandler
import prio.app.R
import prio.app.presentation.view.fragments.menus.payInStore.PayInStoreFragment
import app.tallevia.GuestTalleViaTab
import app.tallevia.LoggedInTalleViaTab
import app.tallevia.TalleViaTab
import app.tallevia.TalleViaAnalyticsViewModel
import app.tallevia.TalleViaReceiptCoroutine
import kotlinx.coroutines.launch

class TalleViaMainActivity : BaseToolbarActivity<TabPagerBinding, TalleViaAnalyticsViewModel>() {

    /**
     * Built on the first getTabsViewModel call, once the activity exists, since it needs
     * supportFragmentManager.
     */
    val tabHostLazy: Lazy<PayInStorePagerAdapter> =
        lazy { PayInStorePagerAdapter(this@TalleViaMainActivity, supportFragmentManager) }

    /**
     * registerForActivityResult must run before the activity is started, so the launchers are
     * field initializers. The three launchers differ only in the selector given to
     * ActivityResultHandler.
     */
    val forwardToPaymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this@TalleViaMainActivity, 0)
    )

    val forwardToReceiptLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this@TalleViaMainActivity, 1)
    )

    val receiptLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this@TalleViaMainActivity, 2))

    /**
     * Both extras default to false, so a plain launch makes handleBackNavigation finish. If both
     * were true, the payment branch would win.
     */
    val isPaymentTabLazy = lazy { intent.getBooleanExtra(EXTRA_FORWARD_TO_PAYMENT, false) }
    val isReceiptTabLazy = lazy { intent.getBooleanExtra(EXTRA_FORWARD_TO_RECEIPT, false) }

    companion object {
        const val REQUEST_CODE_NONE = 0
        private const val EXTRA_FORWARD_TO_PAYMENT = "EXTRA_FORWARD_TO_PAYMENT"
        private const val EXTRA_FORWARD_TO_RECEIPT = "EXTRA_FORWARD_TO_RECEIPT"

        /**
         * Use for Tab forward
         */
        @JvmStatic
        fun startPaymentForward(activity: Activity) {
            val intent = Intent(activity, TalleViaMainActivity::class.java).apply {
                putExtra(EXTRA_FORWARD_TO_PAYMENT, true)
            }
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startReceiptForward(activity: Activity) {
            val intent = Intent(activity, TalleViaMainActivity::class.java).apply {
                putExtra(EXTRA_FORWARD_TO_RECEIPT, true)
            }
            activity.startActivity(intent)
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_tallevia

    override fun getTitleRes(): Int = R.string.tallevia_main_title_v2

    override fun setupViews(binding: TabPagerBinding) {
        val tabAdapter = getTabsViewModel()

        with(tabAdapter) {
            // Order matters here, because handleBackNavigation reads index 0 as the logged-in tab
            // and index 1 as the guest tab.
            addFragment(PayInStoreFragment(LoggedInTalleViaTab::class.java), SpannableString.valueOf(getString(R.string.pay_in_store_toolbar_pi)))
            addFragment(PayInStoreFragment(GuestTalleViaTab::class.java), SpannableString.valueOf(getString(R.string.pay_in_store_toolbar_ei)))
        }

        // getTabsViewModel returns the same lazy adapter, so the pager shows the two fragments
        // just added.
        binding.viewPager.adapter = getTabsViewModel()
        // The tabs follow the pager of the activity's own binding
        binding.tabLayout.setupWithViewPager(this.binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(PageChangeListener(this, 0))
        binding.viewPager.viewTreeObserver.addOnGlobalLayoutListener(
            TalleViaMainGlobalLayoutListener(binding, this)
        )
    }

    override fun bindViewModel(binding: TabPagerBinding, viewModel: TalleViaAnalyticsViewModel) {
        binding.tabModel = viewModel
    }

    fun getTabsViewModel(): PayInStorePagerAdapter {
        return tabHostLazy.value
    }

    override fun onSubscribe() {
        // Selectors 0 and 2 run on subscription, while 1 and 3 run for each value emitted by the
        // sheet and progress relays respectively.
        uiObservables.sheetRelay
            .doOnSubscribe(TalleViaMainEventHandler(this, 0)::invoke)
            .subscribe(TalleViaMainEventHandler(this, 1)::invoke)

        uiObservables.progressRelay
            .doOnSubscribe(TalleViaMainEventHandler(this, 2)::invoke)
            .subscribe(TalleViaMainEventHandler(this, 3)::invoke)
    }

    fun handleBackNavigation() {
        // On a payment forward, leaving is handed to the logged-in tab's onContinueClicked instead
        // of finishing.
        if (isPaymentTabLazy.value) {
            // Assumes the fragment at index 0 carries a LoggedInTalleViaTab; otherwise the
            // cast throws.
            val fragment = getTabsViewModel().getFragment(0) as PayInStoreFragment<TalleViaTab>
            (fragment.viewModel as LoggedInTalleViaTab).onContinueClicked()
        } else if (isReceiptTabLazy.value) {
            // Assumes the fragment at index 1 carries a GuestTalleViaTab; otherwise the
            // cast throws.
            val fragment = getTabsViewModel().getFragment(1) as PayInStoreFragment<TalleViaTab>
            val tab = fragment.viewModel as GuestTalleViaTab
            // The receipt coroutine runs in the tab's own scope, so its lifetime follows that
            // scope rather than this activity.
            tab.scope.launch { TalleViaReceiptCoroutine(tab).execute() }
        } else {
            finish()
        }
    }
}
