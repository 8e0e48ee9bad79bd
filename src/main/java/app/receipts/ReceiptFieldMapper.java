/*
 * Converts receipts, month totals, filters, users and plain values into what the receipts screens
 * display: text, resource ids, View visibilities, selection modes, observable lists and lists of
 * years. Each public constant is a shared instance whose mapperId picks one branch of invoke().
 * Four extra constants are aliases of those instances rather than new mappers. invoke() casts its
 * argument to the type its branch expects, so a wrong type fails with ClassCastException, and a
 * null argument fails the Kotlin null check in every Receipt branch.
 */
package app.receipts;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.ObservableArrayList;

import helpers.MapUtil;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prio.app.domain.models.MonthReceipts;
import prio.app.domain.models.OilProduct;
import prio.app.domain.models.Receipt;
import prio.app.domain.models.ReceiptExtensionsKt;
import prio.app.domain.models.ShopProduct;
import prio.app.domain.models.StationExtensionsKt;
import prio.app.domain.models.User;
import selection.SelectionMode;
import views.ViewUtils;

// Visibility results use the View constants: 0 is VISIBLE, 8 is GONE.
public final class ReceiptFieldMapper extends Lambda implements Function1 {
   /**
    * Each constant's second argument equals the case it selects in invoke(); the first is the
    * arity passed to Lambda, which is 1 for every constant.
    */
   public static final ReceiptFieldMapper STATION_ICON_ALT_RES = new ReceiptFieldMapper(1, 0);
   public static final ReceiptFieldMapper DRIVER_ID_TEXT = new ReceiptFieldMapper(1, 1);
   public static final ReceiptFieldMapper INVOICE_VISIBILITY = new ReceiptFieldMapper(1, 2);
   public static final ReceiptFieldMapper IS_ELECTRONIC = new ReceiptFieldMapper(1, 3);
   public static final ReceiptFieldMapper NIF_ENTRY = new ReceiptFieldMapper(1, 4);
   public static final ReceiptFieldMapper OIL_PRODUCTS_LIST = new ReceiptFieldMapper(1, 5);
   public static final ReceiptFieldMapper PAYMENT_METHOD = new ReceiptFieldMapper(1, 6);
   public static final ReceiptFieldMapper SHOP_PRODUCTS_LIST = new ReceiptFieldMapper(1, 7);
   public static final ReceiptFieldMapper CONFIRM_TEXT_RES = new ReceiptFieldMapper(1, 8);
   public static final ReceiptFieldMapper TOGGLE_TEXT_RES = new ReceiptFieldMapper(1, 9);
   public static final ReceiptFieldMapper AMOUNT_TEXT = new ReceiptFieldMapper(1, 10);
   public static final ReceiptFieldMapper ODOMETER_TEXT = new ReceiptFieldMapper(1, 11);
   public static final ReceiptFieldMapper TOTAL_TEXT = new ReceiptFieldMapper(1, 12);
   public static final ReceiptFieldMapper TO_INT = new ReceiptFieldMapper(1, 13);
   public static final ReceiptFieldMapper HALF_ALPHA = new ReceiptFieldMapper(1, 14);
   public static final ReceiptFieldMapper TYPE_LABEL_RES = new ReceiptFieldMapper(1, 15);
   public static final ReceiptFieldMapper FLEET_VISIBILITY = new ReceiptFieldMapper(1, 16);
   public static final ReceiptFieldMapper TYPE_TEXT_RES = new ReceiptFieldMapper(1, 17);
   public static final ReceiptFieldMapper CREATION_DATE_RES = new ReceiptFieldMapper(1, 18);
   public static final ReceiptFieldMapper BOTH_NONZERO_VISIBILITY = new ReceiptFieldMapper(1, 19);
   public static final ReceiptFieldMapper BOOLEAN_TO_OWNERSHIP = new ReceiptFieldMapper(1, 20);
   public static final ReceiptFieldMapper TOTAL_PAYMENTS_TEXT = new ReceiptFieldMapper(1, 21);
   public static final ReceiptFieldMapper TOTAL_KM_TEXT = new ReceiptFieldMapper(1, 22);
   public static final ReceiptFieldMapper MULTIPLE_OR_SINGLE = new ReceiptFieldMapper(1, 23);
   public static final ReceiptFieldMapper LIST_SIZE_VISIBILITY = new ReceiptFieldMapper(1, 24);
   public static final ReceiptFieldMapper DAY_RANGE = new ReceiptFieldMapper(1, 25);
   /** Colour of the filter highlight for the usage type shown (personal or fleet). */
   public static final ReceiptFieldMapper FILTER_COLOR_RES = TYPE_LABEL_RES;
   /** The selected receipt as the details card reads it: the receipt itself. */
   public static final kotlin.jvm.functions.Function1<Object, Object> MONTH_DETAILS = receipt -> receipt;
   /** The receipt's invoice actions show only when the receipt has an invoice to open. */
   public static final ReceiptFieldMapper ACTION_VISIBILITY = INVOICE_VISIBILITY;
   /** The station header's icon: the receipt's station brand pin. */
   public static final ReceiptFieldMapper HEADER_VALUE = STATION_ICON_ALT_RES;
   /** The details card's header: the receipt's total text. */
   public static final ReceiptFieldMapper MONTH_HEADER = TOTAL_TEXT;
   // Selects which mapping invoke() performs.
   public final int mapperId;

