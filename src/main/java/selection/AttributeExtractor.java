/*
 * Returns a value for one argument, picked by kind: the first or second field of a
 * CouponPurchaseCommand, a number for a SelectionMode, or receipts filtered by a ReceiptFilter.
 * Three shared instances cover kinds 0 to 2, and the ProfileViewModel2 constructor builds kind 3.
 */
package selection;

import views.ViewUtils;

import pairs.Pair2;

import coupons.CouponPurchaseCommand;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.consumption.ProfileViewModel2;

import app.receipts.ReceiptFilter;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

// Single-argument function whose result depends on kind.
public final class AttributeExtractor extends Lambda implements Function1 {
    public static final AttributeExtractor BY_MODE;
    public static final AttributeExtractor BY_FIRST;
    public static final AttributeExtractor BY_SECOND;

    static {
        // Arity 1 matches the single argument of invoke, and the second value becomes kind, so
        // BY_FIRST is 0, BY_SECOND is 1 and BY_MODE is 2.
        BY_FIRST = new AttributeExtractor(1, 0);
        BY_SECOND = new AttributeExtractor(1, 1);
        BY_MODE = new AttributeExtractor(1, 2);
    }

    public final int kind;

    public AttributeExtractor(int arity, int id) {
        super(arity);
        this.kind = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0, 1 or 2, such as 3, skips this switch and falls through to the
        // receipt filtering below.
        switch (kind) {
            case 0: return ((CouponPurchaseCommand) obj).first;
            case 1: return ((CouponPurchaseCommand) obj).second;
            case 2:
                SelectionMode selectionMode = (SelectionMode) obj;
                Intrinsics.checkNotNullParameter(selectionMode, "it");
                switch(selectionMode)
                {
                    // SINGLE gives 8 and MULTIPLE gives 0.
                    case SINGLE: return 8;
                    case MULTIPLE: return 0;
                }
                throw new NoWhenBranchMatchedException();
        }

        // The argument must be a Pair2 holding a receipt List and a non-null ReceiptFilter.
        Pair2 receipts = (Pair2) obj;

        Intrinsics.checkNotNullParameter(receipts, "it");
        List firstItem = (List) receipts.first;
        ReceiptFilter receiptFilter = (ReceiptFilter) receipts.second;
        Intrinsics.checkNotNullExpressionValue(receiptFilter, "<get-second>(...)");
        return ViewUtils.filterReceipts(firstItem, receiptFilter);

    }

    public AttributeExtractor(final ProfileViewModel2 profileViewModel2) {
        super(1);
        this.kind = 3;
    }
}
