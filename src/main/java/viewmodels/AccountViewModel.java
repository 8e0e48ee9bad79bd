package viewmodels;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.account.AccountType;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.campaigns.CallbackAdapter;
import app.dispatch2.CaseDispatchLambda;
import app.presentation.util.SingleEventLiveData;
import kotlin.jvm.internal.Intrinsics;
import livedata.LiveDataUtils;
import network.NetworkHandle;
import io.reactivex.disposables.Disposable;
import prio.app.common.models.Optional;
import prio.app.common.models.UserRequest;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;

public final class AccountViewModel extends BaseObservableViewModel {
	/**
	 * Starts at UNKNOWN until a value is posted.
	 */
	public final MutableLiveData accountType = new MutableLiveData(AccountType.UNKNOWN);
	/**
	 * Starts with an empty Optional before the first user arrives.
	 */
	public final MutableLiveData userState = new MutableLiveData(Optional.Companion.empty());
	/**
	 * Derived from userState with empty values filtered out, then mapped to the set of account
	 * types the user holds.
	 */
	public final LiveData accountTypeFlow = Transformations.map(LiveDataUtils.unwrapOptional(userState), ProfileTypeMapper.CARD_SET_MAPPER);

	/** The bottom menu's visibility (MainBinding); shown unless a screen hides it. */
	public int bottomMenuVisibility = 0;

	public AccountViewModel(
		ResourcesProvider resourcesProvider,
		SchedulerProvider schedulersProvider,
		MessagePresenter uiObservables,
		ListenerDispatcher lifecycleObservables,
		NetworkHandle networkHandle
	) {
		super(resourcesProvider, schedulersProvider, uiObservables, lifecycleObservables);

		Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
		Intrinsics.checkNotNullParameter(schedulersProvider, "schedulerProvider");
		Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
		Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");

		// The user subscription starts in the constructor, so it is active for the whole life of
		// the view model.
		Disposable disposable = networkHandle.observeUser(UserRequest.INSTANCE).subscribe(new CallbackAdapter(28, new CaseDispatchLambda(20, this)));

		Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
		// The subscription is added to the shared disposables, so it ends together with the view
		// model.
		this.disposables.add(disposable);
		// The screen events (a month's list, a receipt's details) come from the screens' shared
		// presenter; the consumptions screen reads each once.
		this.disposables.add(uiObservables.progressRelay.subscribe(event -> {
			if (event instanceof app.event.ScreenEvent) {
				navigationEvents.postValue(event);
			}
		}));
	}

	// Names the consumptions screen reads (it is this view model's screen).

	/** The consumptions screen's events, read once each. */
	public final SingleEventLiveData navigationEvents = new SingleEventLiveData(0);
	/** Whether the consumptions show as a chart (TRUE) or a list; the list first. */
	public final MutableLiveData<Boolean> showChart = new MutableLiveData<>(Boolean.FALSE);

	/**
	 * A tap on the toolbar menu: the chart item (2131362493) shows the chart, the list item
	 * (2131362494) the list.
	 */
	public final void onMenuClick(int itemId) {
		if (itemId == 2131362493) {
			showChart.setValue(Boolean.TRUE);
		} else if (itemId == 2131362494) {
			showChart.setValue(Boolean.FALSE);
		}
	}

	/** An error of the screen's work is shown as any other error of this view model. */
	public final void onError(Throwable error) {
		handleError(error);
	}

	/** The tab shown picks the account whose consumptions are shown. */
	public final void setCurrentAccountType(AccountType type) {
		accountType.setValue(type);
	}
}
