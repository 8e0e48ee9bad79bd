/*
 * Holds the small one-argument callbacks bound to a ReceiptsSummaryViewModel, with one instance
 * per action code. invoke() casts its argument to the type that code expects. It then updates
 * view-model state, reports an error, or returns a derived value such as a formatted date, a click
 * listener or a View visibility. InvoiceDownloadCallback uses codes 4 and 5, and
 * ReceiptInvoiceClickListener uses code 6. A wrong argument type for a code fails with
 * ClassCastException.
 */
package app.receipts;

import android.net.Uri;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.map.BaseObservableViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.events2.NavigationTarget;
import prio.app.common.models.Optional;
import prio.app.domain.models.OilProduct;
import prio.app.domain.models.Receipt;
import app.event.ScreenEvent;
import state.ReceiptsState;

public final class ReceiptActionHandler extends Lambda implements ConsumptionsFunction {
   public final ReceiptsSummaryViewModel viewModel;
   // Selects which action invoke() performs.
   public final int action;

   public ReceiptActionHandler(ReceiptsSummaryViewModel viewModel, int action) {
      super(1);
      this.action = action;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object p1) {
      // Codes 0 and 7 return invoice click listeners. Code 1 formats the invoice date, 2 selects a
      // receipt, and 3 reports an error and closes the screen. Code 4 forwards a Uri, 5 and 6
      // report an error, and any other code returns a visibility.
      int action = this.action;
      ReceiptsSummaryViewModel viewModel = this.viewModel;
      if (action != 0) {
         if (action != 1) {
            if (action != 2) {
               if (action != 3) {
                  if (action != 4) {
                     if (action != 5) {
                        if (action != 6) {
                           if (action != 7) {
                              // Returns 0 (visible) only when the count is zero while
                              // viewModel.initialLoad is true, and 8 otherwise. For example, a
                              // count of 0 after the initial load has ended gives 8.
                              return ((Number)p1).intValue() == 0 && viewModel.initialLoad ? 0 : 8;
                           } else {
                              Receipt receipt = (Receipt)p1;
                              Intrinsics.checkNotNullParameter(receipt, "it");
                              // The (viewModel, receipt) constructor builds the listener whose
                              // onClick sends the invoice rather than downloading it.
                              return new ReceiptInvoiceClickListener(viewModel, receipt);
                           }
                        } else {
                           viewModel.handleError((Throwable)p1);
                           return Unit.INSTANCE;
                        }
                     } else {
                        viewModel.handleError((Throwable)p1);
                        return Unit.INSTANCE;
                     }
                  } else {
                     Uri receiptt = (Uri)p1;
                     Intrinsics.checkNotNullParameter(receiptt, "receiptt");
                     // This is the same hand-off that InvoiceDownloadCallback uses for a file that
                     // is already stored.
                     viewModel.disposables2.accept(receiptt);
                     return Unit.INSTANCE;
                  }
               } else {
                  Throwable error = (Throwable)p1;
                  BaseObservableViewModel baseViewModel = viewModel;
                  baseViewModel.handleError(error);
                  // The error is reported first and a CLOSE screen event is pushed after it, in
                  // that order.
                  NavigationTarget target = NavigationTarget.CLOSE;
                  ScreenEvent event = new ScreenEvent(target, null);
                  baseViewModel.uiObservables.screenEvents.accept(event);
                  return Unit.INSTANCE;
               }
            } else {
               Receipt receipt = (Receipt)p1;
               // A null receipt leaves both the selection and the loading state unchanged.
               if (receipt != null) {
                  viewModel.selectedMonth.setValue(Optional.Companion.of(receipt));
                  MutableLiveData loadingState = viewModel.loadingState;
                  List<OilProduct> oilProducts = receipt.getOilProducts();
                  Intrinsics.checkNotNullParameter(oilProducts, "<this>");
                  // The products are copied into a new ObservableArrayList, so changes to this
                  // list don't touch the receipt's own list.
                  ObservableArrayList<OilProduct> oilProductList = new ObservableArrayList<>();
                  oilProductList.addAll(oilProducts);
                  Object loadingFlag = viewModel.loadingFlag.getValue();
                  // loadingFlag must already hold a value; a null value throws here before the new
                  // state is published.
                  Intrinsics.checkNotNull(loadingFlag);
                  boolean flag = (Boolean)loadingFlag;
                  loadingState.setValue(new ReceiptsState(oilProductList, flag));
               }

               return Unit.INSTANCE;
            }
         } else {
            Receipt receipt = (Receipt)p1;
            Intrinsics.checkNotNullParameter(receipt, "it");
            org.threeten.bp.OffsetDateTime invoiceDate = receipt.getInvoiceDate();
            String date;
            if (invoiceDate != null) {
               org.threeten.bp.format.DateTimeFormatter formatter = viewModel.consumptionDateFormat;
               org.threeten.bp.jdk8.Jdk8Methods.requireNonNull(formatter, "formatter");
               date = formatter.format(invoiceDate);
            } else {
               date = null;
            }

            // A missing invoice date yields "-" instead of null.
            if (date == null) {
               date = "-";
            }

            return date;
         }
      } else {
         Receipt receipt = (Receipt)p1;
         Intrinsics.checkNotNullParameter(receipt, "it");
         // The (receipt, viewModel) constructor sets action 0, which is the download-or-open
         // listener.
         return new ReceiptInvoiceClickListener(receipt, viewModel);
      }
   }
}
