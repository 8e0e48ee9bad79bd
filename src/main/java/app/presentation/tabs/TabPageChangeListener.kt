/*
 * Keeps a tab indicator color and the view model's current account type in step with a ViewPager
 * while it scrolls. Each public constructor fixes a mode, 0 for ProfileActivity with TabsBinding
 * and 1 for ConsumptionsActivity with BaseTabsBinding, and onPageScrolled casts the stored
 * activity and binding by that mode. Every scroll event blends the colors of the current and next
 * page's account types by the offset, then reports the nearer page's type.
 */
package app.presentation.tabs

import android.animation.ArgbEvaluator
import androidx.databinding.ViewDataBinding
import app.presentation.tour2.BaseToolbarActivity
import app.ui.binding.BaseTabsBinding
import app.ui.binding.TabsBinding
import app.account.AccountType
import kotlin.math.roundToInt
import prio.app.presentation.view.activities.consumptions.ConsumptionsActivity
import prio.app.presentation.view.activities.profile.ProfileActivity
import androidx.viewpager.widget.ViewPager

/**
 * The constructor is private so that mode always matches the activity and binding types, which
 * keeps the casts in onPageScrolled valid.
 */
class TabPageChangeListener private constructor(private val mode: Int,
                                                private val activity: BaseToolbarActivity<*, *>,
                                                private val binding: ViewDataBinding): ViewPager.OnPageChangeListener {


    /**
     * A single evaluator is reused on every scroll event to interpolate between two ARGB colors.
     */
    private val colorEvaluator = ArgbEvaluator()

    constructor(activity: ProfileActivity, binding: TabsBinding) : this(0, activity, binding)

    constructor(activity: ConsumptionsActivity, binding: BaseTabsBinding) : this(1, activity, binding)

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(position: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (mode) {
            0 -> {
                activity as ProfileActivity
                val tablayoutColor: Int
                // The last page has no next page to blend toward, so its color is used directly
                // and position + 1 is never read.
                if (position == activity.pagerAdapter.pages.size - 1) {
                    tablayoutColor = activity.getAccountTypeColor(activity.pagerAdapter.paymentProfiles[position] as AccountType)
                } else {
                    // Blend the indicator color between the current and the next page
                    val color0 = activity.getAccountTypeColor(activity.pagerAdapter.paymentProfiles[position] as AccountType)
                    val color1 = activity.getAccountTypeColor(activity.pagerAdapter.paymentProfiles[position + 1] as AccountType)
                    // An offset of 0.0 gives color0, 1.0 gives color1, and 0.5 gives the midpoint
                    // of each channel.
                    tablayoutColor = colorEvaluator.evaluate(positionOffset, color0, color1) as Int
                }

                binding as TabsBinding
                binding.tabLayout.setSelectedTabIndicatorColor(tablayoutColor)

                //Set Current Account Type
                val currentIndex = (position + positionOffset).roundToInt()
                // Rounding switches the account type halfway through a swipe, so position 2 with
                // offset 0.6 gives index 3, while offset 0.4 keeps index 2.
                activity.viewModel.setCurrentAccountType(activity.pagerAdapter.paymentProfiles[currentIndex] as AccountType)
            }
            else -> {
                // This follows the same steps as mode 0, using the consumptions adapter, card
                // colors and the mTabs indicator.
                activity as ConsumptionsActivity
                val tablayoutColor: Int
                if (position == activity.currentAdapter.pages.size - 1) {
                    tablayoutColor = activity.getCardColor(activity.currentAdapter.paymentProfiles[position] as AccountType)
                } else {
                    // Blend the indicator color between the current and the next page
                    val color0 = activity.getCardColor(activity.currentAdapter.paymentProfiles[position] as AccountType)
                    val color1 = activity.getCardColor(activity.currentAdapter.paymentProfiles[position + 1] as AccountType)
                    tablayoutColor = colorEvaluator.evaluate(positionOffset, color0, color1) as Int
                }

                binding as BaseTabsBinding
                binding.mTabs.setSelectedTabIndicatorColor(tablayoutColor)

                //Set Current Account Type
                val currentIndex = (position + positionOffset).roundToInt()
                activity.viewModel.setCurrentAccountType(activity.currentAdapter.paymentProfiles[currentIndex] as AccountType)
            }
        }
    }
}
