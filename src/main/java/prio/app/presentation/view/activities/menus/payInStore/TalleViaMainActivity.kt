package prio.app.presentation.view.activities.menus.payInStore

import adapters.PayInStorePagerAdapter
import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import androidx.fragment.app.X_2
import app.presentation.tour2.BaseToolbarActivity
import app.ui.binding.TabPagerBinding
import app.presentation.ui.GlobalLayoutListener
import app.telladex.ActivityResultHandler
import app.telladex.PageChangeListener
import app.telladex.TalleViaMainEventHandler
import prio.app.R
import prio.app.presentation.view.fragments.menus.payInStore.PayInStoreFragment
import prio.app.presentation.viewmodel.menus.payInStore.PayInStoreFragmentViewModel
import app.tallevia.GuestTalleViaTab
import app.tallevia.LoggedInTalleViaTab
import app.tallevia.TalleViaAnalyticsViewModel
import viewmodels.TalleViaPaymentViewModel
import viewmodels.TalleViaReceiptViewModel

/**
 * Hosts the logged-in and guest pay-in-store tabs and can open directly on payment or receipt
 * forwarding.
 */
class TalleViaMainActivity : BaseToolbarActivity<TabPagerBinding, TalleViaAnalyticsViewModel>() {

    /**
     * Created lazily because the fragment manager is only usable once the activity exists.
     */
    val tabHostLazy: Lazy<PayInStorePagerAdapter> =
        lazy { PayInStorePagerAdapter(this@TalleViaMainActivity, supportFragmentManager) }

    /**
     * Launchers are registered at construction, as registerForActivityResult must run before the
     * activity is started.
     */
    val forwardToPaymentLauncher = registerForActivityResult(
        X_2(2), ActivityResultHandler(this@TalleViaMainActivity, 0)
    )

    val forwardToReceiptLauncher = registerForActivityResult(
        X_2(2), ActivityResultHandler(this@TalleViaMainActivity, 1)
    )

    val receiptLauncher =
        registerForActivityResult(X_2(2),
            ActivityResultHandler(this@TalleViaMainActivity, 2))

    /**
     * Both flags default to false, so a plain launch behaves like normal navigation.
     */
    val isPaymentTabLazy = lazy { intent.getBooleanExtra(EXTRA_FORWARD_TO_PAYMENT, false) }
    val isReceiptTabLazy = lazy { intent.getBooleanExtra(EXTRA_FORWARD_TO_RECEIPT, false) }

    companion object {
        private const val EXTRA_FORWARD_TO_PAYMENT = "EXTRA_FORWARD_TO_PAYMENT"
        private const val EXTRA_FORWARD_TO_RECEIPT = "EXTRA_FORWARD_TO_RECEIPT"

        /**
         * Use for Tab forward
         */
        @JvmStatic
        fun startPaymentForward(activity: Activity) {
            // Sets only the payment flag, so handleBackNavigation takes the payment branch.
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
            // Tab order matters: index 0 is the payment tab and index 1 the receipt tab used in
            // handleBackNavigation.
            addFragment(LoggedInTalleViaTab(), SpannableString.valueOf(resourceProvider.ctx.getString(R.string.pay_in_store_toolbar_pi)))
            addFragment(GuestTalleViaTab(), SpannableString.valueOf(resourceProvider.ctx.getString(R.string.pay_in_store_toolbar_ei)))
        }

        binding.viewPager.adapter = getTabsViewModel()
        // The tabs follow the pager of the activity's own binding
        binding.tabLayout.setupWithViewPager(this.binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(PageChangeListener(this, 0))
        binding.viewPager.viewTreeObserver.addOnGlobalLayoutListener(
            GlobalLayoutListener(4, binding, this)
        )
    }

    override fun bindViewModel(binding: TabPagerBinding, viewModel: TalleViaAnalyticsViewModel) {
        binding.tabModel = viewModel
    }

    fun getTabsViewModel(): PayInStorePagerAdapter {
        return tabHostLazy.value
    }

    override fun onSubscribe() {
        screenEvents.startEvent
            .doOnSubscribe(TalleViaMainEventHandler(this, 0))
            .subscribe(TalleViaMainEventHandler(this, 1))

        screenEvents.keyboardEvent
            .doOnSubscribe(TalleViaMainEventHandler(this, 2))
            .subscribe(TalleViaMainEventHandler(this, 3))
    }

    /**
     * When launched for forwarding, back is handed to the matching tab's view model instead of
     * closing the activity.
     */
    fun handleBackNavigation() {
        if (isPaymentTabLazy.value) {
            // Assumes the fragment at index 0 carries a TalleViaPaymentViewModel; otherwise the
            // cast throws.
            val fragment = getTabsViewModel().getFragment(0) as PayInStoreFragment<PayInStoreFragmentViewModel>
            (fragment.viewModel as TalleViaPaymentViewModel).onForwardEvent()
        } else if (isReceiptTabLazy.value) {
            // Assumes the fragment at index 1 carries a TalleViaReceiptViewModel; otherwise the
            // cast throws.
            val fragment = getTabsViewModel().getFragment(1) as PayInStoreFragment<PayInStoreFragmentViewModel>
            (fragment.viewModel as TalleViaReceiptViewModel).onForwardEvent()
        } else {
            finish()
        }
    }
}
