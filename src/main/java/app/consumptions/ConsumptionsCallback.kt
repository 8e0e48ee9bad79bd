/*
 * Reacts to two kinds of input for the consumptions screen, chosen by the kind fixed at
 * construction. With kind 0 it receives a set of account types and fills the activity's chart and
 * list adapters with one tab per supported type, or with a single placeholder tab when the set is
 * empty; it then passes the activity's display mode back to setDisplayMode. With any other kind it
 * receives a ScreenEvent and starts the month-list or detail activity that matches the event's
 * target. All state lives in the activity and its two adapters, which this callback reads and
 * changes directly.
 */
package app.consumptions

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import app.account.AccountType
import app.event.ScreenEvent
import app.events2.NavigationTarget
import app.receipts.Category
import prio.app.presentation.view.activities.consumptions.ConsumptionDetailsActivity
import prio.app.presentation.view.activities.consumptions.ConsumptionsActivity
import prio.app.presentation.view.activities.consumptions.MonthConsumptionsActivity
import ui.consumption.ConsumptionFragment
import ui.consumption.PlaceholderFragment
import ui.consumption.RecyclerFragment
import java.util.Locale

/**
 * Implements a plain one-argument function, so an instance can be passed wherever such a callback
 * is taken; kind never changes, so one instance handles only one of the two input types.
 */
class ConsumptionsCallback(
    private val activity: ConsumptionsActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // kind 0 receives the available account types, any other kind receives a screen event
        when (kind) {
            0 -> {
                val accountTypes = value as Set<*>
                // An empty set clears both adapters and gives each one PlaceholderFragment tab
                // with an empty title, tagged AccountType.UNKNOWN; that tag is what a later
                // non-empty emission looks for to swap the placeholder out.
                if(accountTypes.isEmpty()) {
                    activity.run {
                        val emptyTabTitle = SpannableString("")
                        chartAdapter.clear()
                        listAdapter.clear()
                        chartAdapter.addPaymentProfile(PlaceholderFragment(), emptyTabTitle, AccountType.UNKNOWN)
                        listAdapter.addPaymentProfile(PlaceholderFragment(), emptyTabTitle,AccountType.UNKNOWN)
                        // Called after the adapters change, passing the activity's current mode
                        // back in.
                        setDisplayMode(displayMode)
                    }
                }else {
                    activity.apply {
                        // Placeholder tabs are replaced; otherwise tabs are built once: if either
                        // adapter already holds items, a later emission is ignored, so changed
                        // account types do not rebuild the tabs.
                        if (AccountType.UNKNOWN in listAdapter.items) {
                            chartAdapter.clear()
                            listAdapter.clear()
                        } else if (chartAdapter.items.size != 0 || listAdapter.items.size != 0) {
                            // Returning here leaves invoke entirely, so the setDisplayMode call at
                            // the end of this branch is skipped too.
                            return
                        }
                    }
                    (accountTypes as Set<AccountType>).forEach { accountType ->
                        when (accountType) {
                            // Example: PERSONAL_ACCOUNT and FROTA_CARD on empty adapters yield two
                            // tabs in each adapter, in the set's iteration order; any other
                            // account type adds no tab.
                            AccountType.PERSONAL_ACCOUNT -> {
                                // The title is the string resource upper-cased with the default
                                // locale, and the same SpannableString is given to both the chart
                                // tab and the list tab.
                                val name = activity.getString(2131886701).uppercase(
                                    Locale.getDefault())
                                val fragmentTabTitle = SpannableString(name)
                                // The chart adapter gets a ConsumptionFragment and the list
                                // adapter a RecyclerFragment for the same account type, both with
                                // EXTRA_IS_FROTA false; the FROTA_CARD branch mirrors this with
                                // true.
                                activity.chartAdapter.addPaymentProfile(
                                    ConsumptionFragment().apply {
                                        arguments = Bundle().apply {
                                            putBoolean("EXTRA_IS_FROTA", false)
                                        }
                                    }, fragmentTabTitle, accountType)

                                activity.listAdapter.addPaymentProfile(
                                    RecyclerFragment().apply {
                                        arguments = Bundle().apply {
                                            putBoolean("EXTRA_IS_FROTA", false)
                                        }
                                    }, fragmentTabTitle, accountType)

                            }
                            AccountType.FROTA_CARD -> {
                                val fragmentTabTitle =
                                    SpannableString(activity.getString(2131886700).uppercase(
                                        Locale.getDefault()))
                                activity.chartAdapter.addPaymentProfile(
                                    ConsumptionFragment().apply {
                                        arguments = Bundle().apply {
                                            putBoolean("EXTRA_IS_FROTA", true)
                                        }
                                    }, fragmentTabTitle, accountType)

                                activity.listAdapter.addPaymentProfile(
                                    RecyclerFragment().apply {
                                        arguments = Bundle().apply {
                                            putBoolean("EXTRA_IS_FROTA", true)
                                        }
                                    }, fragmentTabTitle, accountType)
                            }
                            else -> {
                            }
                        }
                    }
                    // Reached after tabs are added, whether they replaced placeholders or filled
                    // empty adapters.
                    activity.setDisplayMode(activity.displayMode)
                }
            }

            else -> {
                // The payload type depends on the target: a Pair of Int and Category for month
                // lists, a Pair of Int and Boolean for details; other targets do nothing.
                val event = value as ScreenEvent
                when (event.screen) {
                    NavigationTarget.CONSUMPTIONS_MONTH_LIST_PERSONAL -> {
                        // Both month-list targets start MonthConsumptionsActivity with the month,
                        // the category and an EXTRA_FOR_IS_FROTA flag that is false here and true
                        // for the FROTA target.
                        val payload = event.payload as Pair<Int, Category>
                        val intent = Intent(activity, MonthConsumptionsActivity::class.java)
                        intent.putExtra("EXTRA_FOR_MONTH", payload.first)
                        intent.putExtra("EXTRA_FOR_IS_FROTA", false)
                        intent.putExtra("EXTRA_FOR_CATEGORY", payload.second)
                        activity.startActivity(intent)
                    }

                    NavigationTarget.CONSUMPTIONS_MONTH_LIST_FROTA -> {
                        // A payload of another type makes this branch return without navigating.
                        val payload = event.payload as? Pair<Int, Category> ?: return
                        val intent = Intent(activity, MonthConsumptionsActivity::class.java)
                        intent.putExtra("EXTRA_FOR_MONTH", payload.first)
                        intent.putExtra("EXTRA_FOR_IS_FROTA", true)
                        intent.putExtra("EXTRA_FOR_CATEGORY", payload.second)
                        activity.startActivity(intent)
                    }

                    NavigationTarget.CONSUMPTION_DETAIL_PERSONAL -> {
                        val payload = event.payload as? Pair<Int, Boolean> ?: return
                        // The last argument tells the detail screen whether the entry is FROTA:
                        // false here, true in the next branch.
                        ConsumptionDetailsActivity.start(activity, payload.first, payload.second, false)
                    }

                    NavigationTarget.CONSUMPTION_DETAIL_FROTA -> {
                        val payload = event.payload as? Pair<Int, Boolean> ?: return
                        ConsumptionDetailsActivity.start(activity, payload.first, payload.second, true)
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
