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

/**
 * Type 0 rebuilds the receipt rows from a Receipt; any other type handles a screen event.
 */
public final class ReceiptCallback extends Lambda implements Function1 {

    public final int type;
    public final FenroTorServiceFrotaReceiptActivity activity;

    public ReceiptCallback(FenroTorServiceFrotaReceiptActivity fenroTorServiceFrotaReceiptActivity, int i) {
        super(1);
        this.type = i;
        this.activity = fenroTorServiceFrotaReceiptActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i;
        Unit unit = Unit.INSTANCE;
        FenroTorServiceFrotaReceiptActivity activity = this.activity;
        switch (this.type) {
            case 0:
                Receipt receipt = (Receipt) obj;
                TalleViaReceiptAdapter talleViaReceiptAdapter = activity.itemAdapter;
                Intrinsics.checkNotNull(receipt);
                Resources resources3 = activity.getResources();
                Intrinsics.checkNotNullExpressionValue(resources3, "getResources(...)");
                talleViaReceiptAdapter.getClass();
                ArrayList arrayList = talleViaReceiptAdapter.items;
                // Items are cleared first, so repeated receipts replace the rows rather than
                // append.
                arrayList.clear();
                SpacerItem spacerItem = SpacerItem.SPACER;
                arrayList.add(spacerItem);
                String string = resources3.getString(2131886452);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String fuelName = ReceiptExtensionsKt.getFuelName(receipt);
                if (fuelName == null) {
                    // A missing fuel name shows as empty text, not as a dash like other fields.
                    fuelName = "";
                }
                arrayList.add(new ReceiptStartItem(string, fuelName));
                String string2 = resources3.getString(2131886450);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = resources3.getString(2131886460);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // Supplied quantity is passed as a Double, so the format string must accept a
                // floating-point value.
                String format = String.format(string3, Arrays.copyOf(new Object[]{Double.valueOf(receipt.getSuppliedQuantity())}, 1));
                arrayList.add(new ReceiptEndItem(string2, format));
                String string4 = resources3.getString(2131886451);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                PaymentMethod paymentMethod = receipt.getPaymentMethod();
                String holderNif = paymentMethod != null ? paymentMethod.getHolderNif() : null;
                if (holderNif == null) {
                    // Rows with no payment method or no holder value show a dash.
                    holderNif = "-";
                }
                arrayList.add(new ReceiptStartItem(string4, holderNif));
                String driverId = receipt.getDriverId();
                // The driver row is added only when the id has non-blank text, so the dash
                // fallback below cannot be reached.
                if (driverId != null && !StringsKt.isBlank(driverId)) {
                    String string5 = resources3.getString(2131886719);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    String driverId2 = receipt.getDriverId();
                    arrayList.add(new ReceiptEndItem(string5, driverId2 == null || StringsKt.isBlank(driverId2) ? "-" : receipt.getDriverId()));
                }
                String odometer = receipt.getOdometer();
                if (odometer != null && !StringsKt.isBlank(odometer)) {
                    // Count the two-column rows so the odometer lands in the free column.
                    if ((arrayList instanceof Collection) && arrayList.isEmpty()) {
                        i = 0;
                    } else {
                        Iterator it = arrayList.iterator();
                        i = 0;
                        while (it.hasNext()) {
                            ListItem2 listItem2 = (ListItem2) it.next();
                            int i2 = listItem2.viewType;
                            // Start and end items each fill one column, so their count parity
                            // tells which column is next; an int wrap below zero throws instead of
                            // silently flipping parity.
                            if ((i2 == 1 || i2 == 2) && (i = i + 1) < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // Even count: the odometer opens a new row as a start item; odd: it fills the
                    // right side as an end item. For example, fuel, quantity and holder give 3, so
                    // it becomes an end item.
                    if (i % 2 == 0) {
                        String string6 = resources3.getString(2131886727);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        String odometer2 = receipt.getOdometer();
                        Intrinsics.checkNotNull(odometer2);
                        arrayList.add(new ReceiptStartItem(string6, odometer2));
                    } else {
                        String string7 = resources3.getString(2131886727);
                        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                        String odometer3 = receipt.getOdometer();
                        Intrinsics.checkNotNull(odometer3);
                        arrayList.add(new ReceiptEndItem(string7, odometer3));
                    }
                }
                PaymentMethod paymentMethod2 = receipt.getPaymentMethod();
                // A receipt without a payment method gets no footer row.
                if (paymentMethod2 != null) {
                    arrayList.add(new ReceiptFooterItem(paymentMethod2));
                }
                talleViaReceiptAdapter.notifyDataSetChanged();
                return unit;
            default:
                ScreenEvent event = (ScreenEvent) obj;
                // The current screen is left first in every case.
                activity.onBackPressed();
                if (event.screen == NavigationTarget.CONSUMPTIONS) {
                    int i3 = SettingsActivity.INITIAL_INDEX;
                    Intent buildIntent = BaseMenuActivity.buildIntent(activity, SettingsActivity.class, true);
                    int i4 = ConsumptionsActivity.TAB_DEFAULT;
                    // Settings goes below home in the new stack, so home shows and back leads to
                    // settings.
                    activity.startActivities(new Intent[]{buildIntent, new Intent(activity, ConsumptionsActivity.class)});
                }
                return unit;
        }
    }
}
