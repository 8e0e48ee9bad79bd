package app.map;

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

import mapping.Mapper;

import kotlin.jvm.internal.Intrinsics;

import prio.app.data.api.exceptions.InvalidChallengeException;

import u7.F_2;
import u7.m0_2;
import u7.y_2;

/**
 * Base for lifecycle view models: it holds the coroutine scope, the subscriptions and the loading,
 * error and success flags, all starting false.
 */
public abstract class BaseViewModel extends ViewModel {
    public final MessagePresenter uiObservables;
    public final ListenerDispatcher lifecycleObservables;
    public final kotlinx.coroutines.internal.ContextScope scope;
    public final p5.a_2 disposables;
    public final R4.b_2 resultRelay;
    public final MutableLiveData loading;
    public final MutableLiveData error;
    public final MutableLiveData success;

    public BaseViewModel(MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables) {
        Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
        this.uiObservables = uiObservables;
        this.lifecycleObservables = lifecycleObservables;
        m0_2 job = new m0_2(null);
        kotlinx.coroutines.scheduling.DefaultScheduler dispatcher = F_2.a;
        // The scope combines a fresh job with the main dispatcher, so cancelling it stops every
        // child coroutine.
        this.scope = y_2.a(m0.h_2.m(job, kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher.getImmediate()));
        this.disposables = new p5.a_2(0);
        Boolean initial = Boolean.FALSE;
        this.resultRelay = R4.b_2.d(initial);
        this.loading = new MutableLiveData(initial);
        this.error = new MutableLiveData(initial);
        this.success = new MutableLiveData(initial);
        // These objects are built but never kept.
        new MutableLiveData(initial);
        new N5.b_2();
    }

    public final SingleEventLiveData observeLoadingVisibility() {
        // Maps the loading flag to a visibility, so true gives VISIBLE.
        return Transformations.map(this.loading, VisibilityMapper.VISIBILITY_CONVERTER_THIRD);
    }

    /**
     * Wraps the resource so the callback runs when it is subscribed and the runnable runs when it
     * finishes.
     */
    public final B5.e_2 bindRequest(B5.l_2 resource) {
        final ViewModelCallback callback = new ViewModelCallback(17, this);
        Mapper mapper = new Mapper(26, callback);
        return new B5.e_2(0, new B5.c_2(resource, mapper, 2), new NifActionRunnable(8, this));
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /**
     * A null throwable is ignored. InvalidChallengeException asks for authentication rather than
     * showing a toast; other errors show their message.
     */
    public final void handleError(Throwable th) {
        if (th != null) {
            if (th instanceof InvalidChallengeException) {
                this.lifecycleObservables.dismissRelay.accept(new RegisterEvent(AuthEvent.AUTHENTICATION_REQUEST));
            } else {
                this.uiObservables.showToast(th.getMessage());
            }
        }
    }

    public final void showError(String str) {
        // Blank messages are not shown.
        if (!t7.o.B(str)) {
            this.uiObservables.showToast(str);
        }
    }

    public final void setError(boolean value) {
        this.error.postValue(Boolean.valueOf(value));
    }

    /**
     * Writes to both the LiveData and the relay, so observers of either one see the same value.
     */
    public void setLoading(boolean value) {
        this.loading.postValue(Boolean.valueOf(value));
        this.resultRelay.accept(Boolean.valueOf(value));
    }
}