   /**
    * mapperId values 0 to 25 select the numbered cases, and any other value falls through to the
    * default branch that filters a receipt list.
    */
   public ReceiptFieldMapper(int arity, int mapperId) {
      super(arity);
      this.mapperId = mapperId;
   }

   public ReceiptFieldMapper(ConsumptionsViewModel viewModel) {
      super(1);
      // mapperId 26 has no case of its own, so it always reaches the default filtering branch.
      this.mapperId = 26;
   }

   @Override
   public final Object invoke(Object p1) {
      switch(this.mapperId) {
         case 0: {
            Receipt it = (Receipt)p1;
            Intrinsics.checkNotNullParameter(it, "it");
            return StationExtensionsKt.getIconAltResId(it.getStationBrand());
         }
         case 1: {
            Receipt it = (Receipt)p1;
            Intrinsics.checkNotNullParameter(it, "it");
            String driverId = it.getDriverId();
            if (driverId == null) {
               // A missing driver id shows as "-", the same placeholder the odometer branch uses.
               driverId = "-";
            }

            return driverId;
         }
         case 2: {
            Receipt receipt = (Receipt)p1;
            Intrinsics.checkNotNullParameter(receipt, "receipt");
            String invoiceUrl = receipt.getInvoiceUrl();
            int visibility;
            // Null and empty URLs both give 8, and any non-empty URL gives 0.
            if (invoiceUrl == null || invoiceUrl.length() == 0) {
               visibility = 8;
            } else {
               visibility = 0;
            }

            return visibility;
         }
         case 3: {
            Receipt it = (Receipt)p1;
            Intrinsics.checkNotNullParameter(it, "it");
            return it.isElectronic();
         }
         case 4: {
            Receipt it = (Receipt)p1;
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getNifEntry();
         }
         case 5: {
            Receipt it = (Receipt)p1;
            Intrinsics.checkNotNullParameter(it, "it");
            List<OilProduct> oilProducts = it.getOilProducts();
            Intrinsics.checkNotNullParameter(oilProducts, "<this>");
            ObservableArrayList<OilProduct> oilProductList = new ObservableArrayList<>();
            // Each call returns a fresh ObservableArrayList; the receipt's own list is only read.
            oilProductList.addAll(oilProducts);
            return oilProductList;
         }
         case 6: {
            Receipt it = (Receipt)p1;
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getPaymentMethod();
         }
         case 7: {
            Receipt it = (Receipt)p1;
            Intrinsics.checkNotNullParameter(it, "it");
            List<ShopProduct> shopProducts = it.getShopProducts();
            Intrinsics.checkNotNullParameter(shopProducts, "<this>");
            ObservableArrayList<ShopProduct> shopProductList = new ObservableArrayList<>();
            shopProductList.addAll(shopProducts);
            return shopProductList;
         }
         case 8: {
            Integer textRes;
            // Unboxing throws on a null Boolean; true and false pick one of two string resources,
            // as in the next case.
            if ((Boolean)p1) {
               textRes = 2131886448;
            } else {
               textRes = 2131886453;
            }

            return textRes;
         }
         case 9: {
            Integer textRes;
            if ((Boolean)p1) {
               textRes = 2131886225;
            } else {
               textRes = 2131886224;
            }

            return textRes;
         }
         case 10: {
            Receipt it = (Receipt)p1;
            Intrinsics.checkNotNullParameter(it, "it");
            String amount;
            // For a discounted receipt, the supplied amount is shown instead of the total amount.
            if (ReceiptExtensionsKt.getHasDiscount(it)) {
               amount = ReceiptExtensionsKt.getSuppliedAmountAmount(it).toString();
            } else {
               amount = ReceiptExtensionsKt.getTotalAmountAmount(it).toString();
            }

            return amount;
         }
         case 11: {
            Receipt it = (Receipt)p1;
            Intrinsics.checkNotNullParameter(it, "it");
            String odometer = it.getOdometer();
            if (odometer == null) {
               odometer = "-";
            }

            return odometer;
         }
         case 12: {
            Receipt it = (Receipt)p1;
            Intrinsics.checkNotNullParameter(it, "it");
            String total;
            // The total text appears only for discounted receipts; all others get an empty string.
            if (ReceiptExtensionsKt.getHasDiscount(it)) {
               total = it.getTotalInString();
            } else {
               total = "";
            }

            return total;
         }
         case 13:
            return ((Number)p1).intValue();
         case 14: {
            Integer value = (Integer)p1;
            // Any Integer argument, null included, gives 0.5.
            return 0.5F;
         }
         case 15: {
            UsageType usageType = (UsageType)p1;
            Intrinsics.checkNotNullParameter(usageType, "it");
            int colorRes;
            // PERSONAL and FROTA each get their own colour resource, and any other usage type gets
            // a third.
            switch(usageType) {
               case PERSONAL:
                  colorRes = 2131099722;
                  break;
               case FROTA:
                  colorRes = 2131099721;
                  break;
               default:
                  colorRes = 2131099927;
            }

            return colorRes;
         }
         case 16: {
            Pair pair = (Pair)p1;
            Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            int count = ((Number)pair.getFirst()).intValue();
            UsageType usageType = (UsageType)pair.getSecond();
            int visibility;
            // Visible only for a zero count with the FROTA usage type. For example, (0, PERSONAL)
            // and (2, FROTA) both give 8.
            if (count == 0 && usageType == UsageType.FROTA) {
               visibility = 0;
            } else {
               visibility = 8;
            }

            return visibility;
         }
         case 17: {
            ReceiptFilter filter = (ReceiptFilter)p1;
            int index;
            if (filter == null) {
               index = -1;
            } else {
               // The switch map turns the filter's ordinal into a case index. A null filter keeps
               // -1 and so gets the fallback resource, like any filter whose index is not 1 to 3.
               index = ReceipFilterVisibilitySwitchMap.$SwitchMap$receipts$ReceiptFilter[filter.ordinal()];
            }

            int textRes;
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     textRes = 2131886314;
                  } else {
                     textRes = 2131886464;
                  }
               } else {
                  textRes = 2131886716;
               }
            } else {
               textRes = 2131886444;
            }

