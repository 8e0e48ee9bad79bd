/*
 * Supplies ViewPager2 pages from a tab list fixed at construction. The three flags choose which
 * shared tab instances appear, always in the order all, active, expired. Each tab's id (0, 1 or 2)
 * serves as the page's item id and view type. containsItem reports whether an id still belongs to
 * the list, which FragmentStateAdapter checks alongside getItemId when deciding which saved
 * fragments to keep. The two fragments are created once per adapter and handed out by
 * createFragment.
 */
package app.coupon2;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.promotions.AddCouponFragment;
import app.ui.promotions.PromotionsBannerFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class CouponPagerAdapter extends FragmentStateAdapter {
    public final ArrayList tabs;

    public final AddCouponFragment stateHelper;
    public final PromotionsBannerFragment lifecycleHelper;

    public CouponPagerAdapter(FragmentActivity activity, boolean showAll, boolean showActive, boolean showExpired) {
        super(activity);
        stateHelper = new AddCouponFragment();
        lifecycleHelper = new PromotionsBannerFragment();


        // With all three flags false the list is empty and getItemCount returns 0.
        ArrayList tabList = new ArrayList();
        if (showAll) {
            tabList.add(AllCouponsTab.ALL);
        }
        if (showActive) {
            tabList.add(ActiveCouponsTab.ACTIVE);
        }
        if (showExpired) {
            tabList.add(ExpiredCouponsTab.EXPIRED);
        }
        tabs = tabList;

    }

    @Override
    public final boolean containsItem(long itemId) {
        ArrayList tabList = tabs;
        // Linear scan over at most three tabs. An empty list returns false.
        if (!(tabList instanceof Collection) || !tabList.isEmpty()) {
            Iterator it = tabList.iterator();
            while (it.hasNext()) {
                if (((CouponTab) it.next()).id == itemId) {
                        return true;

                }
            }
        }
        return false;
    }

    @Override
    public final int getItemCount() {
        return tabs.size();
    }

    @Override
    public final long getItemId(int position) {
        return ((CouponTab) tabs.get(position)).id;
    }

    @Override
    public final int getItemViewType(int position) {
        // The long id fits in an int because tab ids here are 0 to 2.
        return (int) ((CouponTab) tabs.get(position)).id;
    }

    /**
     * The adapter holds one page of each kind: the expired tab shows the user's own coupons
     * (lifecycleHelper), every other tab the promotions page (stateHelper).
     */
    @Override
    public final androidx.fragment.app.Fragment createFragment(int position) {
        // Compared by reference with the shared EXPIRED instance, so only that instance selects
        // lifecycleHelper.
        return tabs.get(position) == ExpiredCouponsTab.EXPIRED ? lifecycleHelper : stateHelper;
    }
}
