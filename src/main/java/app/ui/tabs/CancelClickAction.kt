/*
 * Connects a TabLayout to a ViewPager2 and can open the pager on a tab chosen by the naming
 * strategy.
 */
package app.ui.tabs

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** A tab naming that also says which page the pager shows once the tabs are connected. */
interface StartTab {
    val startTab: Int
}

/**
 * Keeps a tab layout in step with a pager (TabLayoutMediator, tabs named by [tabNames]) from
 * [attach] until [detach].
 */
class CancelClickAction(
    private val tabLayout: TabLayout,
    private val pager: ViewPager2,
    private val tabNames: TabLayoutMediator.TabConfigurationStrategy,
) {
    /**
     * Created once with the instance, so attach and detach always act on the same mediator.
     */
    private val mediator = TabLayoutMediator(tabLayout, pager, tabNames)

    fun attach() {
        mediator.attach()
        // The jump is made only when the naming strategy also implements StartTab, and only after
        // attach. Smooth scroll is off, so the pager lands on that page without animating through
        // the pages before it.
        if (tabNames is StartTab) {
            pager.setCurrentItem(tabNames.startTab, false)
        }
    }

    fun detach() {
        mediator.detach()
    }
}
