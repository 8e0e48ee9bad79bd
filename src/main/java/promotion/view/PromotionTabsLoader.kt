/*
 * Wires the promotions screen's tab layout and pager through a tab callback that starts at index
 * 0. It then collects in a call typed Nothing, so it returns only by throwing, for example when
 * cancelled.
 */
package promotion.view

import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.TabbedScreenBinding
import app.ui.tabs.CancelClickAction
import app.util.DiffUtilHelper
import prio.app.presentation.view.activities.menus.settings.promotions.PromotionsActivity
import prio.app.presentation.view.views.CustomTabLayout

/** Connects the promotion tabs to the pager; suspends until cancelled. */
suspend fun PromotionsActivity.loadTabs(binding: TabbedScreenBinding): Nothing {
    val tabCallback = PromotionTabCallback(0, this, binding)
    val layout: CustomTabLayout = binding.tabLayout
    val pager: ViewPager2 = binding.viewPager
    DiffUtilHelper.collectForever(CancelClickAction(layout, pager, tabCallback))
}
