/*
 * Continues startup after stations load, in two steps chosen by kind. Kind 0 executes the router
 * with Params.INSTANCE, then runs kind 1 on success or StartupCallback kind 4 on failure. Kind 1
 * (the default branch) fetches the active user campaign on the main thread, passing the result to
 * StartupCallback kind 2 and any failure to kind 3. Each step records its subscription in the view
 * model's composite and pendingLoad.
 */
package app.home;

import java.util.concurrent.TimeUnit;

import io.reactivex.Single;

import app.payment2.CouponRepository;

import mappers.Mapper;

import prio.app.common.models.Params;

import io.reactivex.functions.Action;

public final class StartupTask implements Action {
    public final int kind;
    public final HomeViewModel viewModel;

    public StartupTask(HomeViewModel homeViewModel, int i2) {
        this.kind = i2;
        this.viewModel = homeViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    HomeViewModel viewModel = this.viewModel;
                    io.reactivex.Completable routed = viewModel.router.execute(Params.INSTANCE);
                    // As with stations, a 1 ms delay on io then a main-thread switch decide where
                    // the next step runs.
                    io.reactivex.Completable delayed = routed.delay(1L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    StartupTask onComplete = new StartupTask(viewModel, 1);
                    StartupCallback onErrorCallback = new StartupCallback(viewModel, 4);
                    Mapper onError = new Mapper(17, onErrorCallback);
                    io.reactivex.disposables.Disposable observer = delayed.subscribe(onComplete, onError);
                    io.reactivex.disposables.CompositeDisposable disposables = viewModel.disposables;
                    disposables.add(observer);
                    viewModel.pendingLoad = observer;
                    return;
                }
            default:
                {
                    HomeViewModel viewModel = this.viewModel;
                    // Every kind other than 0 lands here; only kind 1 is created in the shown
                    // code.
                    Single campaignSingle = CouponRepository.fetchActiveUserCampaign(viewModel.loyalty).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    StartupCallback onSuccessCallback = new StartupCallback(viewModel, 2);
                    Mapper onSuccess = new Mapper(13, onSuccessCallback);
                    StartupCallback onErrorCallback = new StartupCallback(viewModel, 3);
                    io.reactivex.disposables.Disposable observer = campaignSingle.subscribe(onSuccess, new Mapper(14, onErrorCallback));
                    io.reactivex.disposables.CompositeDisposable disposables = viewModel.disposables;
                    disposables.add(observer);
                    viewModel.pendingLoad = observer;
                    return;
                }
        }
    }
}
