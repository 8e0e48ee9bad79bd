/*
 * View model for the profile edit screen. It keeps two users: originalUser, a snapshot of the
 * stored user, and user, the copy the form edits. updateChangedFlag compares the two and emits the
 * result on a relay exposed under two names. The constructor starts a photo download whose Bitmap
 * lands in photoLiveData, which three fields share. ProfileClickListener starts uploads and
 * password recovery, and ProfileResultConsumer and ProfileRefreshRunnable write their results back
 * here.
 */
package app.consumption;

import okhttp3.ResponseBody;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.FilterViewModel;
import app.payment2.LoginManager;
import app.payment2.UserRepository;
import app.error.FilterLookupProvider;
import app.error.MappingFunction;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.functions.Functions;


import services.UserService;

import com.jakewharton.rxrelay2.PublishRelay;

import app.nif.FunctionDispatcher;

import java.util.Objects;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.scheduler.SchedulerProvider;

import resources.ResourcesProvider;

import prio.app.domain.models.User;

import config.AppConfig;

import retrofit2.Response;

public final class ProfileViewModel extends FilterViewModel {

    public final UserRepository userManager;

    public final LoginManager authManager;

    public final MutableLiveData photoLiveData = new MutableLiveData();
    /** The user's photo (a Bitmap once downloaded), as the profile form's logo reads it. */
    public final MutableLiveData logoData = photoLiveData;

    public final MutableLiveData photo;

    public final PublishRelay hasChangesSubject;
    /** The same relay, under the name the profile edit screen subscribes to. */
    public final PublishRelay changedSubject;

    public final PublishRelay birthDateSubject;

    public final PublishRelay genderSubject;

    public User user;

    // Snapshot of the stored user, compared with the edited copy.
    public User originalUser;

    public ProfileViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher schedulerObservables, LoginManager loginManager, UserRepository userManager, AppConfig appConfig) {
        super(resourcesProvider, schedulerProvider, messagePresenter, schedulerObservables, appConfig);
        this.authManager = loginManager;
        this.userManager = userManager;
        this.user = User.clone(userManager.getCurrentUser());
        this.hasChangesSubject = PublishRelay.create();
        this.changedSubject = this.hasChangesSubject;
        this.birthDateSubject = PublishRelay.create();
        this.genderSubject = PublishRelay.create();
        this.photo = this.photoLiveData;
        // The download starts during construction and completes later on the main thread through
        // ProfileResultConsumer type 0.
        loadPhoto();
        User currentUser = this.userManager.getCurrentUser();
        Objects.requireNonNull(currentUser);
        this.originalUser = User.clone(currentUser);
    }

    @Override
    public final boolean isValid() {
        User user = this.user;
        // Invalid when the name is empty, or when a local account exists and the email fails
        // isValidEmail. For example, a non-empty name with no local account passes whatever the
        // email holds.
        return (user.getName().isEmpty() || (this.userManager.hasLocalAccount() && !FilterViewModel.isValidEmail(user.getEmail()))) ? false : true;
    }

    @Override
    public final void onFilterClick(View view) {
    }

    public final void updateChangedFlag() {
        // true means the edited copy differs from the snapshot; the value is boxed to go into the
        // untyped relay.
        Boolean changed = !this.originalUser.equals(this.user);
        this.hasChangesSubject.accept(changed);
    }

    public final void loadPhoto() {
        UserService userService = this.userManager.service;
        Single<Response<ResponseBody>> photoRequest = userService.userApi.getPhoto();
        // Reads from the inside out: the raw photo request, with a fallback single on error, then
        // a flat map, then FunctionDispatcher 12 as a final map, and results move to the main
        // thread. Both FilterLookupProvider steps share this UserService.
        Single single = new io.reactivex.internal.operators.single.SingleMap(new io.reactivex.internal.operators.single.SingleFlatMap(new io.reactivex.internal.operators.single.SingleResumeNext(photoRequest, new MappingFunction(1, new FilterLookupProvider(userService, 0))), new MappingFunction(2, new FilterLookupProvider(userService, 1))), new FunctionDispatcher(12)).observeOn(AndroidSchedulers.mainThread());
        ProfileResultConsumer profileResultConsumer = new ProfileResultConsumer(this, 0);
        Consumer errorConsumer = Functions.ON_ERROR_MISSING;
        // Only success is consumed here; with ON_ERROR_MISSING a failed download goes to RxJava's
        // global error handler, not to this view model.
        single.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(profileResultConsumer, errorConsumer));
    }

    @Override
    public final boolean checkAvailable() {
        return isValid();
    }

    /** Reports a failed step of the profile (see handleError). */
    public final void showError(Throwable error) {
        handleError(error);
    }
}
