package app.presentation.menu;

import androidx.lifecycle.MutableLiveData;

import app.checks.k_2;

import app.map.BaseObservableViewModel;

import resources.ResourcesProvider;

import app.scheduler.SchedulerProvider;

import app.events.MessagePresenter;
import app.events.ListenerDispatcher;

import app.payment2.UserRepository;

import app.data.DataStore;

import io.reactivex.Observable;

import prio.app.common.models.UserKey;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.campaigns.CallbackAdapter;

/**
 * Header view model holding the current user's name and photo.
 */
public final class HeaderState extends BaseObservableViewModel {
    public final UserRepository userManager;
    public final MutableLiveData nameLiveData;
    public final MutableLiveData photoLiveData;

    public HeaderState(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, UserRepository userManager, DataStore dataStore) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        k_2.f(resourcesProvider, "resourcesProvider");
        k_2.f(schedulerProvider, "schedulerProvider");
        k_2.f(uiObservables, "uiObservables");
        k_2.f(lifecycleObservables, "lifecycleObservables");
        k_2.f(userManager, "userManager");
        this.userManager = userManager;
        this.nameLiveData = new MutableLiveData();
        this.photoLiveData = new MutableLiveData();

        // Each user update runs PhotoLoadFunction index 0, which sets the name and may start a
        // photo request.
        Observable userObservable = dataStore.observe(UserKey.INSTANCE);
        Disposable disposable = userObservable.subscribe(new CallbackAdapter(7, new PhotoLoadFunction(this, 0)));
        k_2.e(disposable, "subscribe(...)");
        // The subscription is handed to the inherited disposables holder rather than kept in a
        // field.
        CompositeDisposable compositeDisposable = this.disposables;
        k_2.g(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(disposable);
    }
}
