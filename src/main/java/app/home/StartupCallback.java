/*
 * Holds every startup result callback in one Function1, with kind choosing the step. Kind 0
 * handles the version result, kind 1 a version failure, kind 2 the active campaign, kind 3 a
 * campaign failure, and any other kind (StartupTask passes 4) a routing failure. The success path
 * of kind 0 starts the loads that StartupTask continues. Kinds 2 and above end the sequence by
 * navigating once the five-second window measured from initTime is used up.
 */
package app.home;

import kotlin.Unit;

import errors.ErrorHandler;

import java.util.concurrent.TimeUnit;


import app.payment2.CouponRepository;

import app.events2.NavigationTarget;

import prio.app.common.models.Optional;
import prio.app.data.api.exceptions.InvalidChallengeException;
import prio.app.domain.models.ActiveCampaign;

public final class StartupCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final HomeViewModel viewModel;

    public StartupCallback(HomeViewModel homeViewModel, int i2) {
        super(1);
        this.kind = i2;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Optional updateMessageOptional = (Optional) obj;
                    boolean present = updateMessageOptional.isPresent();
                    HomeViewModel viewModel = this.viewModel;
                    // A present message halts the sequence here; the screen shows it and no
                    // navigation follows.
                    if (present) {
                        String message = (String) updateMessageOptional.get();
                        viewModel.messageEvents.accept(message);
                    } else {
                        // Payment flags load without waiting; nothing downstream depends on their
                        // result.
                        io.reactivex.disposables.Disposable featuresDisposable = viewModel.appFeatures.loadPaymentFlags().subscribe();
                        io.reactivex.disposables.CompositeDisposable disposables = viewModel.disposables;
                        disposables.add(featuresDisposable);
                        // Replaced two statements later, so this disposable stays reachable only
                        // through the composite.
                        viewModel.pendingLoad = featuresDisposable;
                        io.reactivex.Single stationsSource = viewModel.stations.loadStations();
                        io.reactivex.Completable stationsCompletable = io.reactivex.Completable.fromSingle(stationsSource);
                        // The 1 ms delay moves completion onto the io scheduler before it returns
                        // to the main thread.
                        io.reactivex.Completable delayed = stationsCompletable.delay(1L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                        // A failed station load is swallowed so StartupTask kind 0 still runs and
                        // routing proceeds.
                        io.reactivex.Completable completable = delayed.onErrorComplete();
                        StartupTask onComplete = new StartupTask(viewModel, 0);
                        io.reactivex.disposables.Disposable observer = completable.subscribe(onComplete);
                        disposables.add(observer);
                        viewModel.pendingLoad = observer;
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // A version-check failure only reports an error; it neither retries nor
                    // navigates.
                    timber.log.Timber.e((Throwable) obj);
                    HomeViewModel viewModel = this.viewModel;
                    viewModel.errorEvents.accept(new ErrorHandler(3, viewModel));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ActiveCampaign campaign = (ActiveCampaign) obj;
                    HomeViewModel viewModel = this.viewModel;
                    CouponRepository loyalty = viewModel.loyalty;
                    // The campaign is stored before navigation, so the next screen can read it
                    // from the repository.
                    loyalty.saveActiveCampaign(campaign);
                    Long initTime = viewModel.initTime;
                    // A null initTime falls back to navigating at once and logs it.
                    if (initTime == null) {
                        timber.log.Timber.e("initTime is null");
                        HomeViewModel.navigate(viewModel, NavigationTarget.HOME);
                    } else {
                        // wait out whatever remains of the five seconds since startup
                        long elapsed = System.currentTimeMillis() - initTime;
                        viewModel.navigateAfter(NavigationTarget.HOME, 5000L - elapsed);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Throwable error = (Throwable) obj;
                    timber.log.Timber.e(error);
                    HomeViewModel viewModel = this.viewModel;
                    Long initTime = viewModel.initTime;
                    if (initTime == null) {
                        timber.log.Timber.e("initTime is null");
                        // An InvalidChallengeException also sends the user to authentication;
                        // every other error goes to the plain home target.
                        if (error instanceof InvalidChallengeException) {
                            HomeViewModel.navigate(viewModel, NavigationTarget.HOME_AND_AUTHENTICATION);
                        } else {
                            HomeViewModel.navigate(viewModel, NavigationTarget.HOME);
                        }
                    } else {
                        long elapsed = System.currentTimeMillis() - initTime;
                        if (error instanceof InvalidChallengeException) {
                            viewModel.navigateAfter(NavigationTarget.HOME_AND_AUTHENTICATION, 5000L - elapsed);
                        } else {
                            viewModel.navigateAfter(NavigationTarget.HOME, 5000L - elapsed);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached with kind 4 from StartupTask when routing fails, and handled the
                    // same way as a campaign failure.
                    Throwable error = (Throwable) obj;
                    timber.log.Timber.e(error);
                    HomeViewModel viewModel = this.viewModel;
                    Long initTime = viewModel.initTime;
                    if (initTime == null) {
                        timber.log.Timber.e("initTime is null");
                        if (error instanceof InvalidChallengeException) {
                            HomeViewModel.navigate(viewModel, NavigationTarget.HOME_AND_AUTHENTICATION);
                        } else {
                            HomeViewModel.navigate(viewModel, NavigationTarget.HOME);
                        }
                    } else {
                        // With 1200 ms elapsed, navigation waits 3800 ms more; past 5000 ms the
                        // negative delay navigates immediately.
                        long elapsed = System.currentTimeMillis() - initTime;
                        if (error instanceof InvalidChallengeException) {
                            viewModel.navigateAfter(NavigationTarget.HOME_AND_AUTHENTICATION, 5000L - elapsed);
                        } else {
                            viewModel.navigateAfter(NavigationTarget.HOME, 5000L - elapsed);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
