/*
 * Handles the answer to the storage-permission prompt for one receipt's invoice. When permission
 * is granted, it either hands an already stored PDF to the view model or downloads and saves the
 * file. For a new download, it passes the chain's result or failure to ReceiptActionHandler
 * instances. The view model supplies the download service, the progress hooks and the disposables2
 * consumer that receives the file Uri. A refused permission does nothing.
 */
package app.receipts;

import android.net.Uri;
import android.view.View;

import java.io.File;

import util.wrappers.FunctionAdapter;
import app.map.HideProgressTask;
import app.events.BooleanCallback;
import files.SaveFileFunction;
import mappers.Mapper;
import helpers.MapUtil;
import app.payment2.ConsentFlagsUpdater;
import app.payment2.HistoryManager;
import kotlin.jvm.internal.Intrinsics;
import mapping.ResultMapper;
import prio.app.domain.models.Receipt;
import services.HistoryService;

public final class InvoiceDownloadCallback implements BooleanCallback {
   /**
    * These three fields are captured when ReceiptInvoiceClickListener builds this callback and are
    * read again on each result.
    */
   public final ReceiptsSummaryViewModel viewModel;
   public final View anchorView;
   public final Receipt receipt;

   public InvoiceDownloadCallback(ReceiptsSummaryViewModel viewModel, View anchorView, Receipt receipt) {
      this.viewModel = viewModel;
      this.anchorView = anchorView;
      this.receipt = receipt;
   }

   @Override
   public final void onResult(Boolean granted) {
      // A null Boolean would throw here on unboxing.
      boolean isGranted = granted;
      ReceiptsSummaryViewModel viewModel = this.viewModel;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      View anchorView = this.anchorView;
      Intrinsics.checkNotNullParameter(anchorView, "$v");
      Receipt receipt = this.receipt;
      Intrinsics.checkNotNullParameter(receipt, "$it");
      // A refused permission skips both branches, so no file is handed over and no request is
      // made.
      if (isGranted) {
         String fileName = MapUtil.buildFileName("invoice_", receipt.getId(), ".pdf");
         File externalFilesDir = anchorView.getContext().getExternalFilesDir(null);
         String separator = File.separator;
         // The path is the app-specific external files directory plus a name built from the
         // receipt id. Each receipt therefore maps to one stored file, and a later grant for the
         // same receipt takes the exists branch.
         String filePath = externalFilesDir + separator + fileName;
         File file = new File(filePath);
         if (file.exists()) {
            // Already downloaded: open the stored file.
            Uri uri = Uri.parse(file.getPath());
            viewModel.disposables2.accept(uri);
         } else {
            String invoiceUrl = receipt.getInvoiceUrl();
            // A receipt without an invoice URL still issues a request, with the literal text "no
            // Invoice" passed as the URL.
            String downloadUrl = invoiceUrl == null ? "no Invoice" : invoiceUrl;
            // On this branch, a null external files directory throws before any request starts.
            Intrinsics.checkNotNull(externalFilesDir);
            HistoryManager historyManager = viewModel.historyManager;
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            HistoryService service = historyManager.service;
            // The network call and the save step that follows run on the io scheduler.
            io.reactivex.Single download = service.api.downloadReceiptFile(downloadUrl).observeOn(io.reactivex.schedulers.Schedulers.io());
            // SaveFileFunction gets the same directory and file name that the exists check above
            // used.
            SaveFileFunction saveFile = new SaveFileFunction(6, externalFilesDir, fileName);
            FunctionAdapter saveFileAdapter = new FunctionAdapter(29, saveFile);
            io.reactivex.Single saved = new io.reactivex.internal.operators.single.SingleMap(download, saveFileAdapter);
            ResultMapper resultMapper = new ResultMapper(10);
            io.reactivex.Single mapped = new io.reactivex.internal.operators.single.SingleMap(saved, resultMapper);
            ResultMapper errorMapper = new ResultMapper(11);
            // Failures from the download, save or mapping steps are replaced by whatever
            // errorMapper returns, instead of going straight to onError.
            io.reactivex.Single recovered = new io.reactivex.internal.operators.single.SingleOnErrorReturn(mapped, errorMapper, null);
            ConsentFlagsUpdater progressUpdater = new ConsentFlagsUpdater(true, viewModel);
            Mapper progressConsumer = new Mapper(23, progressUpdater);
            // progressUpdater runs when the chain is subscribed, before the request is sent.
            // HideProgressTask below runs in doFinally whether the chain succeeds or fails.
            io.reactivex.Single withProgress = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(recovered, progressConsumer);
            HideProgressTask hideProgress = new HideProgressTask(viewModel, 1);
            // Progress is hidden once the chain ends, and results are delivered on the scheduler
            // from io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
            io.reactivex.Single result = new io.reactivex.internal.operators.single.SingleDoFinally(withProgress, hideProgress).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            ReceiptActionHandler openHandler = new ReceiptActionHandler(viewModel, 4);
            // Action 4 passes the result to disposables2 as a Uri, and action 5 sends a failure to
            // the view model's handleError.
            ConsumerAdapter onSuccess = new ConsumerAdapter(2, openHandler);
            ReceiptActionHandler errorHandler = new ReceiptActionHandler(viewModel, 5);
            ConsumerAdapter onError = new ConsumerAdapter(3, errorHandler);
            // Subscribing is what starts the request; building the chain above sends nothing.
            result.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, onError));
         }
      }
   }
}
