/*
 * Loads a receipt for the fuelling receipt screen and exposes it to data binding. onStart
 * subscribes to historyManager.loadHistory(), runs a ConsentFlagsUpdater when the subscription
 * starts, and hides the progress once the load ends. On the main thread it then either posts the
 * receipt into receiptState (ReceiptFieldMapper kind 1) or passes the error to handleError (kind
 * 2). state is a Flow view of receiptState built once in the constructor, and setProgressVisible
 * mirrors progress into loadingVisibility for bindings. FenroTorClickListener reads userManager
 * and reads and writes isBusy.
 */
package app.presentation.home;

import androidx.lifecycle.MutableLiveData;

import util.wrappers.FunctionAdapter;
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
import app.scheduler.SchedulerProvider;

public final class FenroTorViewModel extends BaseObservableViewModel {
    /**
     * Starts false. FenroTorClickListener sets it to true when it raises the rate-app prompt and
     * skips the prompt while it is true.
     */
    public boolean isBusy;
    public final HistoryManager historyManager;
    public final UserRepository userManager;
    /**
     * Starts as an empty Optional and is replaced by an Optional of the loaded Receipt. postValue
     * is used, so the update is safe from any thread.
     */
    public final MutableLiveData receiptState;
    /**
     * Starts as Boolean.FALSE.
     */
    public final MutableLiveData loadingState;
    /** Whether the receipt screen opens with its receipt already available (set by the screen). */
    public final MutableLiveData receiptReady = new MutableLiveData(Boolean.FALSE);
    // The receipt screen's binding (ProductDetailBinding) reads these.
    /** The receipt, once loaded. */
    public kotlinx.coroutines.flow.Flow state;
    /** Whether the receipt is ready, as the screen's layout follows it. */
    public final MutableLiveData status = receiptReady;
    /** The progress's visibility, kept with setProgressVisible. */
    public int loadingVisibility = 8;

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
        prio.app.common.models.OptionalCompanion companion = Optional.Companion;
        this.receiptState = new MutableLiveData(companion.empty());
        this.loadingState = new MutableLiveData(Boolean.FALSE);
        // Built once here from receiptState, so every later post into receiptState reaches
        // collectors of state through LiveDataUtils.unwrapOptional.
        this.state = androidx.lifecycle.FlowLiveDataConversions.asFlow(livedata.LiveDataUtils.unwrapOptional(this.receiptState));
    }

    @Override
    public final void onStart() {
        io.reactivex.Single history = this.historyManager.loadHistory();
        // Mapper kind 23 wraps ConsentFlagsUpdater(true, this) as a subscribe-time side effect, so
        // it runs when the load starts and before any result arrives.
        io.reactivex.Single mapped = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(history, new Mapper(23, new ConsentFlagsUpdater(true, this)));
        // HideProgressTask runs as the load finishes, and results are delivered on the scheduler
        // from io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
        io.reactivex.Single single = new io.reactivex.internal.operators.single.SingleDoFinally(mapped, new HideProgressTask(this, 1)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ReceiptFieldMapper receiptFieldMapper = new ReceiptFieldMapper(this, 1);
        FunctionAdapter functionAdapter = new FunctionAdapter(receiptFieldMapper, 8);
        ReceiptFieldMapper receiptFieldMapper2 = new ReceiptFieldMapper(this, 2);
        // The first FunctionAdapter receives the success value and the second the error. Exactly
        // one of them runs per load, because the source is a Single.
        single.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(functionAdapter, new FunctionAdapter(receiptFieldMapper2, 9)));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        super.setProgressVisible(visible);
        // Example: visible true gives 0 and false gives 8. The base class updates its own state
        // first, then bindings are notified that this property id changed so that they re-read
        // loadingVisibility.
        this.loadingVisibility = visible ? 0 : 8;
        notifyPropertyChanged(97);
    }
}
