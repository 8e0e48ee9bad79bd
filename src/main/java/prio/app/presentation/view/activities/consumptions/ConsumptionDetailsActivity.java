/*
 * Shows the receipt of one consumption. The static start packs a model id, a fleet flag and an
 * outdoor flag into the Intent, and onPreCreate reads them back. bindViewModel then requests the
 * receipt for that id and type, and holds the view model's loading state for the length of the
 * request. onSubscribe routes the view model's navigation events and the progress relay to
 * ConsumptionDetailsEventHandler instances. PDFs open through a FileProvider content URI. When no
 * viewer exists, the screen can open a store search under request code 111, and onActivityResult
 * then tries pdfUri once more without that fallback.
 */
package prio.app.presentation.view.activities.consumptions;

import services.HistoryService;

import app.ui.binding.BaseContentBinding;

import util.wrappers.FunctionAdapter;
import usecases.HistoryFunction;
import app.payment2.HistoryManager;
import usecases.LoadingHandler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;

import app.map.BaseObservableViewModel;
import app.map.HideProgressTask;

import java.io.File;

import io.reactivex.Single;

import style.DefaultPresenterFactory;

import app.geometry.Bounds;

import app.presentation.tour2.BaseToolbarActivity;

import app.receipts.ReceiptActionHandler;
import receipts.ReceiptCallback;
import app.receipts.ReceiptsSummaryViewModel;

import retrofit2.Response;

import app.remote.ConsumptionType;

