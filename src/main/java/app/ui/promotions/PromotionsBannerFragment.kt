/*
 * Shows the user's coupons in a titled list and a campaign banner, both driven by the
 * OnboardingViewModel. Banner clicks are reported to the view model, and its campaignClicks stream
 * opens the campaign screen. The empty-view button asks the shared promotions view model to open
 * code entry. That shared view model comes from a PromotionsActivity host on attach and is cleared
 * on detach. A returned added-coupon result reloads banners, logs an analytics event and moves the
 * shared tab subject to the all-coupons tab.
 */
package app.ui.promotions

import analytics.AnalyticsManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseViewModelFragment
import app.coupon2.AllCouponsTab
import app.coupon2.CouponAdapter
import app.ui.binding.BannerListBindingBase
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import app.listeners.BindingAdapters
import prio.app.R
import prio.app.domain.models.Coupon
import prio.app.presentation.view.activities.campaign.ActiveCampaignActivity
import prio.app.presentation.view.activities.menus.settings.promotions.PromotionsActivity
import promotions.OnboardingViewModel
import promotions.ProfileViewModel as PromotionsViewModel

class PromotionsBannerFragment : BaseViewModelFragment<BannerListBindingBase, OnboardingViewModel>(OnboardingViewModel::class.java) {

    @Inject lateinit var analyticsManager: AnalyticsManager

    /**
     * Null unless the host is a PromotionsActivity, so code entry and tab switching are skipped
     * otherwise.
     */
    private var viewModel: PromotionsViewModel? = null

    /**
     * Both callbacks are no-ops, so taps on list items do nothing here.
     */
    private val listAdapter = CouponAdapter(
        listener = {}
    ) {}

    override val layoutRes: Int
        get() = R.layout.fragment_banner_promotions

    override fun bindViewModel(binding: BannerListBindingBase, viewModel: OnboardingViewModel) {
        binding.viewModel = viewModel
    }

    override fun setupViews(binding: BannerListBindingBase) {
        with(binding.list) {
            layoutManager = LinearLayoutManager(requireContext())
            listAdapter.titleRes = R.string.my
            adapter = listAdapter
        }
        binding.banner.run {
            setOnClickListener {
                currentViewModel.onBannerClicked()
            }
            // Banner content and visibility are read once, during view setup. Later changes to
            // banner or visible are not applied by this code.
            BindingAdapters.bindBanner(this, currentViewModel.banner)
            isVisible = currentViewModel.visible
        }
        binding.emptyViewAddCodeButton.clicks()
            .subscribe {
                viewModel?.openAddCode()
            }
            .addTo(compositeDisposable)
    }

    override fun onStartSubscriptions(stickyDisposables: CompositeDisposable) {
        currentViewModel.stateObservable
            .subscribe {
                // Copies the pair's second element into a new ArrayList and submits it along with
                // the state of the pair's first element.
                val items = ArrayList(it.second)
                listAdapter.submitList(items, it.first.state)
            }
            .addTo(stickyDisposables)
        // The campaign banner opens the campaign screen.
        currentViewModel.campaignClicks
            .subscribe {
                // Each emission starts a new ActiveCampaignActivity.
                startActivity(Intent(requireContext(), ActiveCampaignActivity::class.java))
            }
            .addTo(stickyDisposables)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 45 is the request that returns an added coupon
        if (requestCode == 45 && resultCode == Activity.RESULT_OK) {
            // The coupon extra is read but its value is not used further.
            data?.getParcelableExtra<Coupon>("EXTRA_RESULT_COUPON")!!
            with(currentViewModel) {
                // Shows the activate_coupon_success string through showError, then reloads
                // banners.
                showError(resourcesProvider.getString(R.string.activate_coupon_success))
                loadBanners()
            }
            analyticsManager.tracker.logEvent("PUMP_CUPON_ADD")
            // Moves the promotions screen to the all-coupons tab after a coupon is added.
            viewModel?.tabSubject?.accept(AllCouponsTab.ALL)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a PromotionsActivity host supplies the shared view model.
        if (context is PromotionsActivity) {
            viewModel = context.viewModel
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference means no view model of the activity is held after detach.
        viewModel = null
    }
}
