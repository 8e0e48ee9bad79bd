/*
 * Turns each YearConsumption emitted by the upstream flow into the MonthReceipts entry for month.
 * It is lazy: nothing runs until collect. After that, every upstream value yields exactly one
 * emission, which may be null.
 */
package app.builders;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import org.threeten.bp.YearMonth;
import prio.app.domain.models.MonthReceipts;
import prio.app.domain.models.YearConsumption;

/**
 * Kind 23: a flow of the given month's receipts out of a flow of its year's consumption; null while
 * the year has no data or no entry for that month.
 */
public final class MonthFlowBuilder implements Flow {
    public final int kind;
    public final Flow upstream;
    public final YearMonth month;

    public MonthFlowBuilder(int kind, Flow upstream, YearMonth month) {
        this.kind = kind;
        this.upstream = upstream;
        this.month = month;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Each upstream value is forwarded to the caller's collector, and the emit suspends until
        // downstream takes it, so order is kept.
        FlowCollector monthOnly = (value, cont) -> collector.emit(findMonth((YearConsumption) value), cont);
        return this.upstream.collect(monthOnly, continuation);
    }

    /**
     * A linear scan: the first entry whose month and year both match wins, and any later duplicate
     * is ignored. A month with no entry gives null.
     */
    public MonthReceipts findMonth(YearConsumption consumption) {
        if (consumption == null) {
            return null;
        }
        Iterator iterator = consumption.getMonths().iterator();
        while (iterator.hasNext()) {
            MonthReceipts receipts = (MonthReceipts) iterator.next();
            // Both parts must match. For example, for a YearMonth with month 3, an entry with
            // month 3 of another year is skipped.
            if (receipts.getMonth() == this.month.getMonthValue() && receipts.getYear() == this.month.getYear()) {
                return receipts;
            }
        }
        return null;
    }
}
