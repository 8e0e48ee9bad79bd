/*
 * Base for data-binding view models that drive four view states: progress, content, empty and
 * retry. Each state is kept both as an int field for bindings and as a LiveData mirror. A setter
 * writes the field, posts the same View constant to the LiveData, then raises
 * notifyPropertyChanged so bound layouts re-read it. bindRequest shows progress on subscribe and
 * hides it when the Single ends. handleError sends challenge failures to an authentication event
 * and other errors to a toast. onCleared cancels the coroutine scope and clears the disposables,
 * ending work started through scope or addDisposable.
 */
package app.map;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import app.auth.CampaignCallback;

import app.event.RegisterEvent;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;

import app.events2.AuthEvent;

import mappers.Mapper;

import resources.ResourcesProvider;

import app.scheduler.SchedulerProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

import android.view.View;

import prio.app.data.api.exceptions.InvalidChallengeException;

import kotlinx.coroutines.Dispatchers;

public abstract class BaseObservableViewModel extends BaseObservable {
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ListenerDispatcher lifecycleObservables;
    public final MessagePresenter uiObservables;
    public final SchedulerProvider schedulerProvider;
    /**
     * These int fields hold View constants, and the constructor starts all four at GONE.
     */
    public int contentVisibility;
    public final MutableLiveData contentVisibilityLive;
    public int emptyVisibility;
    public final MutableLiveData emptyVisibilityLive;
    public final ResourcesProvider resourceProvider;
    public int retryVisibility;
    public final MutableLiveData retryVisibilityLive;
    public int progressVisibility;
    public final MutableLiveData progressVisibilityLive;

    /**
     * For view models that take the provider under its app.resources name; the provider the app's
     * modules build is a resources.ResourcesProvider.
     */
    public BaseObservableViewModel(app.resources.ResourcesProvider resourceProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables) {
        this((ResourcesProvider) resourceProvider, schedulerProvider, uiObservables, lifecycleObservables);
    }

    public BaseObservableViewModel(ResourcesProvider resourceProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
        this.resourceProvider = resourceProvider;
        this.schedulerProvider = schedulerProvider;
        this.uiObservables = uiObservables;
        this.lifecycleObservables = lifecycleObservables;
        // This is a plain Job rather than a SupervisorJob, so one failing child coroutine cancels
        // the whole scope.
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job(null);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Main.immediate runs launched work at once when the caller is already on the main thread,
        // instead of reposting it.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain().getImmediate()));
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        int gone = View.GONE;
        this.progressVisibility = gone;
        this.contentVisibility = gone;
        this.emptyVisibility = gone;
        this.retryVisibility = gone;
        // Each LiveData starts with the same GONE value as its field, so observers and bindings
        // agree before any setter runs.
        this.progressVisibilityLive = new MutableLiveData(Integer.valueOf(gone));
        this.contentVisibilityLive = new MutableLiveData(Integer.valueOf(contentVisibility));
        this.emptyVisibilityLive = new MutableLiveData(Integer.valueOf(emptyVisibility));
        this.retryVisibilityLive = new MutableLiveData(Integer.valueOf(retryVisibility));
    }

    public final boolean isContentVisible() {
        // 0 equals View.VISIBLE, so INVISIBLE and GONE both read as not visible.
        return this.contentVisibility == 0;
    }

    public final SchedulerProvider getSchedulerProvider() {
        return this.schedulerProvider;
    }

    /**
     * Returns a new CampaignCallback on each call, holding this view model and the flag true.
     */
    public final CampaignCallback createRefreshListener() {
        return new CampaignCallback(true, this);
    }

    // The same refresh transformer under the names the map screens apply it by.
    public final CampaignCallback transformer() {
        return createRefreshListener();
    }

    public final CampaignCallback loadingTransformer() {
        return createRefreshListener();
    }

    /**
     * On subscribe, StateMapper variant 2 is run through the Mapper wrapper and turns progress on.
     * doFinally runs HideProgressTask, which turns progress off after success, error or dispose.
     * The returned Single is not subscribed here, and its disposable is not added to disposables.
     */
    public final io.reactivex.Single bindRequest(io.reactivex.Single resource) {
        final StateMapper partition = new StateMapper(this, 2);
        Mapper mapper = new Mapper(22, partition);
        return new io.reactivex.internal.operators.single.SingleDoFinally(new io.reactivex.internal.operators.single.SingleDoOnSubscribe(resource, mapper), new HideProgressTask(this, 0));
    }

    public void onCleared() {
        // Cancelling the scope cancels its Job, so coroutines launched in it afterwards do not
        // run. clear() disposes the current members but, unlike dispose(), still accepts new ones
        // afterwards.
        kotlinx.coroutines.CoroutineScopeKt.cancel(this.scope, null);
        this.disposables.clear();
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public final void handleError(Throwable th) {
        if (th != null) {
            // A cancelled coroutine or job reports CancellationException, so that case is dropped
            // without a toast.
            if (th instanceof CancellationException) {
                return;
            }
            if (th instanceof InvalidChallengeException) {
                this.lifecycleObservables.dismissRelay.accept(new RegisterEvent(AuthEvent.AUTHENTICATION_REQUEST));
            } else {
                // The raw exception message is shown, and it may be null.
                this.uiObservables.showToast(th.getMessage());
            }
        }
    }

    public final void showError(String str) {
        // Empty or whitespace-only text shows no toast.
        if (!kotlin.text.StringsKt.isBlank(str)) {
            this.uiObservables.showToast(str);
        }
    }

    /** Shows a message with no title. */
    public final void showMessage(String message) {
        this.uiObservables.showMessage(message);
    }

    public final void hideRetry() {
        this.retryVisibility = 8;
        // postValue delivers on the main thread later, so LiveData observers can see the change
        // after the field and the binding notification.
        this.retryVisibilityLive.postValue(8);
        notifyPropertyChanged(237);
    }

    public final void addDisposable(io.reactivex.disposables.Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
        this.disposables.add(disposable);
    }

    /**
     * Not final, so subclasses can override it. StateMapper and HideProgressTask call it to show
     * and hide progress.
     */
    public void setProgressVisible(boolean visible) {
        this.progressVisibility = visible ? View.VISIBLE : View.GONE;
        this.progressVisibilityLive.postValue(visible ? View.VISIBLE : View.GONE);
        notifyPropertyChanged(97);
    }

    public final void setContentVisible(boolean visible) {
        this.contentVisibility = visible ? View.VISIBLE : View.GONE;
        this.contentVisibilityLive.postValue(visible ? View.VISIBLE : View.GONE);
        notifyPropertyChanged(47);
        // Two binding ids are raised, so two bound properties that depend on contentVisibility
        // refresh together.
        notifyPropertyChanged(135);
    }
}
