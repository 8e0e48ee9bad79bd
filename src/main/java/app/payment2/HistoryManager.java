package app.payment2;

import app.mapper.ReceiptMapper;
import app.mapper.YearConsumptionMapper;
import app.remote.Transaction;

import retrofit2.Response;

import services.HistoryService;

/**
 * Reads the consumption history from the server: for now the last receipt, detailed, as the
 * receipt screens of the pump flows show it.
 */
public final class HistoryManager {
    public final HistoryService service;
    public final ReceiptMapper receiptMapper;
    public final YearConsumptionMapper yearConsumptionMapper;

    public HistoryManager(HistoryService service, ReceiptMapper receiptMapper, YearConsumptionMapper yearConsumptionMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "service");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiptMapper, "receiptMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yearConsumptionMapper, "yearConsumptionMapper");
        this.service = service;
        this.receiptMapper = receiptMapper;
        this.yearConsumptionMapper = yearConsumptionMapper;
    }

    /**
     * The last transaction of the user, with its details, as a receipt; an unsuccessful answer or
     * an empty body fails with the service's error.
     */
    public final io.reactivex.Single loadHistory() {
        io.reactivex.Single<Response<Transaction>> lastReceipt = this.service.historyApi.lastReceipt(true);
        return lastReceipt.map(response -> {
            Transaction body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw this.service.fromHttpResponse(response, true);
            }
            return this.receiptMapper.apply(body);
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
