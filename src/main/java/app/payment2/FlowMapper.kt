package app.payment2

import kotlinx.coroutines.flow.FlowCollector
import prio.app.common.models.Optional
import prio.app.domain.models.MonthReceipts
import prio.app.domain.models.YearConsumption

// Mode 0 passes on only true values, mode 1 only non-null ones,
// modes 2 and 3 wrap the value in an Optional before passing it on.
class FlowMapper(
	val upstream: FlowCollector<Any?>,
	val mode: Int
) : FlowCollector<Any?> {

	override suspend fun emit(value: Any?) {

		when (mode) {
			// The cast throws if a non-Boolean or null arrives; a false value is dropped, not
			// forwarded.
			0 -> if ((value as Boolean)) upstream.emit(value)
			1 -> if ((value) != null) upstream.emit(value)
			2 -> {
				val v = (value as MonthReceipts)
				upstream.emit(Optional.of(v))
			}
			else -> {
				// A null YearConsumption still emits, wrapping a null months value.
				val v = (value as YearConsumption?)?.months
				upstream.emit(Optional.of(v))
			}
		}
	}
}
