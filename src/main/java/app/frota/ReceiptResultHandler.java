/*
 * A single function class serves as both callbacks of HistoryViewModel.onStart: kind 0 takes a
 * Receipt, and any other kind takes a Throwable.
 */
package app.frota;

import prio.app.domain.models.Receipt;

public final class ReceiptResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final HistoryViewModel viewModel;

    public ReceiptResultHandler(HistoryViewModel historyViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = historyViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                Receipt receipt = (Receipt) p0;
                // postValue accepts calls from any thread and hands the value over on the main
                // thread.
                this.viewModel.receiptLiveData.postValue(receipt);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Throwable e = (Throwable) p0;
                // Errors go to the inherited handleError and leave receiptLiveData unchanged.
                this.viewModel.handleError(e);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
