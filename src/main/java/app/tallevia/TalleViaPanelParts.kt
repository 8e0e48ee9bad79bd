/*
 * Glue for the shop's payment panel: aliases for its view model and callback type, a NIF lookup
 * for fleet cards, two flow helpers and one listener class. FlowStateSwitchMap drops leading
 * statuses while a suspending test holds. SelectedPaymentFlowCoroutine builds the per-selection
 * step that forwards the view model's NIF flow. TalleViaActionListener passes clicks and status
 * changes on to the view model.
 */
package app.tallevia

import android.view.View
import androidx.lifecycle.Observer
import app.frota.FrotaNifMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import prio.app.domain.models.NifEntry
import prio.app.domain.models.PaymentMethod
import prio.app.domain.models.PrioServiceStatus

// The parts of the shop's payment panel (TalleViaViewModel3) under the names it uses.

/** The shop's payment panel's view model, as its payment steps name it. */
typealias PaymentViewModel = TalleViaViewModel3

/** The panel's callbacks (ViewModelCallback): 0 lists the methods of a (basket, user) pair, 1 and 2 take a terminal status or its failure. */
typealias BannerClickListener = ViewModelCallback

/** The NIF a fleet card pays under. */
object NifEntryMapper {
    /**
     * JvmStatic lets Java callers write NifEntryMapper.map without going through INSTANCE.
     */
    @JvmStatic
    fun map(paymentMethod: PaymentMethod): NifEntry = FrotaNifMapper.toNifEntry(paymentMethod)
}

/**
 * The statuses of [upstream] from the first one [predicate] turns down: the statuses still
 * pending are passed over. predicate is a suspending test (a SuspendLambda of one status).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun <T> FlowStateSwitchMap(kind: Int, upstream: Flow<T>, predicate: Function2<*, *, *>): Flow<T> {
    // The cast is unchecked. A predicate of another shape fails only when the flow is collected
    // and the test is called.
    val test = predicate as suspend (T) -> Boolean
    // dropWhile stops testing at the first status the test rejects: pending, pending, done,
    // pending comes out as done, pending.
    return upstream.dropWhile { test(it) }
}

/**
 * For each selected method, the NIF entry it pays under (selectedPaymentFlow); used with
 * transformLatest, so a new selection drops the work for the one before.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SelectedPaymentFlowCoroutine(
    continuation: Continuation<*>?,
    viewModel: TalleViaViewModel3
): suspend FlowCollector<NifEntry?>.(PaymentMethod?) -> Unit = { method ->
    emitAll(viewModel.selectedPaymentFlow(method))
}

/**
 * The panel's listeners: kind 1 is its action, the selected method's row, whose click opens the
 * methods to pick from (the parent's sheet, step 3, as TalleViaClickListener2 opens it; the pay
 * button is the screen's secondary button); kind 2 follows the payment's outcome and hands each
 * status to the view model.
 */
class TalleViaActionListener(
    private val viewModel: TalleViaViewModel3,
    private val kind: Int
) : View.OnClickListener, Observer<PrioServiceStatus> {

    override fun onClick(v: View?) {
        // Writes 3 into the grandparent's value, and whatever observes that value reacts. The
        // clicked view is not read.
        viewModel.parentViewModel.parentViewModel.value = 3
    }

    override fun onChanged(value: PrioServiceStatus) {
        // Every status is passed on, repeats included; the view model decides what each one means.
        viewModel.handleTransactionStatus(value)
    }
}
