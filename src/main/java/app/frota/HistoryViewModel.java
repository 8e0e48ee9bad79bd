/*
 * Loads a receipt through HistoryManager on each onStart and posts it to receiptLiveData; failures
 * go to handleError. The view model also carries rateAppShown and the UserRepository, which
 * ActionClickListener reads and updates when it decides whether to request the rate-app dialog.
 */
package app.frota;

import androidx.lifecycle.MutableLiveData;

import app.map.BaseObservableViewModel;
import app.map.HideProgressTask;
import app.consumptions.DispatchListener;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.payment2.ConsentFlagsUpdater;
import app.payment2.HistoryManager;
import app.payment2.UserRepository;
import mappers.Mapper;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;

public final class HistoryViewModel extends BaseObservableViewModel {
    public final HistoryManager historyManager;
    public final MutableLiveData loadingLiveData;
    // The history row layout reads the loading flag as loading.
    public final MutableLiveData loading;
    /**
     * Filled through postValue by ReceiptResultHandler kind 0; it starts with no value.
     */
    public final MutableLiveData receiptLiveData;
    /**
     * False on creation; ActionClickListener sets it when it requests the dialog, and nothing here
     * resets it.
     */
    public boolean rateAppShown;
    public final UserRepository userManager;

    public HistoryViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher listenerDispatcher, HistoryManager historyManager, UserRepository userManager) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messagePresenter, "uiObservables");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listenerDispatcher, "lifecycleObservables");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(historyManager, "historyManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userManager, "userManager");
        this.historyManager = historyManager;
        this.userManager = userManager;
        this.receiptLiveData = new MutableLiveData();
        this.loadingLiveData = new MutableLiveData(Boolean.FALSE);
        this.loading = this.loadingLiveData;
    }

    @Override
    public final void onStart() {
        // Runs on every onStart, so each return to the screen loads again.
        io.reactivex.Single history = this.historyManager.loadHistory();
        // On subscribe, a ConsentFlagsUpdater built with true and this view model runs through
        // Mapper code 23.
        ConsentFlagsUpdater consentFlagsUpdater = new ConsentFlagsUpdater(true, this);
        Mapper mapper = new Mapper(23, consentFlagsUpdater);
        io.reactivex.Single singleMap = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(history, mapper);
        // HideProgressTask kind 1 runs after success or error, and results are then delivered on
        // the main thread.
        HideProgressTask hideProgressTask = new HideProgressTask(this, 1);
        io.reactivex.Single singleObserveOn = new io.reactivex.internal.operators.single.SingleDoFinally(singleMap, hideProgressTask).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // Kind 0 posts the receipt; kind 1 passes the error to handleError.
        ReceiptResultHandler receiptHandler = new ReceiptResultHandler(this, 0);
        DispatchListener onReceipt = new DispatchListener(24, receiptHandler);
        ReceiptResultHandler errorHandler = new ReceiptResultHandler(this, 1);
        DispatchListener onError = new DispatchListener(25, errorHandler);
        singleObserveOn.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(onReceipt, onError));
    }
}
