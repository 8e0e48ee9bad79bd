package viewmodels;

import io.reactivex.Single;
import androidx.databinding.ObservableArrayList;

import app.campaigns.CallbackAdapter;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.payment2.ActionHandler;
import app.payment2.HistoryManager;
import app.receipts.ReceiptFilter;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;

public final class TourPagingViewModel extends BaseObservableViewModel {
	public final ObservableArrayList observableFields = new ObservableArrayList();

	public ReceiptFilter pageData;
	public final HistoryManager paginator;
	/** The fleet-card receipts (true) or the personal ones; picks the list type of each page. */
	public boolean isFrota;

	public TourPagingViewModel(
		ResourcesProvider resourcesProvider,
		SchedulerProvider schedulersProvider,
		MessagePresenter uiObservables,
		ListenerDispatcher lifecycleObservables,
		HistoryManager historyManager
	) {
		super(resourcesProvider, schedulersProvider, uiObservables, lifecycleObservables);

		paginator = historyManager;
	}

	public final void loadPage(int month, int before) {
		// A nonzero before is passed as before + 1 and zero stays zero, e.g. 4 becomes 5;
		// isFrota only chooses the list type flag.
		Single single = isFrota ? paginator.createPageObservable(month, before != 0 ? before + 1 : 0, true) : paginator.createPageObservable(month, before == 0 ? 0 : before + 1, false);

		// The refresh listener is applied before choosing the scheduler, so loading is wrapped by
		// refresh handling.
		Single singleObservable = (Single) createRefreshListener().apply(single);
		Single onMainThread = singleObservable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

		// The handler receives the original before value, not the adjusted one.
		ActionHandler onLoadPage = new ActionHandler(before, 1, this);
		CallbackAdapter onLoadError = new CallbackAdapter(29, this);

		// Success and error go through one consumer pair, so load failures go to onLoadError.
		onMainThread.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(onLoadPage, onLoadError));
	}
}
