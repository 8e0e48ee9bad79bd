/*
 * Turns a yes/no answer into an action on one target object, chosen by the integer tag given at
 * construction together with that target. Tags 0 to 12 each have a branch, and any other tag takes
 * the last one, which treats the target as a FenroTorSupplyViewModel. Most branches act only on
 * true, and all of those except tag 1 build an Rx request (payment method validation, photo
 * removal, account deletion, auth refresh or status fetch), move delivery to the Android main
 * thread and subscribe with the target's own success and error handlers. The remaining branches
 * pass the answer on or ignore it.
 */
package app.nif;

import app.payment2.CallbackAdapter;
import app.payment2.ConsumerFlagsUpdater;
import app.payment2.UserAvatarUpdater;
import app.payment2.UserRepository;

import subscribers.BannerSubscriber;
import app.events.BooleanCallback;
import app.consumption.ProfileViewModel;
import app.consumption.ProfileResultConsumer;
import app.consumption.PasswordFormViewModel;
import app.consumption.ProfileBaseViewModel;
import app.consumption.SplashResultHandler;
import app.consumption.CampaignResultHandler;
import app.consumption.ProfileViewModel2;
import app.consumption.ProfileFunction;
import app.consumption.ProfileLoadFunction;
import app.consumption.DetailState;
import app.consumption.DetailStateHandler;
import mappers.Mapper;
import app.map.MapViewModel;
import app.map.HideProgressTask;
import app.map.StateMapper;
import app.error.MappingFunction;
import services.UserService;
import app.fenrotor.FenroTorViewModel;
import app.frota.FrotaSupplyViewModel;
import app.frota.FrotaSupplyCallback;
import app.presentation.navigation.BaseMenuActivity;
import app.presentation.home.SupplyResultHandler;
import app.presentation.home.FenroTorSupplyViewModel;
import app.events2.ItemAction;
import app.requests.SocialDeleteRequest;
import app.ui.dialogs.TrueConsumerAction;
import app.ui.dialogs.FalseConsumerRunnable;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import prio.app.domain.models.PaymentMethod;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;
import prio.app.presentation.view.activities.menus.settings.promotions.PromotionsActivity;

import retrofit2.Response;

/**
 * Holds nothing but the tag and the target, so each answer re-reads the target's current fields
 * rather than values captured at construction.
 */
