/*
 * Cancels and awaits the job for the previous value before launching one for each new value, so
 * the store's payment flow follows the latest value.
 */
package app.flow

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
class CancellableStationsFlow(
    val previousJob: ObjectRef<Job?>,
    val scope: CoroutineScope,
    val store: StationsStore,
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Cancel the work started for the previous value and wait until it has finished
        previousJob.element?.let {
            it.cancel(ChildCancelledException())
            it.join()
        }

        // UNDISPATCHED runs the block at once in the current thread, so paymentFlow starts before
        // emit returns.
        previousJob.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            store.paymentFlow(downstream, value)
        }
    }
}
