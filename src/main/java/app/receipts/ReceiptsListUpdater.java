/*
 * Merges a freshly fetched list of receipts into ConsumptionsViewModel's receipts and then runs
 * filterReceipts with the view model's current filter.
 */
package app.receipts;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiptsListUpdater extends Lambda implements Function1 {
    public final int mode;
    public final ConsumptionsViewModel viewModel;
    public final boolean replace;

    public ReceiptsListUpdater(int mode, ConsumptionsViewModel viewModel, boolean replace) {
        super(1);
        this.mode = mode;
        this.viewModel = viewModel;
        this.replace = replace;
    }

    @Override
    public Object invoke(Object value) {
        List newReceipts = (List)value;
        Intrinsics.checkNotNullParameter(newReceipts, "receipts");
        // Mode 0 always starts from empty lists, whatever replace holds.
        if (this.mode == 0) {
            this.viewModel.receipts.clear();
            this.viewModel.receiptItems.clear();
        }

        ArrayList receipts = this.viewModel.receipts;
        // The lists are also cleared when replace is false, or when both the stored and the new
        // lists are empty; so replace true with 5 stored and 3 new receipts leaves 8.
        if (!this.replace || receipts.isEmpty() && newReceipts.isEmpty()) {
            receipts.clear();
            this.viewModel.receiptItems.clear();
        }

        receipts.addAll(newReceipts);
        // Only the new receipts are filtered, not the merged list.
        this.viewModel.filterReceipts(newReceipts, this.viewModel.currentFilter);
        return Unit.INSTANCE;
    }
}
