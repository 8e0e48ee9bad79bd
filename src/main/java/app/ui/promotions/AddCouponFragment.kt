/*
 * Shows banners in a pager and coupons in a list, both fed by the BannersViewModel, and sends item
 * actions to a handler that is not assigned here. The promotions screen's shared view model is
 * taken from a PromotionsActivity host on attach and dropped on detach, so each use of it is
 * null-safe. When an added-coupon result comes back, the fragment reloads banners, logs an
 * analytics event and moves the shared tab subject to the expired tab.
 */
package app.ui.promotions

import analytics.AnalyticsManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.presentation.banner.BannerPagerAdapter
import base.BaseViewModelFragment
import app.coupon2.CouponAdapter
import app.coupon2.ExpiredCouponsTab
import app.ui.binding.BannerListBinding
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import prio.app.R
import prio.app.common.models.PromotionFilter
import prio.app.domain.models.Coupon
import prio.app.presentation.view.activities.menus.settings.promotions.PromotionsActivity
import app.presentation.util.BannerActionHandler
import promotions.BannersViewModel
import promotions.ProfileViewModel as PromotionsViewModel

class AddCouponFragment : BaseViewModelFragment<BannerListBinding, BannersViewModel>(BannersViewModel::class.java) {

    @Inject lateinit var analyticsManager: AnalyticsManager

    /**
     * Non-null only while attached to a PromotionsActivity. With any other host it stays null, and
     * add-code clicks and tab switches are skipped.
     */
    private var viewModel: PromotionsViewModel? = null

    /**
     * Receives both pager and list item actions. While it is null, taps do nothing.
     */
    @JvmField var job: BannerActionHandler? = null

    private val couponAdapter = BannerPagerAdapter {
        job?.onAction(requireContext(), it)
    }

    /**
     * The listener argument is a no-op; only the trailing lambda forwards actions.
     */
    private val listAdapter = CouponAdapter(
        listener = {}
    ) {
        job?.onAction(requireContext(), it)
    }

    override val layoutRes: Int
        get() = R.layout.fragment_add_coupon

    override fun bindViewModel(binding: BannerListBinding, viewModel: BannersViewModel) {
        binding.viewModel = viewModel
    }

    override fun setupViews(binding: BannerListBinding) {
        binding.viewPager.adapter = couponAdapter
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = listAdapter
        }
        // This subscription goes into compositeDisposable, which is separate from the sticky set
        // used in onStartSubscriptions.
        binding.emptyViewAddCodeButton.clicks()
            .subscribe {
                viewModel?.openAddCode()
            }
            .addTo(compositeDisposable)
    }

    override fun onStartSubscriptions(stickyDisposables: CompositeDisposable) {
        // Only the second element of each emitted pair (the banners) reaches the pager; the result is moved to
        // the main thread before submitList touches the adapter.
        currentViewModel.observeBannersUseCase
            .observe(PromotionFilter)
            .map { it.second }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(couponAdapter::submitList)
            .addTo(stickyDisposables)
        // Replaces the list's coupons on each emission; both subscriptions live in
        // stickyDisposables.
        currentViewModel.bannersState
            .subscribe { banners ->
                listAdapter.submitList(banners as List<*>)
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
                // Shows the activate_coupon_success string through showError, then reloads banners
                // so the new coupon appears.
                showError(resourcesProvider.getString(R.string.activate_coupon_success))
                loadBanners()
            }
            analyticsManager.tracker.logEvent("PUMP_CUPON_ADD")
            // Moves the promotions screen to the expired-coupons tab after a coupon is added.
            viewModel?.tabSubject?.accept(ExpiredCouponsTab.EXPIRED)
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
        // Dropping the reference means the fragment holds no view model of the activity after
        // detach.
        viewModel = null
    }
}
