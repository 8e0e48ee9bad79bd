/*
 * Converts a year's consumption response into a list of monthly summaries, one per month entry, in
 * the order the response lists them. Missing numeric totals become zero and missing kilometres
 * become an empty string. Each month's transactions are handed with the injected ReceiptMapper to
 * MapBuilder.map to build that month's receipts. convert only delegates to mapMonthReceipts.
 */
package app.mapper;

import java.util.ArrayList;
import java.util.List;

import app.remote.MonthConsumptionRemote;
import app.remote.YearConsumptionRemote;
import app.remote.Transaction;
import app.transform.Converter;
import app.util.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

import prio.app.domain.models.MonthReceipts;

public final class MonthReceiptsMapper implements Converter<YearConsumptionRemote, List<MonthReceipts>> {

    /**
     * A null receiptMapper fails here through the Kotlin null check instead of later during
     * mapping.
     */
    public MonthReceiptsMapper(ReceiptMapper receiptMapper) {
        Intrinsics.checkNotNullParameter(receiptMapper, "receiptMapper");
        this.receiptMapper = receiptMapper;
    }

    /**
     * A null response, or one whose month list is null, returns the shared EmptyList instance
     * instead of a new list; an empty month list returns a new empty ArrayList.
     */
    public List<MonthReceipts> mapMonthReceipts(YearConsumptionRemote response) {
        List<MonthReceipts> monthReceipts = null;
        Iterable<MonthConsumptionRemote> monthReceipts2;
        if (response != null && (monthReceipts2 = response.getMonthConsumptionRemoteList()) != null) {
            // collectionSizeOrDefault only sizes the new list: it is the list's size when the
            // months come as a Collection, otherwise 10.
            monthReceipts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(monthReceipts2, 10));


            for (MonthConsumptionRemote monthReceipt : monthReceipts2) {
                int month = monthReceipt.getMonth();
                int year = monthReceipt.getYear();
                Float totalQuantity = monthReceipt.getTotalQuantity();
                // Each nullable count or amount falls back to zero, so a month with no quantity
                // reports 0.0f instead of failing on unboxing.
                float t = totalQuantity != null ? totalQuantity : 0.0f;
                Float totalFenroTorQuantity = monthReceipt.getTotalFenroTorQuantity();
                float cl = totalFenroTorQuantity != null ? totalFenroTorQuantity : 0.0f;
                Float totalFenroTorValue = monthReceipt.getTotalFenroTorValue();
                float pg = totalFenroTorValue != null ? totalFenroTorValue : 0.0f;
                Float totalTalleViaValue = monthReceipt.getTotalTalleViaValue();
                float ns = totalTalleViaValue != null ? totalTalleViaValue : 0.0f;
                Integer totalTalleViaPayments = monthReceipt.getTotalTalleViaPayments();
                int ph = totalTalleViaPayments != null ? totalTalleViaPayments : 0;
                Float totalValue = monthReceipt.getTotalValue();
                float totalAmount;
                // A remote total is used as given even when it differs from the sum of its parts.
                // For example, pay-in-store 12.5 with FenroTor 7.5 and no total gives 20.0.
                if (totalValue != null) {
                    totalAmount = totalValue;
                } else {
                    // Without a total, it is the sum of the pay-in-store and FenroTor values
                    Float talleViaValue = monthReceipt.getTotalTalleViaValue();
                    Float fenroTorValue = monthReceipt.getTotalFenroTorValue();
                    totalAmount = (talleViaValue != null ? talleViaValue : 0.0f) + (fenroTorValue != null ? fenroTorValue : 0.0f);
                }
                // An absent kilometre text becomes an empty string, so MonthReceipts is not given
                // null for this field.
                String totalKilometers = monthReceipt.getTotalKilometers();
                if (totalKilometers == null) {
                    totalKilometers = "";
                }
                List<Transaction> transactions = monthReceipt.getTransactions();
                List transactions2 = MapBuilder.map(this.receiptMapper, transactions);
                // The argument order puts the FenroTor value before the FenroTor quantity, which is
                // the reverse of the order in which they are read above.
                monthReceipts.add(new MonthReceipts(month, year, t, pg, cl, ns, ph, totalAmount, totalKilometers, transactions2));
            }
        }
        // Still null only when the response or its month list was null.
        if (monthReceipts == null) {
            monthReceipts = (List) kotlin.collections.EmptyList.INSTANCE;
        }
        return monthReceipts;
    }

    public final ReceiptMapper receiptMapper;

    /**
     * Entry point used through the Converter interface; it adds nothing to mapMonthReceipts.
     */
    @Override
    public List<MonthReceipts> convert(YearConsumptionRemote monthConsumptionResponse) {
        return mapMonthReceipts(monthConsumptionResponse);
    }
}
