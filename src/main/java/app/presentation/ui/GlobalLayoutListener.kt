/*
 * Layout listeners that wait for a view to be laid out, detach themselves and then act on the
 * measured view. They set the route planner panel's offset, size the intro pages after a delay,
 * start the pay or receipt flow on the shop screen, run the station list's circular reveal and
 * attach a spinner's selection listener. The pager-height listener stays registered instead and
 * forwards each layout's height into a channel. The extensions at the end give the listeners names
 * for members of a binding and of an activity.
 */
package app.presentation.ui

import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import app.tallevia.GuestTalleViaTab
import app.tallevia.LoggedInTalleViaTab
import app.tallevia.TalleViaReceiptCoroutine
import app.tallevia.TalleViaTab
import app.ui.binding.IntroBinding
import app.ui.binding.RoutePlannerBinding
import app.ui.binding.SpinnerListBinding
import app.ui.binding.TabPagerBinding
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import prio.app.presentation.view.activities.menus.talleVia.TalleViaMainActivity
import prio.app.presentation.view.activities.menus.settings.RoutePlannerActivity
import prio.app.presentation.view.activities.menus.stations.StationFiltersActivity
import prio.app.presentation.view.fragments.menus.payInStore.PayInStoreFragment
import prio.app.presentation.view.views.HeightWrappingViewPager
import ui.consumption.RecyclerFragment
import ui.consumption.SpinnerItemSelectedListener

class RoutePlannerGlobalLayoutListener(
    binding: RoutePlannerBinding,
    activity: RoutePlannerActivity
): ViewTreeObserver.OnGlobalLayoutListener {

    private val binding: RoutePlannerBinding = binding
    private val activity: RoutePlannerActivity = activity

    override fun onGlobalLayout() {
        // Detaching first makes this run once, so later resizes of the panel leave endOffset
        // unchanged.
        binding.panel.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val activity = activity
        val height = binding.panel.measuredHeight
        // endOffset is the screen fraction outside the panel: if toScreenFraction turns the
        // panel's height into 0.3, endOffset becomes 0.7.
        activity.endOffset = 1.0f - activity.preferences.toScreenFraction(height)
    }
}

class IntroGlobalLayoutListener(
    binding: IntroBinding
): ViewTreeObserver.OnGlobalLayoutListener {

    private val binding: IntroBinding = binding

    override fun onGlobalLayout() {
        binding.pager.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // The Handler posts to the current thread's looper, so the page sizing runs 500 ms after
        // this layout pass rather than inside it.
        Handler().postDelayed({ setInitialPageSize(binding) }, 500L)
    }
}

class TalleViaMainGlobalLayoutListener(
    binding: TabPagerBinding,
    activity: TalleViaMainActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    private val binding: TabPagerBinding = binding
    private val activity: TalleViaMainActivity = activity

    override fun onGlobalLayout() {
        binding.viewPager.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val activity = activity
        // The payment flag is checked first. When neither flag is set the method returns before
        // the views are hidden, so the pager and tabs stay visible.
        if (activity.isPaymentTabLazy.value) {
            // Page 0 must be a payment fragment whose view model is a logged-in tab; any other
            // type makes these casts throw ClassCastException.
            val paymentFragment = activity.tabsViewModel.getFragment(0) as PayInStoreFragment<TalleViaTab>
            (paymentFragment.viewModel as LoggedInTalleViaTab).onContinueClicked()
        } else {
            if (!activity.isReceiptTabLazy.value) return
            val receiptFragment = activity.tabsViewModel.getFragment(1) as PayInStoreFragment<TalleViaTab>
            val receiptTab = receiptFragment.viewModel as GuestTalleViaTab
            // The receipt coroutine runs in the tab's own scope, so its lifetime follows that tab
            // and not this listener.
            receiptTab.scope.launch { TalleViaReceiptCoroutine(receiptTab).execute() }
        }
        // INVISIBLE hides the pager and tabs but keeps their space in the layout; this is reached
        // only after one of the two flows was started.
        binding.viewPager.setVisibility(View.INVISIBLE)
        binding.tabLayout.setVisibility(View.INVISIBLE)
    }
}

class StationListGlobalLayoutListener(
    view: View,
    activity: StationFiltersActivity
): ViewTreeObserver.OnGlobalLayoutListener {

    private val view: View = view
    private val activity: StationFiltersActivity = activity

    override fun onGlobalLayout() {
        // This listener is one-shot, so the reveal plays only after the first layout.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val activity = activity
        val x = activity.revealX
        val y = activity.revealY
        // The reveal is centred on the coordinates the activity stored, which keeps it tied to the
        // activity's state.
        activity.preferences.circularReveal(view, x, y, true, null)
    }
}

/**
 * Sets the spinner's item selection listener once the spinner has been laid out.
 */
class SpinnerGlobalLayoutListener(
    recyclerFragment: RecyclerFragment,
    list: List<*>
) : ViewTreeObserver.OnGlobalLayoutListener {

    private val recyclerFragment: RecyclerFragment = recyclerFragment
    private val list: List<*> = list

    override fun onGlobalLayout() {
        (recyclerFragment.binding as SpinnerListBinding).spinner.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val binding = recyclerFragment.binding
        (binding as SpinnerListBinding).spinner.onItemSelectedListener = SpinnerItemSelectedListener(recyclerFragment, list)
    }
}

/**
 * Sends the pager's current height to the channel while it is open.
 */
class ViewPagerHeightGlobalLayoutListener(
    producerScope: ProducerScope<Int>,
    viewPager: HeightWrappingViewPager
): ViewTreeObserver.OnGlobalLayoutListener {

    private val producerScope: ProducerScope<Int> = producerScope
    private val viewPager: HeightWrappingViewPager = viewPager

    override fun onGlobalLayout() {
        // This listener is never removed here, so it fires on every layout. Once the channel is
        // closed, sends are skipped, and trySend does not suspend, so a height it cannot deliver
        // is dropped.
        if (!producerScope.isClosedForSend)
            producerScope.trySend(viewPager.height)
    }
}

/** The route planner's panel is its container: the one the planner's layout listener measures. */
internal val RoutePlannerBinding.panel: View
    get() = container

/** The tab pager's adapter of the shop screen, under the name its layout listener reads. */
internal val TalleViaMainActivity.tabsViewModel: adapters.PayInStorePagerAdapter
    get() = getTabsViewModel()

/**
 * Gives each page the pager's measured height, so the tour's pages keep the size of the first
 * layout while they are swiped.
 */
internal fun setInitialPageSize(binding: IntroBinding) {
    val pager = binding.pager
    val height = pager.measuredHeight
    // Only the pager's current children get the minimum height; a page added after this call keeps
    // its own size.
    for (index in 0 until pager.childCount) {
        pager.getChildAt(index).minimumHeight = height
    }
}
