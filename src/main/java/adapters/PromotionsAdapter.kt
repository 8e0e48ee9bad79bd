/*
 * Chooses the tab list once, from signedIn at construction, and derives the count, ids and page
 * for each position from it. All three pages are created when the adapter is built, including
 * those whose tab is not shown. createFragment returns the same stored instance on every call.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.coupon2.ActiveCouponsTab
import app.coupon2.AllCouponsTab
import app.coupon2.CouponTab
import app.coupon2.ExpiredCouponsTab
import app.map.BaseViewModel
import app.ui.promotions.AddCouponFragment
import app.ui.promotions.PromotionStationsFragment
import app.ui.promotions.PromotionsBannerFragment
import base.BaseViewModelFragment

/**
 * Pages of the promotions screen, in tab order: the expired tab shows the user's own coupons, the
 * active tab (a signed-out user's) the promotions and their stations, the all tab the coupons to
 * add. Each page is made once and kept by its helper, as CouponPagerAdapter keeps its pages; ids
 * come from the tabs, not from positions.
 */
class PromotionsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, signedIn: Boolean) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Signed-in users get the all and expired tabs, everyone else the active tab alone (as
     * PromotionsLazyProvider picks the tabs).
     */
    val tabs: List<CouponTab> =
        if (signedIn) listOf(AllCouponsTab.ALL, ExpiredCouponsTab.EXPIRED) else listOf(ActiveCouponsTab.ACTIVE)

    /** The all tab's page. */
    val stateHelper = PageState(AddCouponFragment())

    /** The expired tab's page. */
    val expiredStateHelper = PageState(PromotionsBannerFragment())

    /** The active tab's page: the promotions and the stations that run them. */
    val activeStateHelper = PageState(PromotionStationsFragment())

    override fun getItemCount(): Int = tabs.size

    override fun getItemId(position: Int): Long = tabs[position].id

    /**
     * containsItem must accept exactly the ids that getItemId gives, or FragmentStateAdapter would
     * discard pages it still shows.
     */
    override fun containsItem(itemId: Long): Boolean = tabs.any { it.id == itemId }

    /**
     * A tab that is neither expired nor active, which here means the all tab, gets the
     * AddCouponFragment page.
     */
    override fun createFragment(position: Int): Fragment = when (tabs[position]) {
        ExpiredCouponsTab.EXPIRED -> expiredStateHelper.fragment
        ActiveCouponsTab.ACTIVE -> activeStateHelper.fragment
        else -> stateHelper.fragment
    }
}

/** One page of the promotions pager and the view model it shows (set once its view is made). */
class PageState<F : BaseViewModelFragment<*, *>>(val fragment: F) {
    /**
     * Read from the fragment on each access, so it is only available once the fragment has its
     * view model.
     */
    val viewModel: BaseViewModel
        get() = fragment.currentViewModel
}
