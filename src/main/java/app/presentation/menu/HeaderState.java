package app.presentation.menu;

import androidx.lifecycle.O_2;

import app.checks.k_2;

import app.map.BaseObservableViewModel;

import resources.ResourcesProvider;

import app.rx.SchedulerProvider;

import app.events.MessagePresenter;
import app.events.ListenerDispatcher;

import app.payment2.UserRepository;

import app.data.DataStore;

import m5.m_2;

import prio.app.common.models.UserKey;

import p5.a_2;
import p5.b_2;

import app.campaigns.CallbackAdapter;

/**
 * Header view model holding the current user's name and photo.
 */
public final class HeaderState extends BaseObservableViewModel {
    public final UserRepository userManager;
    public final O_2 nameLiveData;
    public final O_2 photoLiveData;

    public HeaderState(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, UserRepository userManager, DataStore dataStore) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        k_2.f(resourcesProvider, "resourcesProvider");
        k_2.f(schedulerProvider, "schedulerProvider");
        k_2.f(uiObservables, "uiObservables");
        k_2.f(lifecycleObservables, "lifecycleObservables");
        k_2.f(userManager, "userManager");
        this.userManager = userManager;
        this.nameLiveData = new O_2();
        this.photoLiveData = new O_2();

        // Each user update runs PhotoLoadFunction index 0, which sets the name and may start a
        // photo request.
        m_2 userObservable = dataStore.observe(UserKey.INSTANCE);
        b_2 disposable = userObservable.subscribe(new CallbackAdapter(7, new PhotoLoadFunction(this, 0)));
        k_2.e(disposable, "subscribe(...)");
        // The subscription is handed to the inherited disposables holder rather than kept in a
        // field.
        a_2 compositeDisposable = this.disposables;
        k_2.g(compositeDisposable, "compositeDisposable");
        compositeDisposable.a(disposable);
    }
}
