/*
 * Shows a year of receipt totals as a bar chart, one bar for each month, and keeps the highlighted
 * bar, the cover image, the caption label, the period spinner and the header title in step with
 * the view model. setupViews attaches the chart and sets up click handlers and LiveData observers:
 * the year's month list and the filter redraw the bars, and changes of the selected month call
 * highlightBar. On each start, observeViewModel subscribes to marker drops, turns the screen x of
 * a drop into a month, writes that month back to selectedMonth and highlights its bar.
 * highlightBar uses barWidth and the injected utils to animate both markers.
 */
package ui.consumption

import androidx.core.view.doOnLayout
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.ui.binding.SettingsBinding
import app.time.YearMonthValue
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointD
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import app.coupon.barcode.SwitchFunction
import livedata.LiveDataUtils
import app.receipts.SelectionMapper
import app.receipts.ConsumptionsViewModel
import app.receipts.ReceiptFieldMapper
import app.receipts.ReceiptFilter
import ui.base.BaseFragment
import prio.app.domain.models.Receipt
import prio.app.domain.models.MonthReceipts
import prio.app.common.models.Optional
import kotlin.math.roundToInt
import io.reactivex.disposables.CompositeDisposable

class ConsumptionFragment : BaseFragment<SettingsBinding, ConsumptionsViewModel>() {
    /**
     * A quarter of this is subtracted from the bar's pixel x when highlightBar places the markers.
     */
    private var barWidth: Float = 0f
    /**
     * Holds the last chart selection; it is set by the value-selected listener and becomes null
     * once nothing is selected.
     */
    private var highlight: Highlight? = null

    /**
     * Evaluated once, on first use, and shared by bindData and isFrota.
     */
    private val frota: Boolean by lazy { SwitchFunction(13, this).invoke() as Boolean }
    /**
     * 1-based bar index used when the month marker is dropped. It starts at the first bar.
     */
    var menuPosition: Int = 1

    companion object {
        /**
         * Highlights the bar at the 1-based [index] and moves the markers over it.
         */
        @JvmStatic
        fun highlightBar(fragment: ConsumptionFragment, index: Int) {
            fragment.binding.run {
                profileSection.activityMenuConsumptionsBarChart.let { chart ->
                    if ((chart.data?.dataSetCount ?: 0) != 0) {
                        val highlighted = chart.highlighted
                        val current = if (highlighted != null && highlighted.isNotEmpty()) highlighted[0] else null
                        // Chart x values are 0-based, so index 1 (the first bar) maps to x 0 and
                        // index 12 maps to x 11.
                        val currentIndex = index - 1
                        // Highlights again only when that bar is not already the first highlighted
                        // value.
                        if (current == null || current.x != currentIndex.toFloat()) {
                            chart.highlightValue(currentIndex.toFloat(), 0)
                        }
                        var pos: MPPointD? = null
                        // The pixel position comes from the last data set; an index past its
                        // entries leaves pos null, and then the markers do not move.
                        val set = chart.data?.dataSets?.lastOrNull()
                        if (set != null && currentIndex < set.entryCount) {
                            val barEntry: BarEntry? = set.getEntryForIndex(currentIndex)
                            if (barEntry != null) {
                                pos = chart.getTransformer(set.axisDependency)
                                    .getPixelForValues(barEntry.x, barEntry.y)
                            }
                        }
                        if (pos != null) {
                            // Example: a bar at pixel x 300 with a barWidth of 40 gives a target x
                            // of 290.
                            val centerOfBar = pos.x.toFloat() - fragment.barWidth / 4
                            val arr = intArrayOf(0, 0)
                            // arr receives the cover image's screen x and y; only the x is passed
                            // to the animator, along with the target.
                            profileSection.coverImage.getLocationOnScreen(arr)
                            fragment.utils.translationAnimator(arr[0], centerOfBar, 500L)
                                .apply {
                                    // Listener 0 moves the cover image and listener 1 moves the
                                    // caption label, so both follow the same animated value.
                                    addUpdateListener(BarAnimationListener(fragment, 0))
                                    addUpdateListener(BarAnimationListener(fragment, 1))
                                }.start()
                        }
                    }
                }
            }
        }
    }

    override fun bindData(binding: SettingsBinding, viewModel: ConsumptionsViewModel) {
        // Both fleet flags come from the same lazy switch value.
        viewModel.frotaModeTarget.set(frota)
        viewModel.frotaRequestsTarget.update(frota)
        binding.settingsModel = viewModel
    }

