/*
 * Re-exports ReceiptFieldMapper's cases under the field names ConsumptionsViewModel uses. Each
 * constant is the same function object as its ReceiptFieldMapper counterpart, not a copy, so
 * changing a mapping means changing ReceiptFieldMapper.
 */
package app.receipts;

import kotlin.jvm.functions.Function1;

/**
 * The consumptions screen's field mappings under the names ConsumptionsViewModel reads; each is the
 * ReceiptFieldMapper case that does the work.
 */
public final class ConsumptionMappers {
    public static final Function1 CHART_ALPHA = ReceiptFieldMapper.HALF_ALPHA;
    public static final Function1 OWNERSHIP = ReceiptFieldMapper.BOOLEAN_TO_OWNERSHIP;
    public static final Function1 FILTER_LABEL = ReceiptFieldMapper.TYPE_TEXT_RES;
    public static final Function1 BOTH_NON_ZERO_VISIBILITY = ReceiptFieldMapper.BOTH_NONZERO_VISIBILITY;
    public static final Function1 FLEET_VISIBILITY = ReceiptFieldMapper.FLEET_VISIBILITY;
    public static final Function1 TOTAL_PAYMENTS_TEXT = ReceiptFieldMapper.TOTAL_PAYMENTS_TEXT;
    public static final Function1 TOTAL_KM_TEXT = ReceiptFieldMapper.TOTAL_KM_TEXT;
    /**
     * LIFECYCLE is ReceiptFieldMapper.MULTIPLE_OR_SINGLE. The field name and the case name differ,
     * so look up the behaviour by the case name.
     */
    public static final Function1 LIFECYCLE = ReceiptFieldMapper.MULTIPLE_OR_SINGLE;
    public static final Function1 LIST_VISIBILITY = ReceiptFieldMapper.LIST_SIZE_VISIBILITY;
    /**
     * MONTH_INDEX is the TO_INT case.
     */
    public static final Function1 MONTH_INDEX = ReceiptFieldMapper.TO_INT;
    public static final Function1 CREATION_DATE_TEXT = ReceiptFieldMapper.CREATION_DATE_RES;

    private ConsumptionMappers() {
    }
}
