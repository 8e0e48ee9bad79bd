/*
 * Base for lifecycle ViewModels that keep a loading flag in two forms: a LiveData for layouts and
 * a BehaviorRelay for Rx streams. Both start false, and setLoading updates them together.
 * bindRequest wraps a Single with subscribe and finally hooks built around this view model.
 * handleError and showError route failures to authentication events or toasts. The framework calls
 * onCleared when the owner is finished; it cancels the coroutine scope and disposes the composite.
 */
package app.map;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.presentation.util.SingleEventLiveData;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;

import app.event.RegisterEvent;

import app.events2.AuthEvent;

import app.nif.NifActionRunnable;

import callbacks.ViewModelCallback;

import mappers.Mapper;

import kotlin.jvm.internal.Intrinsics;

import prio.app.data.api.exceptions.InvalidChallengeException;

import kotlinx.coroutines.Dispatchers;

public abstract class BaseViewModel extends ViewModel {
    public final MessagePresenter uiObservables;
    public final ListenerDispatcher lifecycleObservables;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * A BehaviorRelay replays its latest value, so a new Rx subscriber gets the current loading
     * state at once. It never terminates.
     */
    public final com.jakewharton.rxrelay2.BehaviorRelay loadingRelay;
    public final MutableLiveData loading;
    public final MutableLiveData error;
    public final MutableLiveData success;

    public BaseViewModel(MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables) {
        Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
        this.uiObservables = uiObservables;
        this.lifecycleObservables = lifecycleObservables;
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job(null);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain().getImmediate()));
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        Boolean initial = Boolean.FALSE;
        this.loadingRelay = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(initial);
        this.loading = new MutableLiveData(initial);
        // error and success both start false, and only error has a setter here.
        this.error = new MutableLiveData(initial);
        this.success = new MutableLiveData(initial);
        // This object is built but never kept.
        new MutableLiveData(initial);
    }

    public final LiveData observeLoadingVisibility() {
        // Each call builds a new mapped LiveData. The THIRD converter takes its default branch,
        // which throws if loading ever holds null.
        return Transformations.map(this.loading, VisibilityMapper.VISIBILITY_CONVERTER_THIRD::invoke);
    }

    // The list layouts bind the loading view's visibility under this name: one mapped live data,
    // so a binding that reads it again on each rebind keeps following the same one.
    private LiveData loadingVisibility;

    /**
     * The cache is lazy and not synchronized. Transformations.map expects the main thread, so call
     * this from there.
     */
    public final LiveData getLoadingVisibility() {
        if (loadingVisibility == null) {
            loadingVisibility = observeLoadingVisibility();
        }
        return loadingVisibility;
    }

    public final io.reactivex.Single bindRequest(io.reactivex.Single resource) {
        // The subscribe hook and the finally hook are both built around this view model. The
        // finally hook runs once, after success, error or dispose.
        final ViewModelCallback callback = new ViewModelCallback(17, this);
        Mapper mapper = new Mapper(26, callback);
        return new io.reactivex.internal.operators.single.SingleDoFinally(new io.reactivex.internal.operators.single.SingleDoOnSubscribe(resource, mapper), new NifActionRunnable(8, this));
    }

    public void onStart() {
    }

    public void onStop() {
    }

    @Override
    protected void onCleared() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(this.scope, (java.util.concurrent.CancellationException) null);
        // Unlike clear(), dispose() makes the composite dispose anything added later at once.
        this.disposables.dispose();
        super.onCleared();
    }

    public final void handleError(Throwable th) {
        // Unlike the data-binding base, this does not filter CancellationException, so a cancelled
        // job's exception reaches the toast.
        if (th != null) {
            if (th instanceof InvalidChallengeException) {
                this.lifecycleObservables.dismissRelay.accept(new RegisterEvent(AuthEvent.AUTHENTICATION_REQUEST));
            } else {
                this.uiObservables.showToast(th.getMessage());
            }
        }
    }

    public final void showError(String str) {
        if (!kotlin.text.StringsKt.isBlank(str)) {
            this.uiObservables.showToast(str);
        }
    }

    public final void setError(boolean value) {
        // postValue can be called from any thread, and the value reaches observers later on the
        // main thread.
        this.error.postValue(Boolean.valueOf(value));
    }

    public void setLoading(boolean value) {
        // The relay emits at once on the calling thread while the LiveData update is posted, so Rx
        // subscribers can see the new value before LiveData observers do.
        this.loading.postValue(Boolean.valueOf(value));
        this.loadingRelay.accept(Boolean.valueOf(value));
    }
}