    override fun setupViews(binding: SettingsBinding) {
        binding.profileSection.activityMenuConsumptionsBarChart.run {
            utils.attachChart(this)
            setOnChartValueSelectedListener(
                object : OnChartValueSelectedListener {
                    // Only records the selection; the markers move through highlightBar, not
                    // through this listener.
                    override fun onValueSelected(e: Entry?, h: Highlight?) {
                        highlight = h
                    }

                    override fun onNothingSelected() {
                        highlight = null
                    }
                }
            )

            // Waits for layout so the dividers are measured. The chart's minimum is the right edge
            // of the top divider and its maximum is the x of the middle divider.
            binding.profileSection.constSep.doOnLayout {
                viewModel.chartMinValue = binding.profileSection.topDivider.let { it.x + it.width }
                viewModel.chartMaxValue = binding.profileSection.middleDivider.x
            }
        }
        binding.bottomFrame.setOnClickListener {
            // Sizes the bottom frame to the panel's collapsed height, then collapses the panel.
            binding.slidingUpPanelLayout.panelHeight.also {
                val fl = binding.bottomFrame.layoutParams
                fl.height = it
                binding.bottomFrame.layoutParams = fl
            }
            binding.slidingUpPanelLayout.panelState =
                SlidingUpPanelLayout.PanelState.COLLAPSED
        }

        binding.contentFrame.setOnClickListener {
            binding.slidingUpPanelLayout.panelState =
                SlidingUpPanelLayout.PanelState.COLLAPSED
        }

        binding.periodSpinner.onItemSelectedListener = BannerClickListener(0, this)
        // Selects the spinner row that matches the day range, found by position in the binding's
        // adapter; that adapter must already be set or the !! throws.
        viewModel.dayRangeLive.map(ReceiptFieldMapper.DAY_RANGE).observe(viewLifecycleOwner,
            ConsumptionsTabAdapter({
                binding.periodSpinner.setSelection(binding.adapter!!.getPosition(it))
            }, 0)
        )
        // Hands each emitted filter back to setFilter.
        viewModel.filterLive.observe(viewLifecycleOwner,
            ConsumptionsTabAdapter({ viewModel.setFilter(it) }, 0)
        )
        // Pairs the selected month's receipts, taken from the current filter's array at the index
        // that SELECTION yields, with the filter itself; distinctUntilChanged drops repeated pairs
        // before the mapping.
        LiveDataUtils.combine(
            LiveDataUtils.toMediator(
                viewModel.selectedMonth.map(SelectionMapper.SELECTION)
                    .switchMap { with(viewModel) { filterArray(selectedFilter.value)[it] } }
            ),
            viewModel.selectedFilter
        ).let { liveData ->
            liveData.distinctUntilChanged().map(ReceiptFieldMapper(viewModel)).observe(
                viewLifecycleOwner,
                ConsumptionsTabAdapter({
                    // The header shows the month of the first receipt; a null or empty list clears
                    // the title to an empty string and first calls suppressLayout(false) on the
                    // list.
                    val firstReceipt = when {
                        (it as List<*>?)?.isNotEmpty() == true -> it as List<*>
                        else -> {
                            binding.recyclerView.suppressLayout(false)
                            null
                        }
                    }?.first() as Receipt?

                    binding.dateRangePicker.headerTitle = firstReceipt?.invoiceDate?.let { viewModel.monthLabelFormatter.format(it) } ?: ""
                }, 0)
            )
        }
        // The selected year's totals (of the receipts the filter shows) as the chart's bars, one a
        // month (January at x 0; a month without data stands at 0), the selected month highlighted.
        val yearMonths = viewModel.yearMonths()
        val showBars = {
            val totals = FloatArray(12)
            ((yearMonths.value as Optional<*>?)?.value as List<*>?)?.forEach {
                // Months are 1-based, so month 3 writes totals[2]; a month that appears twice
                // keeps its last total.
                val month = it as MonthReceipts
                // Any other filter, null included, falls back to totalValue.
                totals[month.month - 1] = when (viewModel.selectedFilter.value) {
                    ReceiptFilter.OUTDOOR -> month.totalFenroTorValue
                    ReceiptFilter.INSTORE -> month.totalStoreValue
                    else -> month.totalValue
                }
            }
            binding.profileSection.activityMenuConsumptionsBarChart.data =
                BarData(BarDataSet(totals.mapIndexed { month, total -> BarEntry(month.toFloat(), total) }, ""))
            viewModel.selectedMonth.value?.let { highlightBar(this, SelectionMapper.POSITION.invoke(it)) }
        }
        // A new year list redraws all twelve bars and highlights the selected month again.
        yearMonths.observe(viewLifecycleOwner) { showBars() }
        // Changing the filter redraws the bars with the totals for that filter.
        viewModel.selectedFilter.observe(viewLifecycleOwner) { showBars() }
        // A month change moves only the highlight and the markers; the bars stay as they are.
        viewModel.selectedMonth.map(SelectionMapper.POSITION).observe(viewLifecycleOwner,
            ConsumptionsTabAdapter({ highlightBar(this, it) }, 0)
        )
    }

    override fun observeViewModel(disposables: CompositeDisposable) {
        super.observeViewModel(disposables)
        // Added to disposables, which are cleared on stop, so it is made again on every start.
        // The marker dropped (its left edge's screen x) picks the month whose bar stands there, and
        // the marker moves onto that bar.
        val subscription = viewModel.markerDrops.subscribe { x ->
            binding.profileSection.activityMenuConsumptionsBarChart.let { chart ->
                val chartX = IntArray(2).also { chart.getLocationOnScreen(it) }[0]
                // The drop's x is made relative to the chart's left edge, and the left-axis
                // transformer turns it into a chart x; for example, 4.4 rounds to 4 and becomes
                // month 5.
                val month = chart.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint((x as Int - chartX).toFloat(), 0f).x
                // Drops beyond either end of the chart land on January or December.
                menuPosition = month.roundToInt().coerceIn(0, 11) + 1
            }
            // Keeps the selected year and changes only the month; the cast throws if selectedMonth
            // holds null.
            viewModel.selectedMonth.value = YearMonthValue.of((viewModel.selectedMonth.value as YearMonthValue).year, menuPosition)
            highlightBar(this, menuPosition)
        }
        disposables.add(subscription)
    }

    override val layoutId: Int
        get() = 2131558534

    /**
     * Returns the same lazily read flag that bindData passes to the view model.
     */
    fun isFrota() = frota
}
