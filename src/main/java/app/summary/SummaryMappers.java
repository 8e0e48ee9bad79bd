/*
 * Packs three one-argument functions into one Lambda class, selected by kind. The static instances
 * cover kinds 0, 1 and 2, and invoke switches on kind on every call.
 */
package app.summary;

import app.time.YearMonthValue;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Mappings of the consumptions summary: the selected month's year and month number, and the label
 * resource of the total for a filter label resource.
 */
public final class SummaryMappers extends Lambda implements Function1 {
    public static final SummaryMappers SELECTED_YEAR = new SummaryMappers(0);
    public static final SummaryMappers SELECTED_MONTH = new SummaryMappers(1);
    public static final SummaryMappers TOTAL_LABEL = new SummaryMappers(2);

    public final int kind;

    public SummaryMappers(int kind) {
        // super(1) gives the Lambda an arity of one, matching Function1.
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 need a YearMonthValue; any other argument throws
                // ClassCastException.
                return ((YearMonthValue) value).year;
            case 1:
                return ((YearMonthValue) value).month;
            // Kind 2, and any unknown kind, hands back its argument unchanged, so a label resource
            // id passed in comes out as the same id.
            default:
                // The total follows the filter's label.
                return value;
        }
    }
}
