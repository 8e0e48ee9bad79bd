/*
 * Converts a remote yearly consumption summary into a YearConsumption. The totals get defaults for
 * missing values, and the monthly receipts come from the injected MonthReceiptsMapper, which is
 * given the whole remote object. apply only casts and delegates to toYearConsumption.
 */
package app.mapper;

import app.remote.YearConsumptionRemote;
import app.transform.Transformer;
import kotlin.jvm.internal.Intrinsics;
import prio.app.domain.models.YearConsumption;

public final class YearConsumptionMapper implements Transformer {

    public final MonthReceiptsMapper monthReceiptMapper;

    public YearConsumptionMapper(MonthReceiptsMapper monthReceiptMapper) {
        Intrinsics.checkNotNullParameter(monthReceiptMapper, "monthReceiptMapper");
        this.monthReceiptMapper = monthReceiptMapper;
    }

    public YearConsumption toYearConsumption(YearConsumptionRemote value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String totalKilometers = value.getTotalKilometers();
        if (totalKilometers == null) {
            // Total kilometers are kept as text, so a missing value becomes an empty string rather
            // than zero.
            totalKilometers = "";
        }
        Float number = value.getTotalFenroTorQuantity();
        // Each of the four totals defaults to 0.0 when missing. Present values are float values
        // widened to double, so 2.1f reads as 2.0999999046325684.
        double totalFenroTorQuantity = number != null ? number.floatValue() : 0.0D;
        number = value.getTotalFenroTorValue();
        double totalFenroTorValue = number != null ? number.floatValue() : 0.0D;
        number = value.getTotalInStoreQuantity();
        double totalInStoreQuantity = number != null ? number.floatValue() : 0.0D;
        number = value.getTotalInStoreValue();
        double totalInStoreValue = number != null ? number.floatValue() : 0.0D;
        YearConsumption consumption =
                new YearConsumption(totalKilometers, totalFenroTorQuantity, totalFenroTorValue, totalInStoreQuantity, totalInStoreValue,
                        this.monthReceiptMapper.mapMonthReceipts(value));
        return consumption;
    }

    @Override
    public Object apply(Object source) {
        return this.toYearConsumption((YearConsumptionRemote) source);
    }
}
