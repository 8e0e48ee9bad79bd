/*
 * Drives a startup sequence and reports its outcome through three relays that the screen observes:
 * navigation, update message and error. loadStartupData fetches the remote app version and maps it
 * through a chain of mappers into an optional update message, which StartupCallback kinds 0 and 1
 * handle. Later steps in StartupCallback and StartupTask chain further loads, each storing its
 * subscription in pendingLoad and in the shared disposables. They end by calling navigateAfter,
 * which emits a ScreenEvent at once or after a timer. initTime, set at the start of each load,
 * lets those steps keep the screen up for five seconds.
 */
package app.home;

import app.map.BaseObservableViewModel;

import config.AppConfig;

import services.UtilityService;

import app.event.ScreenEvent;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import managers.AppServices;
import app.payment2.CouponRepository;
import managers.ManagerFunction;
import app.payment2.PaymentFlagsLoader;
import app.payment2.PaymentRepository;
import app.payment2.StationRepository;

import mappers.Mapper;

import app.events2.NavigationTarget;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;

import prio.app.common.models.Params;

import app.version.AppVersionRemote;

import resources.ResourcesProvider;

import responses.ResponseMapper;

import results.ResultMapper;

import retrofit2.Response;

import routing.Router;

import app.scheduler.SchedulerProvider;

import app.dispatch2.CaseDispatchLambda;

import versions.VersionMapper;

public final class HomeViewModel extends BaseObservableViewModel {
    /**
     * Latest subscription of the startup chain; each step overwrites it, and only the one held
     * here is disposed when loading restarts.
     */
    public io.reactivex.disposables.Disposable pendingLoad;
    /**
     * Startup timestamp in epoch milliseconds; StartupCallback treats null as unknown and
     * navigates at once.
     */
    public Long initTime;
    public final PaymentFlagsLoader appFeatures;
    public final StationRepository stations;
    public final AppConfig appConfig;
    public final Router router;
    public final CouponRepository loyalty;
    /**
     * Carries ScreenEvent values; it is filled by navigateAfter and NavigateTask.
     */
    public final com.jakewharton.rxrelay2.PublishRelay navigationEvents;
    /**
     * Carries the update message string from StartupCallback kind 0.
     */
    public final com.jakewharton.rxrelay2.PublishRelay messageEvents;
    /**
     * Carries an ErrorHandler from StartupCallback kind 1 when the version check fails.
     */
    public final com.jakewharton.rxrelay2.PublishRelay errorEvents;

    public HomeViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, PaymentFlagsLoader appFeaturesManager, StationRepository stationsManager, PaymentRepository talleViaManager, AppConfig appConfig, Router router, CouponRepository loyaltyManager) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        this.appFeatures = appFeaturesManager;
        this.stations = stationsManager;
        this.appConfig = appConfig;
        this.router = router;
        this.loyalty = loyaltyManager;
        this.navigationEvents = com.jakewharton.rxrelay2.PublishRelay.create();
        this.messageEvents = com.jakewharton.rxrelay2.PublishRelay.create();
        this.errorEvents = com.jakewharton.rxrelay2.PublishRelay.create();
    }

    /**
     * Navigates with no delay; a zero delay takes the immediate branch of navigateAfter.
     */
    public static void navigate(HomeViewModel homeViewModel, NavigationTarget navigationTarget) {
        homeViewModel.navigateAfter(navigationTarget, 0L);
    }

    @Override
    public final void onStart() {
        loadStartupData();
    }

    /**
     * Restarts the whole sequence; the version result goes to StartupCallback kind 0 on success
     * and kind 1 on failure.
     */
    public final void loadStartupData() {
        io.reactivex.disposables.Disposable pending = this.pendingLoad;
        if (pending != null) {
            pending.dispose();
        }
        this.initTime = null;
        // Stamped before the request so the five-second wait counts from the start of loading.
        this.initTime = System.currentTimeMillis();
        Params params = Params.INSTANCE;
        AppServices services = (AppServices) appConfig.services;
        UtilityService remote = services.remote;
        Single<Response<AppVersionRemote>> appVersion = remote.utilityApi.getAppVersion(0);
        Single versionSingle = appVersion.map(new ResponseMapper(0, remote));
        ResultMapper resultMapper = new ResultMapper(12);
        io.reactivex.Single checkedVersion = new io.reactivex.internal.operators.single.SingleMap(versionSingle, resultMapper);
        VersionMapper versionMapper = new VersionMapper(28, services);
        ManagerFunction managerFunction = new ManagerFunction(21, versionMapper);
        io.reactivex.Single mappedVersion = new io.reactivex.internal.operators.single.SingleMap(checkedVersion, managerFunction);
        CaseDispatchLambda versionToMessage = new CaseDispatchLambda(6, appConfig);
        Mapper messageMapper = new Mapper(0, versionToMessage);
        // The scheduler for work and the one for results both come from appConfig, so the
        // callbacks run on appConfig.observeScheduler.
        Single updateMessage = new io.reactivex.internal.operators.single.SingleMap(mappedVersion, messageMapper).subscribeOn((Scheduler) appConfig.subscribeScheduler).observeOn((Scheduler) appConfig.observeScheduler);
        StartupCallback onSuccessCallback = new StartupCallback(this, 0);
        Mapper onSuccess = new Mapper(15, onSuccessCallback);
        StartupCallback onErrorCallback = new StartupCallback(this, 1);
        Mapper onError = new Mapper(16, onErrorCallback);
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, onError);
        updateMessage.subscribe(observer);
        // Added to the composite so clearing the view model also ends the request.
        disposables.add(observer);
        this.pendingLoad = observer;
    }

    /**
     * A zero or negative delay emits on the calling thread. For example, 5000 minus 3200 elapsed
     * gives 1800 ms of waiting, while 6000 elapsed gives -1000, which emits at once.
     */
    public final void navigateAfter(NavigationTarget navigationTarget, long delay) {
        if (delay <= 0L) {
            ScreenEvent event = new ScreenEvent(navigationTarget, null);
            this.navigationEvents.accept(event);
        } else {
            // The countdown runs on the io scheduler and is switched to the main thread before
            // NavigateTask emits.
            io.reactivex.Completable timer = io.reactivex.Completable.timer(delay, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.io());
            Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            NavigateTask navigateTask = new NavigateTask(this, navigationTarget);
            // The timer's completion is observed on the main thread scheduler.
            io.reactivex.disposables.Disposable observer = timer.observeOn(mainThread).subscribe(navigateTask);
            disposables.add(observer);
            this.pendingLoad = observer;
        }
    }
}
