/*
 * Wraps HistoryService calls in RxJava 2 Singles that run on the io scheduler and maps the answers
 * to app models with the injected mappers. Every call checks the HTTP answer the same way,
 * throwing the service's error inside map when the status is unsuccessful. The paged lists differ
 * from the others because they treat a missing body as an empty list, not a failure. Month and
 * year pages share the receipts helper and PAGE_SIZE, and the caller moves through pages by
 * changing skip.
 */
package app.payment2;

import app.mapper.ReceiptMapper;
import app.mapper.YearConsumptionMapper;
import app.remote.Transaction;

import retrofit2.Response;

import services.HistoryService;

/**
 * Reads the consumption history from the server: the last receipt, detailed, as the receipt
 * screens of the pump flows show it, a month's or a year's receipts a page at a time, a year's
 * consumption.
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

    /** Receipts asked for at a time by the month list. */
    public static final int PAGE_SIZE = 20;

    /**
     * One page of a month's receipts of this year (month one-based; none, -1, is the current
     * month), skipping the first skip ones; frota picks the fleet-card receipts (type 1) or the
     * personal ones (type 0). An unsuccessful answer fails with the service's error.
     */
    public final io.reactivex.Single createPageObservable(int month, int skip, boolean frota) {
        // Uses the device's current date, so the year is always the current one, even for a month
        // later than today.
        org.threeten.bp.LocalDate today = org.threeten.bp.LocalDate.now();
        // A month outside 1 to 12, including -1, keeps today's month; withDayOfMonth(1) then moves
        // to its first day, so month 3 gives the first of March this year.
        org.threeten.bp.LocalDate first = (month >= 1 && month <= 12 ? today.withMonth(month) : today).withDayOfMonth(1);
        // ISO_LOCAL_DATE writes the date as year-month-day with zero-padded fields.
        String date = first.format(org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE);
        // frota is sent as the text 1 for fleet-card receipts or 0 for personal ones.
        return receipts(this.service.historyApi.month(date, skip, PAGE_SIZE, frota ? "1" : "0"));
    }

    /**
     * One page of a year's receipts (transactions-by-year), skipping the first skip ones; frota as
     * in createPageObservable. An unsuccessful answer fails with the service's error.
     */
    public final io.reactivex.Single getReceipts(int year, int skip, boolean frota) {
        // The year is sent as its first day, January 1, in the same ISO form as the month pages.
        String date = org.threeten.bp.LocalDate.of(year, 1, 1).format(org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE);
        // year takes the same skip, page size and type arguments as month.
        return receipts(this.service.historyApi.year(date, skip, PAGE_SIZE, frota ? "1" : "0"));
    }

    /** A page's transactions as receipts; an unsuccessful answer fails with the service's error. */
    private io.reactivex.Single receipts(io.reactivex.Single<Response<java.util.List<Transaction>>> page) {
        return page.map(response -> {
            java.util.List<Transaction> body = response.body();
            // Unlike loadHistory, a missing body is not an error here; the page comes back as an
            // empty list.
            if (!response.isSuccessful()) {
                throw this.service.fromHttpResponse(response, true);
            }
            // Transactions are mapped one by one in the server's order, and an exception from the
            // mapper fails the whole page.
            java.util.ArrayList receipts = new java.util.ArrayList();
            if (body != null) {
                for (Transaction transaction : body) {
                    receipts.add(this.receiptMapper.apply(transaction));
                }
            }
            return receipts;
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * A year's consumption (totals and months) from the dashboard, the fleet-card (type 1) or the personal one
     * (type 0); an unsuccessful answer or an empty body fails with the service's error.
     */
    public final io.reactivex.Single getYearConsumption(int year, boolean frota) {
        String date = org.threeten.bp.LocalDate.of(year, 1, 1).format(org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE);
        // Here the type goes as the int 1 or 0, while the receipt pages send it as text.
        io.reactivex.Single<Response<app.remote.YearConsumptionRemote>> dashboard = this.service.historyApi.dashboard(date, "", frota ? 1 : 0);
        return dashboard.map(response -> {
            app.remote.YearConsumptionRemote body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw this.service.fromHttpResponse(response, true);
            }
            return this.yearConsumptionMapper.toYearConsumption(body);
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /** The same, with the fleet flag as a flow of values hands it (a Boolean; TRUE for the fleet card). */
    public final io.reactivex.Single getYearConsumption(int year, Object frota) {
        // Any value other than Boolean.TRUE, including null or a value that is not a Boolean,
        // selects the personal consumption.
        return getYearConsumption(year, Boolean.TRUE.equals(frota));
    }
}
