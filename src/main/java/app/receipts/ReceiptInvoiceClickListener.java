/*
 * Click handler for a receipt's invoice actions, with two behaviours chosen by which constructor
 * built it. One sends the invoice through the history API and reports the outcome through the view
 * model. The other checks for an invoice URL and asks for storage permission, handing the answer
 * to InvoiceDownloadCallback, or shows a message when there is no URL. ReceiptActionHandler
 * creates both kinds for a receipt.
 */
package app.receipts;

import android.view.View;

import api.HistoryResponseHandler;
import app.map.HideProgressTask;
import app.map.StateMapper;
import app.presentation.ui.FilteredArrayList;
import app.events.MessagePresenter;
import mappers.Mapper;
import kotlin.jvm.internal.Intrinsics;
import mapping.ResultMapper;
import mapping.ViewModelAction;
import prio.app.domain.models.Receipt;
import remote.LocationType;
import services.HistoryService;
import resources.ResourcesProvider;

import retrofit2.Response;

public final class ReceiptInvoiceClickListener implements View.OnClickListener {
   public final Receipt receipt;
   public final ReceiptsSummaryViewModel viewModel;
   // 0 downloads or opens the invoice, any other value sends it.
   public final int action;

   /**
    * Argument order alone picks the behaviour: (receipt, viewModel) sets action 0, the download
    * path.
    */
   public ReceiptInvoiceClickListener(Receipt receipt, ReceiptsSummaryViewModel viewModel) {
      this.action = 0;
      this.receipt = receipt;
      this.viewModel = viewModel;
   }

   /**
    * (viewModel, receipt) sets action 1, the send path.
    */
   public ReceiptInvoiceClickListener(ReceiptsSummaryViewModel viewModel, Receipt receipt) {
      this.action = 1;
      this.viewModel = viewModel;
      this.receipt = receipt;
   }

   @Override
   public final void onClick(View v) {
      if (this.action != 0) {
         ReceiptsSummaryViewModel viewModel = this.viewModel;
         Intrinsics.checkNotNullParameter(viewModel, "this$0");
         Receipt receipt = this.receipt;
         Intrinsics.checkNotNullParameter(receipt, "$it");
         int id = receipt.getId();
         boolean outDoor = receipt.isOutDoor();
         HistoryService service = viewModel.historyManager.service;
         // The receipt's outdoor flag chooses OUTDOOR or INDOOR, and LocationType.Companion.parse
         // turns that into the int the API takes.
         int locationType = LocationType.Companion.parse(outDoor ? LocationType.OUTDOOR : LocationType.INDOOR);
         io.reactivex.Single<Response<Boolean>> request = service.api.sendInvoice(id, locationType);
         // The Retrofit Response passes through HistoryResponseHandler and then ResultMapper
         // before the value is dropped.
         io.reactivex.Single response = request.map(new HistoryResponseHandler(0, service));
         ResultMapper resultMapper = new ResultMapper(12);
         io.reactivex.Single mapped = new io.reactivex.internal.operators.single.SingleMap(response, resultMapper);
         // Completable.fromSingle drops the mapped value, so only success or failure reaches the
         // subscriber.
         io.reactivex.Completable completable = io.reactivex.Completable.fromSingle(mapped);
         StateMapper stateMapper = new StateMapper(viewModel, 0);
         Mapper stateConsumer = new Mapper(24, stateMapper);
         io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
         // stateConsumer runs when the Completable is subscribed, before the request is sent.
         // HideProgressTask runs in doFinally whether the request completes or fails.
         io.reactivex.Completable withProgress = completable.doOnSubscribe(stateConsumer);
         HideProgressTask hideProgress = new HideProgressTask(viewModel, 2);
         // Progress is hidden when the request ends, and results are observed on the scheduler
         // from io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
         io.reactivex.Completable observed = new io.reactivex.internal.operators.completable.CompletableDoFinally(withProgress, hideProgress).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
         ViewModelAction onComplete = new ViewModelAction(10, viewModel);
         ReceiptActionHandler errorHandler = new ReceiptActionHandler(viewModel, 6);
         ConsumerAdapter onError = new ConsumerAdapter(4, errorHandler);
         // CallbackCompletableObserver takes the error consumer first and the completion action
         // second. Completion runs ViewModelAction 10, and errors reach the view model's
         // handleError through action 6.
         observed.subscribe(new io.reactivex.internal.observers.CallbackCompletableObserver(onError, onComplete));
      } else {
         Receipt receipt = this.receipt;
         Intrinsics.checkNotNullParameter(receipt, "$it");
         ReceiptsSummaryViewModel viewModel = this.viewModel;
         Intrinsics.checkNotNullParameter(viewModel, "this$0");
         Intrinsics.checkNotNullParameter(v, "v");
         String invoiceUrl = receipt.getInvoiceUrl();
         MessagePresenter presenter = viewModel.uiObservables;
         ResourcesProvider resources = viewModel.resourceProvider;
         // Null and empty invoice URLs both take the message branch, so no permission prompt
         // appears for a receipt without an invoice.
         if (invoiceUrl != null && receipt.getInvoiceUrl().length() != 0) {
            FilteredArrayList permissions = new FilteredArrayList(7);
            // Only WRITE_EXTERNAL_STORAGE is requested. The clicked view v goes into the callback,
            // which uses its context to find the external files directory.
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            String title = resources.context.getString(2131886578);
            Intrinsics.checkNotNullExpressionValue(title, "ctx.getString(id)");
            String message = resources.context.getString(2131886574);
            Intrinsics.checkNotNullExpressionValue(message, "ctx.getString(id)");
            presenter.showPicker(permissions, title, message, new InvoiceDownloadCallback(viewModel, v, receipt));
         } else {
            String message = resources.context.getString(2131886299);
            Intrinsics.checkNotNullExpressionValue(message, "ctx.getString(id)");
            // The message is shown with an empty title.
            presenter.showMessage("", message);
         }
      }
   }
}