import callbacks.ResultFunction;
import app.receipts.ConsumerAdapter;
import app.consumptions.ConsumptionDetailsEventHandler;
import mappers.ResponseHandler;
import prio.app.R;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ConsumptionDetailsActivity extends BaseToolbarActivity {

    public static final int DEFAULT = 0;
    public Uri pdfUri;

    /**
     * The three extra keys must match the ones onPreCreate reads, or the defaults there are used
     * instead.
     */
    public static void start(Activity activity, int modelId, boolean isOutdoor, boolean isFrota) {
        Intent intent = new Intent(activity, ConsumptionDetailsActivity.class);
        intent.putExtra("EXTRA_FOR_CONSUMPTION_MODEL_ID", modelId);
        intent.putExtra("EXTRA_FOR_CONSUMPTION_IS_FROTA", isFrota);
        intent.putExtra("EXTRA_FOR_CONSUMPTION_MODEL_IS_OUTDOOR", isOutdoor);
        activity.startActivity(intent);
    }

    public int modelId;
    public boolean isFrota;
    public boolean isOutdoor;

    /**
     * The viewer gets a content URI built from the file path, not the raw uri. The authority is
     * the package name plus ".files.provider", so a package p needs a provider declared for
     * p.files.provider. FileProvider.getUriForFile throws IllegalArgumentException for a file
     * outside that provider's configured paths.
     */
    public final void openPdf(Uri uri, boolean show404) {
        Intent pdfOpenIntent = new Intent(Intent.ACTION_VIEW);
        // Without the read grant, the receiving viewer cannot open the content URI.
        pdfOpenIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri fileUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".files.provider",
                new File(uri.getPath()));
        pdfOpenIntent.setDataAndType(fileUri, "application/pdf");

        // A null resolveActivity means no installed app handles application/pdf.
        if (pdfOpenIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(pdfOpenIntent);
        } else {
            if (show404) {
                // Request code 111 is the one onActivityResult watches to retry the open after the
                // user returns from the store search.
                startActivityForResult(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://search?q=pdf")), 111);
            }
        }
    }

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final void onPreCreate() {
        // A missing id gives -1, a missing fleet flag gives false, and a missing outdoor flag
        // gives true, so the default receipt type is outdoor.
        modelId = getIntent().getIntExtra("EXTRA_FOR_CONSUMPTION_MODEL_ID", -1);
        isFrota = getIntent().getBooleanExtra("EXTRA_FOR_CONSUMPTION_IS_FROTA", false);
        isOutdoor = getIntent().getBooleanExtra("EXTRA_FOR_CONSUMPTION_MODEL_IS_OUTDOOR", true);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The retry passes show404 false, so a user who still has no viewer is not sent back to
        // the store in a loop. It runs only when openDocument has set pdfUri.
        if (requestCode == 111) {
            if(pdfUri!=null) {
                openPdf(pdfUri, false);
            }
        }
    }

    @Override
    public final int getTitleRes() {
        return R.string.consumption_details_title;
    }

    @Override
    public final void bindViewModel(ViewDataBinding dataBinding, BaseObservableViewModel baseViewModel) {
        // Both casts rely on the base class pairing this layout with a ReceiptsSummaryViewModel;
        // any other pairing throws ClassCastException.
        BaseContentBinding binding = (BaseContentBinding) dataBinding;
        ReceiptsSummaryViewModel viewModel = (ReceiptsSummaryViewModel) baseViewModel;
        viewModel.frotaFlag.set(isFrota);
        HistoryManager historyManager = viewModel.historyManager;
        HistoryService historyService = historyManager.service;
        // The outdoor flag picks the ConsumptionType that is parsed into the int sent to the
        // receipt endpoint.
        int type = ConsumptionType.Companion.parse(isOutdoor ? ConsumptionType.OUTDOOR : ConsumptionType.INDOOR);
        // Requests the receipt of this consumption and hands the result to the view model on the main thread
        Single<Response<app.remote.Transaction>> request = historyService.api.receipt(modelId, type);
        // The raw Retrofit response goes through ResponseHandler, then ResultFunction, then
        // HistoryFunction on the history manager, before the view model sees it.
        Single response = request.flatMap(new ResponseHandler(0, historyService));
        Single mappedResponse = new io.reactivex.internal.operators.single.SingleMap(response, new ResultFunction(12));
        Single history = new io.reactivex.internal.operators.single.SingleMap(mappedResponse,
                new FunctionAdapter(12, new HistoryFunction(historyManager, 1)));
        // The loading state is set on subscription, before the request goes out.
        Single withProgress = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(history,
                new ConsumerAdapter(23, new LoadingHandler(true, viewModel)));
        // doFinally hides progress on success, on error and on dispose alike. observeOn is placed
        // after it, so only the subscriber callbacks are moved to the main thread.
        Single result = new io.reactivex.internal.operators.single.SingleDoFinally(withProgress, new HideProgressTask(viewModel, 1))
                .observeOn(AndroidSchedulers.mainThread());
        // Success and error each reach a ReceiptActionHandler on the same view model, told apart
        // by the mode passed in.
        ReceiptCallback onSuccess = new ReceiptCallback(0, new ReceiptActionHandler(viewModel, 2));
        ReceiptCallback onError = new ReceiptCallback(1, new ReceiptActionHandler(viewModel, 3));
        result.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, onError));
        // The model is bound after subscribing. The request is asynchronous, so results arrive
        // through the view model's observable fields.
        binding.setModel(viewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding binding) {

    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_base_summary;
    }

    /**
     * Navigation events go to handler modes 1 (item) and 2 (error), and mode 0 receives the
     * subscription. Progress values go to mode 4, with mode 3 on subscribe.
     */
    @Override
    public final void onSubscribe() {
        ((ReceiptsSummaryViewModel) viewModel).navigationEvents
            .doOnSubscribe(new ConsumptionDetailsEventHandler(this, 0))
            .subscribe(new ConsumptionDetailsEventHandler(this, 1), new ConsumptionDetailsEventHandler(this, 2));
        uiObservables.progressRelay
                .doOnSubscribe(new ConsumptionDetailsEventHandler(this, 3))
                .subscribe(new ConsumptionDetailsEventHandler(this, 4));
    }

    // The document URI as the event handler stores it; opening a document keeps it in pdfUri for the retry.
    public Uri documentUri;

    /**
     * The uri is stored before opening, so a return from the store search (code 111) can retry
     * with it.
     */
    public final void openDocument(Uri uri, boolean show404) {
        pdfUri = uri;
        openPdf(uri, show404);
    }

    /**
     * Passes the subscription to the base class's addDisposable.
     */
    public final void trackDisposable(io.reactivex.disposables.Disposable disposable) {
        addDisposable(disposable);
    }

    /**
     * Errors only reach the base class's logError; nothing is shown to the user here.
     */
    public final void showError(Throwable error) {
        logError(error);
    }
}
