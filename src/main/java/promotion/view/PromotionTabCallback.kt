/*
 * Gives each tab of the promotions screen its title when TabLayoutMediator creates the tab, and
 * exposes the start tab position through StartTab.
 */
package promotion.view

import app.ui.binding.TabbedScreenBinding
import app.ui.tabs.StartTab
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import prio.app.presentation.view.activities.menus.settings.promotions.PromotionsActivity

/**
 * Names each tab of the promotions screen after its page (the title of the pager adapter's tab at
 * that position); [startTab] is the page shown once the tabs of the screen's binding are
 * connected.
 */
class PromotionTabCallback(
    override val startTab: Int,
    private val activity: PromotionsActivity,
    @Suppress("UNUSED_PARAMETER") binding: TabbedScreenBinding,
) : TabLayoutMediator.TabConfigurationStrategy, StartTab {

    /**
     * position indexes promotionsAdapter.tabs directly, so it must stay within the adapter's tabs.
     * For example, position 1 takes tabs[1].titleRes.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(activity.promotionsAdapter.tabs[position].titleRes)
    }
}
