/*
 * Holds static Function1 mappers from a summary card's raw values to what its views show. Each
 * takes Object and casts inside, so a wrong input type fails only when it is invoked. A TRUE
 * loading flag gives 0 for the progress and 8 for the title; any other flag, null included, gives
 * the reverse. storeCount turns null into 0, so it reads "0" instead of failing. The amount and
 * total mappers delegate to ReceiptFieldMapper.
 */
package app.cards;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

import app.receipts.ReceiptFieldMapper;

/**
 * What a receipt's summary card (ReceiptsSummaryViewModel) shows of its receipt: visibilities (0
 * VISIBLE, 8 GONE) that follow the loading flag and the product lists, the receipt's amount and
 * total texts, the shop products' count.
 */
public final class SummaryMappers {
    private SummaryMappers() {
    }

    /** The progress shows while the receipt loads. */
    public static final Function1<Object, Integer> primaryTotal = loading -> Boolean.TRUE.equals(loading) ? 0 : 8;

    /** The fuel rows show when the receipt has fuel. */
    public static final Function1<Object, Integer> secondaryLabel = products -> isEmpty(products) ? 8 : 0;

    /** The receipt's amount. */
    public static final Function1<Object, Object> filteredTotal = receipt -> ReceiptFieldMapper.AMOUNT_TEXT.invoke(receipt);

    /** The receipt's total. */
    public static final Function1<Object, Object> refreshTotal = receipt -> ReceiptFieldMapper.TOTAL_TEXT.invoke(receipt);

    /** How many shop products the receipt holds. */
    public static final Function1<Object, String> storeCount = products -> String.valueOf(products == null ? 0 : ((Collection<?>) products).size());

    /** The shop rows show when the receipt has shop products. */
    public static final Function1<Object, Integer> storeLabel = products -> isEmpty(products) ? 8 : 0;

    /** The title hides while the receipt loads. */
    public static final Function1<Object, Integer> monthTitle = loading -> Boolean.TRUE.equals(loading) ? 8 : 0;

    /** The summary's text: the header as it is. */
    public static final Function1<Object, Object> monthSummary = header -> header;

    /**
     * Null and an empty collection both count as empty, so a missing list hides its rows just as
     * an empty one does. An input that is not a Collection throws ClassCastException.
     */
    private static boolean isEmpty(Object products) {
        return products == null || ((Collection<?>) products).isEmpty();
    }
}
