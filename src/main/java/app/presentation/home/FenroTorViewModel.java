package app.presentation.home;

import androidx.lifecycle.MutableLiveData;

import app.frota.FunctionAdapter;
import app.map.BaseObservableViewModel;
import app.map.HideProgressTask;
import kotlin.jvm.internal.Intrinsics;
import app.payment2.ConsentFlagsUpdater;
import app.payment2.HistoryManager;
import app.payment2.UserRepository;
import mappers.Mapper;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import prio.app.common.models.Optional;
import resources.ResourcesProvider;
import schedulers.SchedulerProvider;

/**
 * Loads the receipt history when started and publishes the result to receiptState.
 */
public final class FenroTorViewModel extends BaseObservableViewModel {
    public boolean isBusy;
    public final HistoryManager historyManager;
    public final UserRepository userManager;
    public final MutableLiveData receiptState;
    public final MutableLiveData loadingState;

    public FenroTorViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, HistoryManager historyManager, UserRepository userManager) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
        Intrinsics.checkNotNullParameter(historyManager, "historyManager");
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        this.historyManager = historyManager;
        this.userManager = userManager;
        Optional.Companion companion = Optional.Companion;
        this.receiptState = new MutableLiveData(companion.empty());
        // Loading starts false so the progress binding is off until onStart runs.
        this.loadingState = new MutableLiveData(Boolean.FALSE);
    }

    @Override
    public final void onStart() {
        B5.h_2 history = this.historyManager.loadHistory();
        // The mapper applies ConsentFlagsUpdater with true before the result arrives.
        B5.c_2 mapped = new B5.c_2(history, new Mapper(23, new ConsentFlagsUpdater(true, this)), 2);
        // HideProgressTask runs as the load finishes, and results are delivered on the scheduler
        // from o5.b_2.a().
        m5.y_2 single = new B5.e_2(0, mapped, new HideProgressTask(this, 1)).e(o5.b_2.a());
        ReceiptFieldMapper receiptFieldMapper = new ReceiptFieldMapper(this, 1);
        FunctionAdapter functionAdapter = new FunctionAdapter(receiptFieldMapper, 8);
        ReceiptFieldMapper receiptFieldMapper2 = new ReceiptFieldMapper(this, 2);
        // Success goes to ReceiptFieldMapper kind 1 and failure to kind 2, each wrapped in a
        // FunctionAdapter.
        single.h(new B5.f_2(5, functionAdapter, new FunctionAdapter(receiptFieldMapper2, 9)));
    }
}
