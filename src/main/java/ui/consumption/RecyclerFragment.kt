/*
 * Shows the paged receipts list with its period spinner. On bind it pushes a lazily read switch
 * flag into both of the view model's fleet targets. setupViews sets up the click handlers, pages
 * the list through PagingScrollListener and registers a global layout listener on the spinner. On
 * each start, observeViewModel follows the day range and the filter.
 */
package ui.consumption

import androidx.lifecycle.map
import app.ui.binding.SpinnerListBinding
import dates.DateFormatter
import io.reactivex.disposables.CompositeDisposable
import app.coupon.barcode.SwitchFunction
import app.events.MessagePresenter
import app.receipts.ConsumptionsViewModel
import app.receipts.ReceiptFieldMapper
import ui.base.BaseFragment
import app.presentation.ui.LayoutDispatchListener
import org.threeten.bp.format.DateTimeFormatter

class RecyclerFragment : BaseFragment<SpinnerListBinding, ConsumptionsViewModel>() {

    /**
     * Read once on first use; bindData, isListVisible and isExpanded all use this same value.
     */
    private val listVisibility: Boolean by lazy { SwitchFunction(14, this).invoke() as Boolean }
    /**
     * While this is null, the filter observer's setPeriodParameters call is skipped.
     */
    private var session: DateFormatter? = null
    @JvmField var navigator: MessagePresenter? = null

    /** The date format of the receipts list's rows (injected). */
    lateinit var consumptionFormat: DateTimeFormatter

    override fun bindData(binding: SpinnerListBinding, viewModel: ConsumptionsViewModel) {
        viewModel.frotaModeTarget.set(listVisibility)
        viewModel.frotaRequestsTarget.update(listVisibility)
        binding.viewModel = viewModel
    }

    override fun setupViews(binding: SpinnerListBinding) {
        binding.frameLayoutSecondary.setOnClickListener {
            binding.ndrecyclerLayoutSecondary.isRefreshing = true
        }
        binding.frameLayout.setOnClickListener {
            // While the spinner reports scrolling, the position is the list's size, otherwise the
            // adapter's current page; for example, 30 items while scrolling gives 30.
            binding.spinnerSecondary.ndrecyclerPosition =
                binding.adapter!!.list.count().takeIf { binding.spinnerSecondary.isScrolling }
                    ?: binding.adapter!!.page
        }
        binding.spinnerSecondary.onItemSelectedListener = BannerClickListener(1, this)
        binding.recyclerView.addOnScrollListener(
            PagingScrollListener(this, binding.recyclerView.layoutManager)
        )
        // The receipts adapter is set once the spinner row has been laid out.
        binding.spinnerSecondary.viewTreeObserver.addOnGlobalLayoutListener(LayoutDispatchListener(1, this))
    }

    /**
     * Does not call super and adds nothing to disposables; its observers are tied to
     * viewLifecycleOwner instead.
     */
    override fun observeViewModel(disposables: CompositeDisposable) {
        viewModel.dayRangeLive.map(ReceiptFieldMapper.DAY_RANGE)
            .observe(viewLifecycleOwner, ConsumptionsTabAdapter({
                binding.spinnerSecondary.setSelection(binding.adapter!!.getPosition(it))
            }, 1))
        viewModel.filterLive.observe(viewLifecycleOwner, ConsumptionsTabAdapter({
            // A null filter passes an empty name.
            session?.setPeriodParameters(it?.name ?: "")
        }, 1))
    }

    override val layoutId: Int
        get() = 2131558536

    fun isListVisible() = listVisibility

    /** Whether the rows show quantities: for the fleet card, as the list was opened with. */
    fun isExpanded(): Boolean = listVisibility
}