public final /* synthetic */ class BooleanResultHandler implements BooleanCallback {
    /**
     * Selects the branch in onResult; every value outside 0 to 12 reaches the default branch.
     */
    public final /* synthetic */ int $t;
    /**
     * Target of the answer; each branch casts it to the type it expects, so a tag paired with a
     * target of another type fails with ClassCastException only when the answer arrives.
     */
    public final /* synthetic */ Object f$0;

    public /* synthetic */ BooleanResultHandler(int i, Object obj) {
        this.$t = i;
        this.f$0 = obj;
    }

    @Override
    public final void onResult(Boolean bool) {
        // Branches that unbox the answer throw NullPointerException on a null Boolean; tags 2 and
        // 12 pass it on boxed and tag 10 never reads it.
        switch (this.$t) {
            case 0:
                boolean booleanValue = bool;
                PaymentMethodFormViewModel paymentMethodFormViewModel = (PaymentMethodFormViewModel) this.f$0;
                // Throws if the captured view model is null, before the answer is looked at.
                Intrinsics.checkNotNullParameter(paymentMethodFormViewModel, "this$0");
                if (booleanValue) {
                    // Validation needs a current payment method; if the LiveData holds none, a
                    // confirmed answer ends with no request and no feedback.
                    PaymentMethod paymentMethod = (PaymentMethod) paymentMethodFormViewModel.paymentMethodLiveData.getValue();
                    if (paymentMethod != null) {
                        io.reactivex.Completable validation = paymentMethodFormViewModel.paymentMethodsManager.validate(paymentMethod);
                        // The StateMapper consumer runs when the validation is subscribed, and
                        // HideProgressTask tag 2 runs once it completes, fails or is disposed;
                        // observeOn comes after both, so only the result callbacks are moved to
                        // the main thread.
                        io.reactivex.Completable validationPeek = validation.doOnSubscribe(new Mapper(24, new StateMapper(paymentMethodFormViewModel, 0)));
                        HideProgressTask hideProgressTask = new HideProgressTask(paymentMethodFormViewModel, 2);
                        io.reactivex.Completable validationCompletable = new io.reactivex.internal.operators.completable.CompletableDoFinally(validationPeek, hideProgressTask).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                        // On completion AppComponent tag 1 runs; on failure the error reaches
                        // DispatchLambda tag 0, which hands it to the view model's handleError.
                        AppComponent onValidated = new AppComponent(paymentMethodFormViewModel, 1);
                        ConsumerPair onValidationError = new ConsumerPair(1, new DispatchLambda(paymentMethodFormViewModel, 0));
                        // The error consumer is passed before the success action, the order io.reactivex.disposables.Disposable
                        // takes here.
                        validationCompletable.subscribe(new io.reactivex.internal.observers.CallbackCompletableObserver(onValidationError, onValidated));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                boolean booleanValue2 = bool;
                PaymentMethodsViewModel paymentMethodsViewModel = (PaymentMethodsViewModel) this.f$0;
                Intrinsics.checkNotNullParameter(paymentMethodsViewModel, "this$0");
                if (booleanValue2) {
                    // No request starts here: the DELETE action goes onto acceptedRelay and
                    // whatever subscribes to that relay carries it out. A false answer emits
                    // nothing.
                    paymentMethodsViewModel.acceptedRelay.accept(ItemAction.DELETE);
                    return;
                }
                return;
            case 2:
                // The answer is passed on boxed and unchanged, false included, so the activity's
                // onBackConfirmed handles both outcomes.
                PromotionsActivity.onBackConfirmed((PromotionsActivity) this.f$0, bool);
                return;
            case 3:
                ProfileViewModel profileViewModel = (ProfileViewModel) this.f$0;
                Objects.requireNonNull(profileViewModel);
                if (bool.booleanValue()) {
                    // Single.fromPublisher takes the one item of the removal stream; a stream that
                    // completes without an item makes the Single fail with NoSuchElementException,
                    // which reaches the error handler.
                    io.reactivex.Single photoRemoval = io.reactivex.Single.fromPublisher(profileViewModel.userManager.removePhoto().toFlowable());
                    // bindRequest wraps the request in the view model's own handling before
                    // delivery moves to the main thread; success goes to ProfileResultConsumer tag
                    // 4 and an error to tag 5.
                    io.reactivex.Single photoRemovalSingle = ((io.reactivex.Single) profileViewModel.bindRequest(photoRemoval)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    photoRemovalSingle.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(new ProfileResultConsumer(profileViewModel, 4), new ProfileResultConsumer(profileViewModel, 5)));
                }
                return;
            case 4:
                boolean booleanValue3 = bool;
                PasswordFormViewModel passwordFormViewModel = (PasswordFormViewModel) this.f$0;
                Objects.requireNonNull(passwordFormViewModel);
                if (booleanValue3) {
                    UserRepository userRepository = passwordFormViewModel.userManager;
                    io.reactivex.Single deletion;
                    // A local account first runs the auth handshake and then the Single that
                    // SplashResultHandler tag 2 builds from its result; any other account is
                    // deleted through the social endpoint by the current user's email.
                    if (userRepository.hasLocalAccount()) {
                        io.reactivex.Single clearedAuth = passwordFormViewModel.authManager.handshake();
                        deletion = new io.reactivex.internal.operators.single.SingleFlatMap(clearedAuth, new SplashResultHandler(passwordFormViewModel, 2));
                    } else {
                        // A null current user or a null email throws here, before any request is
                        // built.
                        String email = userRepository.getCurrentUser().getEmail();
                        Intrinsics.checkNotNullParameter(email, "email");
                        SocialDeleteRequest socialDeleteRequest = new SocialDeleteRequest(email);
                        UserService userService = userRepository.service;
                        Objects.requireNonNull(userService);
                        io.reactivex.Single<Response<Boolean>> deleteResponse = userService.userApi.deleteSocialAccount(socialDeleteRequest);
                        // The Retrofit response passes through MappingFunction tag 0, bound to the
                        // service, and then ResponseChecker tag 12; only a value that gets through
                        // both reaches UserAvatarUpdater tag 1, run as a success side effect
                        // through CallbackAdapter.
                        io.reactivex.Single checkedResponse = deleteResponse.map(new MappingFunction(0, userService));
                        io.reactivex.Single mappedResponse = new io.reactivex.internal.operators.single.SingleMap(checkedResponse, new ResponseChecker(12));
                        CallbackAdapter callbackAdapter = new CallbackAdapter(17, new UserAvatarUpdater(userRepository, 1));
                        deletion = new io.reactivex.internal.operators.single.SingleDoOnSuccess(mappedResponse, callbackAdapter);
                    }
                    // Both deletion paths share the same binding, main-thread delivery and
                    // handlers: SplashResultHandler tag 0 on success, tag 1 on error.
                    io.reactivex.Single deletionSingle = ((io.reactivex.Single) passwordFormViewModel.bindRequest(deletion)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    deletionSingle.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(new SplashResultHandler(passwordFormViewModel, 0), new SplashResultHandler(passwordFormViewModel, 1)));
                    return;
                }
                return;
            case 5:
                boolean booleanValue4 = bool;
                ProfileBaseViewModel profileBaseViewModel = (ProfileBaseViewModel) this.f$0;
                Intrinsics.checkNotNullParameter(profileBaseViewModel, "this$0");
                if (booleanValue4) {
                    // The refresh gets two pairs of hooks: the inner pair runs StateMapper on
                    // subscribe and HideProgressTask on termination, and the outer pair sets
                    // loadingState to true on subscribe and to false on termination, so the flag
                    // falls back even when the refresh fails or is disposed.
                    io.reactivex.Completable refresh = profileBaseViewModel.authManager.refreshAuth();
                    io.reactivex.Completable refreshPeek = refresh.doOnSubscribe(new Mapper(24, new StateMapper(profileBaseViewModel, 0)));
                    io.reactivex.internal.operators.completable.CompletableDoFinally refreshFinally = new io.reactivex.internal.operators.completable.CompletableDoFinally(refreshPeek, new HideProgressTask(profileBaseViewModel, 2));
                    com.jakewharton.rxrelay2.BehaviorRelay loadingState = profileBaseViewModel.loadingState;
                    io.reactivex.Completable refreshWithLoading = refreshFinally.doOnSubscribe(new BannerSubscriber(new TrueConsumerAction(loadingState, 1)));
                    FalseConsumerRunnable falseConsumerRunnable = new FalseConsumerRunnable(loadingState, 1);
                    // observeOn is applied last, so both doFinally actions run on whatever thread
                    // the refresh ends on, and only ActivityInjector tag 4 on completion and the
                    // CampaignResultHandler tag 2 error path run on the main thread.
                    io.reactivex.Completable refreshCompletable = new io.reactivex.internal.operators.completable.CompletableDoFinally(refreshWithLoading, falseConsumerRunnable).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    ActivityInjector onRefreshed = new ActivityInjector(4, profileBaseViewModel);
                    ConsumerPair onRefreshError = new ConsumerPair(22, new CampaignResultHandler(profileBaseViewModel, 2));
                    refreshCompletable.subscribe(new io.reactivex.internal.observers.CallbackCompletableObserver(onRefreshError, onRefreshed));
                    return;
                }
                return;
            case 6:
                boolean booleanValue5 = bool;
                ProfileViewModel2 profileViewModel2 = (ProfileViewModel2) this.f$0;
                Intrinsics.checkNotNullParameter(profileViewModel2, "this$0");
                if (booleanValue5) {
                    // Unlike tag 5, observeOn sits directly on the refresh, so every termination
                    // hook above it, the isLoading reset included, runs on the main thread along
                    // with the handlers.
                    io.reactivex.Completable refresh2 = profileViewModel2.authManager.refreshAuth().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    io.reactivex.Completable refreshPeek2 = refresh2.doOnSubscribe(new Mapper(24, new StateMapper(profileViewModel2, 0)));
                    io.reactivex.internal.operators.completable.CompletableDoFinally refreshFinally2 = new io.reactivex.internal.operators.completable.CompletableDoFinally(refreshPeek2, new HideProgressTask(profileViewModel2, 2));
                    com.jakewharton.rxrelay2.BehaviorRelay isLoading = profileViewModel2.isLoading;
                    io.reactivex.Completable refreshWithLoading2 = refreshFinally2.doOnSubscribe(new BannerSubscriber(new TrueConsumerAction(isLoading, 1)));
                    FalseConsumerRunnable falseConsumerRunnable2 = new FalseConsumerRunnable(isLoading, 1);
                    ActivityInjector onRefreshed2 = new ActivityInjector(5, profileViewModel2);
                    ConsumerPair onRefreshError2 = new ConsumerPair(25, new ProfileFunction(profileViewModel2, 3));
                    io.reactivex.internal.observers.CallbackCompletableObserver refreshObserver = new io.reactivex.internal.observers.CallbackCompletableObserver(onRefreshError2, onRefreshed2);
                    // The subscription uses an explicit observer; a NullPointerException thrown
                    // while subscribing passes through unchanged, a fatal throwable is rethrown by
                    // throwIfFatal, and any other is reported to RxJavaPlugins.onError and then
                    // rethrown as the cause of a new NullPointerException.
                    try {
                        new io.reactivex.internal.operators.completable.CompletableDoFinally(refreshWithLoading2, falseConsumerRunnable2).subscribe(refreshObserver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                        io.reactivex.plugins.RxJavaPlugins.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    return;
                }
                return;
            case 7:
                boolean booleanValue6 = bool;
                DetailState detailState = (DetailState) this.f$0;
                Intrinsics.checkNotNullParameter(detailState, "this$0");
                if (booleanValue6) {
                    // Same removal pattern as tag 3, but on the repository: ConsumerFlagsUpdater
                    // with true runs on subscribe, HideProgressTask tag 1 on termination, and
                    // results reach ProfileLoadFunction tags 5 and 6 through DetailStateHandler
                    // tags 0 and 1.
                    io.reactivex.Single detailPhotoRemoval = io.reactivex.Single.fromPublisher(detailState.repository.removePhoto().toFlowable());
                    io.reactivex.Single flagsUpdate = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(detailPhotoRemoval, new Mapper(23, new ConsumerFlagsUpdater(true, detailState)));
                    io.reactivex.Single detailSingle = new io.reactivex.internal.operators.single.SingleDoFinally(flagsUpdate, new HideProgressTask(detailState, 1)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    detailSingle.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(new DetailStateHandler(0, new ProfileLoadFunction(detailState, 5)), new DetailStateHandler(1, new ProfileLoadFunction(detailState, 6))));
                    return;
                }
                return;
            case 8:
                ((MapViewModel) this.f$0).setLocationEnabled(bool.booleanValue());
                return;
            case 9:
                ((MapViewModel) ((FenroTorActivity) this.f$0).viewModel).setLocationEnabled(bool.booleanValue());
                return;
            case 10:
                FenroTorViewModel fenroTorViewModel = (FenroTorViewModel) this.f$0;
                Intrinsics.checkNotNullParameter(fenroTorViewModel, "this$0");
                // The answer is never read: nearby stations load after any answer, false included.
                fenroTorViewModel.loadNearbyStations();
                return;
            case 11:
                FrotaSupplyViewModel frotaSupplyViewModel = (FrotaSupplyViewModel) this.f$0;
                Objects.requireNonNull(frotaSupplyViewModel);
                if (bool.booleanValue()) {
                    // fetchStatus is called with true; results go to FrotaSupplyCallback tag 0 on
                    // success and tag 1 on error, and a false answer does nothing.
                    io.reactivex.Single frotaStatus = frotaSupplyViewModel.fenroTorManager.fetchStatus(true);
                    io.reactivex.Single frotaStatusSingle = ((io.reactivex.Single) frotaSupplyViewModel.bindRequest(frotaStatus)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    frotaStatusSingle.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(new FrotaSupplyCallback(frotaSupplyViewModel, 0), new FrotaSupplyCallback(frotaSupplyViewModel, 1)));
                    return;
                }
                return;
            case 12:
                // As with tag 2, the boxed answer is passed on unchanged.
                BaseMenuActivity.onBackConfirmed((BaseMenuActivity) this.f$0, bool);
                return;
            default:
                // Every tag not matched above lands here; the flow mirrors tag 11 on a
                // FenroTorSupplyViewModel, with SupplyResultHandler tags 0 and 1 as handlers.
                FenroTorSupplyViewModel fenroTorSupplyViewModel = (FenroTorSupplyViewModel) this.f$0;
                Objects.requireNonNull(fenroTorSupplyViewModel);
                if (bool.booleanValue()) {
                    io.reactivex.Single supplyStatus = fenroTorSupplyViewModel.fenroTorManager.fetchStatus(true);
                    io.reactivex.Single supplyStatusSingle = ((io.reactivex.Single) fenroTorSupplyViewModel.bindRequest(supplyStatus)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    supplyStatusSingle.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(new SupplyResultHandler(fenroTorSupplyViewModel, 0), new SupplyResultHandler(fenroTorSupplyViewModel, 1)));
                    return;
                }
                return;
        }
    }
}