            return textRes;
         }
         case 18: {
            User it = (User)p1;
            Intrinsics.checkNotNullParameter(it, "it");
            org.threeten.bp.LocalDate creationDate = it.getCreationDate();
            int year;
            if (creationDate != null) {
               year = creationDate.getYear();
            } else {
               // Without a creation date, the current year from the device clock is used.
               year = org.threeten.bp.YearMonth.now().getYear();
            }

            return year;
         }
         case 19: {
            Pair pair = (Pair)p1;
            Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            int first = ((Number)pair.getFirst()).intValue();
            int second = ((Number)pair.getSecond()).intValue();
            int visibility;
            // Visible only when both counts are non-zero. For example, (3, 0) gives 8 and (3, 1)
            // gives 0.
            if (first != 0 && second != 0) {
               visibility = 0;
            } else {
               visibility = 8;
            }

            return visibility;
         }
         case 20: {
            UsageType usageType;
            // true maps to FROTA and false to PERSONAL; a null Boolean throws on unboxing.
            if ((Boolean)p1) {
               usageType = UsageType.FROTA;
            } else {
               usageType = UsageType.PERSONAL;
            }

            return usageType;
         }
         case 21: {
            MonthReceipts selectedMonth = (MonthReceipts)p1;
            Intrinsics.checkNotNullParameter(selectedMonth, "selectedMonth");
            // The store-payments total is shown as its plain String.valueOf text, with no unit.
            return String.valueOf(selectedMonth.getTotalStorePayments());
         }
         case 22: {
            MonthReceipts selectedMonth = (MonthReceipts)p1;
            Intrinsics.checkNotNullParameter(selectedMonth, "selectedMonth");
            return MapUtil.formatWithUnit(selectedMonth.getTotalKilometers(), " km");
         }
         case 23: {
            ReceiptFilter filter = (ReceiptFilter)p1;
            int index;
            if (filter == null) {
               index = -1;
            } else {
               index = ReceiptFilterSelectionModeSwitchMap.$SwitchMap$receipts$ReceiptFilter[filter.ordinal()];
            }

            SelectionMode selectionMode;
            // Filters with index 1 or 2 allow a single selection; every other filter, and null,
            // allow multiple.
            if (index != 1 && index != 2) {
               selectionMode = SelectionMode.MULTIPLE;
            } else {
               selectionMode = SelectionMode.SINGLE;
            }

            return selectionMode;
         }
         case 24: {
            List receiptModelList = (List)p1;
            Intrinsics.checkNotNullParameter(receiptModelList, "receiptModelList");
            int visibility;
            // Shown only when the list holds at least three items. For example, two items give 8
            // and three give 0.
            if (!receiptModelList.isEmpty() && receiptModelList.size() >= 3) {
               visibility = 0;
            } else {
               visibility = 8;
            }

            return visibility;
         }
         case 25: {
            int minYear = ((Number)p1).intValue();
            org.threeten.bp.YearMonth currentYear = org.threeten.bp.YearMonth.now();
            ArrayList<String> years = new ArrayList<>();
            int year = currentYear.getYear();

            // Counts down from the current year to minYear, always including the current year.
            do {
               years.add(String.valueOf(year));
            } while(year-- > minYear);

            return years;
         }
         default: {
            Pair pair = (Pair)p1;
            Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            // The pair's first element must be a List of receipts and its second a ReceiptFilter;
            // ViewUtils.filter produces the result.
            List receipts = (List)pair.getFirst();
            ReceiptFilter filter = (ReceiptFilter)pair.getSecond();
            // A null filter throws here rather than returning the list unfiltered.
            Intrinsics.checkNotNull(filter);
            return ViewUtils.filter(receipts, filter);
         }
      }
   }
}
