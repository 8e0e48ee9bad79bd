/*
 * Function object for the fleet receipt screen whose type picks the reaction. Type 0 receives a
 * Receipt and rebuilds the receipt adapter's row list: a spacer, start and end label-value pairs
 * for fuel, supplied quantity, NIF, optional driver and optional odometer, then an optional
 * payment footer, followed by a full data-set refresh. Any other type receives a ScreenEvent,
 * leaves the screen and, for the consumptions target, opens settings with consumptions on top.
 */
package app.fenrotor.frota;

import android.content.Intent;
import android.content.res.Resources;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;
import app.telladex.TalleViaReceiptAdapter;
import app.presentation.navigation.BaseMenuActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.Receipt;
import prio.app.domain.models.ReceiptExtensionsKt;
import prio.app.presentation.view.activities.consumptions.ConsumptionsActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaReceiptActivity;
import prio.app.presentation.view.activities.menus.settings.SettingsActivity;

public final class ReceiptCallback extends Lambda implements Function1 {

    public final int type;
    public final FenroTorServiceFrotaReceiptActivity activity;

    /**
     * super(1) marks the function as taking one argument; the activity is the receipt screen whose
     * adapter and resources invoke uses.
     */
    public ReceiptCallback(FenroTorServiceFrotaReceiptActivity fenroTorServiceFrotaReceiptActivity, int i) {
        super(1);
        this.type = i;
        this.activity = fenroTorServiceFrotaReceiptActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int columnItems;
        Unit unit = Unit.INSTANCE;
        FenroTorServiceFrotaReceiptActivity activity = this.activity;
        switch (this.type) {
            case 0:
                Receipt receipt = (Receipt) obj;
                TalleViaReceiptAdapter talleViaReceiptAdapter = activity.itemAdapter;
                // A null receipt throws here before the list is touched.
                Intrinsics.checkNotNull(receipt);
                Resources resources = activity.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                talleViaReceiptAdapter.getClass();
                ArrayList arrayList = talleViaReceiptAdapter.items;
                // Clearing first means rows from an earlier receipt never remain.
                arrayList.clear();
                SpacerItem spacerItem = SpacerItem.SPACER;
                // The spacer has view type 0, so the span lookup gives it both columns and the
                // column count below skips it.
                arrayList.add(spacerItem);
                String fuelLabel = resources.getString(2131886452);
                Intrinsics.checkNotNullExpressionValue(fuelLabel, "getString(...)");
                String fuelName = ReceiptExtensionsKt.getFuelName(receipt);
                // A missing fuel name becomes an empty value rather than a dash.
                if (fuelName == null) {
                    fuelName = "";
                }
                arrayList.add(new ReceiptStartItem(fuelLabel, fuelName));
                String totalLabel = resources.getString(2131886450);
                Intrinsics.checkNotNullExpressionValue(totalLabel, "getString(...)");
                String quantityFormat = resources.getString(2131886460);
                Intrinsics.checkNotNullExpressionValue(quantityFormat, "getString(...)");
                // The supplied quantity is boxed as a Double and formatted with the default
                // locale.
                String format = String.format(quantityFormat, Arrays.copyOf(new Object[]{Double.valueOf(receipt.getSuppliedQuantity())}, 1));
                arrayList.add(new ReceiptEndItem(totalLabel, format));
                String nifLabel = resources.getString(2131886451);
                Intrinsics.checkNotNullExpressionValue(nifLabel, "getString(...)");
                PaymentMethod paymentMethod = receipt.getPaymentMethod();
                String holderNif = paymentMethod != null ? paymentMethod.getHolderNif() : null;
                if (holderNif == null) {
                    // The NIF shows a dash when the payment method or its holder NIF is missing.
                    holderNif = "-";
                }
                arrayList.add(new ReceiptStartItem(nifLabel, holderNif));
                String driverId = receipt.getDriverId();
                // The driver pair is added only for a non-blank driver id.
                if (driverId != null && !StringsKt.isBlank(driverId)) {
                    String driverLabel = resources.getString(2131886719);
                    Intrinsics.checkNotNullExpressionValue(driverLabel, "getString(...)");
                    String shownDriverId = receipt.getDriverId();
                    arrayList.add(new ReceiptEndItem(driverLabel, shownDriverId == null || StringsKt.isBlank(shownDriverId) ? "-" : receipt.getDriverId()));
                }
                String odometer = receipt.getOdometer();
                if (odometer != null && !StringsKt.isBlank(odometer)) {
                    // Count the two-column rows so the odometer lands in the free column.
                    if ((arrayList instanceof Collection) && arrayList.isEmpty()) {
                        columnItems = 0;
                    } else {
                        Iterator it = arrayList.iterator();
                        columnItems = 0;
                        while (it.hasNext()) {
                            ListItem2 listItem2 = (ListItem2) it.next();
                            int viewType = listItem2.viewType;
                            // Only view types 1 and 2 count, so the spacer is skipped; a count
                            // turning negative signals overflow and throws.
                            if ((viewType == 1 || viewType == 2) && (columnItems = columnItems + 1) < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // Example: fuel, quantity, NIF and driver give 4, an even count, so the
                    // odometer starts a new line as a start item; without a driver the count is 3
                    // and it fills the end column next to NIF.
                    if (columnItems % 2 == 0) {
                        String odometerLabel = resources.getString(2131886727);
                        Intrinsics.checkNotNullExpressionValue(odometerLabel, "getString(...)");
                        String shownOdometer = receipt.getOdometer();
                        // The odometer is read again and must not be null here.
                        Intrinsics.checkNotNull(shownOdometer);
                        arrayList.add(new ReceiptStartItem(odometerLabel, shownOdometer));
                    } else {
                        String odometerLabel = resources.getString(2131886727);
                        Intrinsics.checkNotNullExpressionValue(odometerLabel, "getString(...)");
                        String shownOdometer = receipt.getOdometer();
                        Intrinsics.checkNotNull(shownOdometer);
                        arrayList.add(new ReceiptEndItem(odometerLabel, shownOdometer));
                    }
                }
                PaymentMethod footerPaymentMethod = receipt.getPaymentMethod();
                // A receipt without a payment method gets no footer row.
                if (footerPaymentMethod != null) {
                    arrayList.add(new ReceiptFooterItem(footerPaymentMethod));
                }
                // Every row is redrawn because the list was replaced wholesale.
                talleViaReceiptAdapter.notifyDataSetChanged();
                return unit;
            default:
                ScreenEvent event = (ScreenEvent) obj;
                // The receipt screen is left first, whatever the event's target.
                activity.onBackPressed();
                if (event.screen == NavigationTarget.CONSUMPTIONS) {
                    Intent buildIntent = BaseMenuActivity.buildIntent(activity, SettingsActivity.class, true);
                    // startActivities puts settings beneath consumptions, so backing out of
                    // consumptions lands on settings.
                    activity.startActivities(new Intent[]{buildIntent, new Intent(activity, ConsumptionsActivity.class)});
                }
                return unit;
        }
    }
}
