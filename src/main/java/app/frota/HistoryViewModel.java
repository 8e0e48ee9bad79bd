package app.frota;

import androidx.lifecycle.MutableLiveData;

import app.map.BaseObservableViewModel;
import app.map.HideProgressTask;
import app.consumptions.DispatchListener;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.payment2.ConsentFlagsUpdater;
import app.payment2.HistoryManager;
import managers.UserManager;
import mapping.Mapper;
import resources.ResourcesProvider;
import schedulers.SchedulerProvider;

/**
 * View model for the history screen; loads history on start and exposes the receipt and loading
 * state.
 */
public final class HistoryViewModel extends BaseObservableViewModel {
    public final HistoryManager historyManager;
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData receiptLiveData;
    public boolean rateAppShown;
    public final UserManager userManager;

    public HistoryViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher listenerDispatcher, HistoryManager historyManager, UserManager userManager) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
        e6.k_2.f(resourcesProvider, "resourcesProvider");
        e6.k_2.f(schedulerProvider, "schedulerProvider");
        e6.k_2.f(messagePresenter, "uiObservables");
        e6.k_2.f(listenerDispatcher, "lifecycleObservables");
        e6.k_2.f(historyManager, "historyManager");
        e6.k_2.f(userManager, "userManager");
        this.historyManager = historyManager;
        this.userManager = userManager;
        this.receiptLiveData = new MutableLiveData();
        // Loading starts as false until a request changes it.
        this.loadingLiveData = new MutableLiveData(Boolean.FALSE);
    }

    /**
     * Each start triggers a fresh history load; the result is observed on the main thread.
     */
    @Override
    public final void onStart() {
        B5.h_2 history = this.historyManager.loadHistory();
        ConsentFlagsUpdater consentFlagsUpdater = new ConsentFlagsUpdater(true, this);
        Mapper mapper = new Mapper(23, consentFlagsUpdater);
        B5.c_2 singleMap = new B5.c_2(history, mapper, 2);
        HideProgressTask hideProgressTask = new HideProgressTask(this, 1);
        // The progress-hiding task runs when the request terminates, on success or error.
        m5.y_2 singleObserveOn = new B5.e_2(0, singleMap, hideProgressTask).e(o5.b_2.a());
        ReceiptResultHandler receiptHandler = new ReceiptResultHandler(this, 0);
        DispatchListener onReceipt = new DispatchListener(24, receiptHandler);
        ReceiptResultHandler errorHandler = new ReceiptResultHandler(this, 1);
        DispatchListener onError = new DispatchListener(25, errorHandler);
        singleObserveOn.h(new B5.f_2(5, onReceipt, onError));
    }
}
