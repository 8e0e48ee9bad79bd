package app.map;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.O_2;

import app.auth.CampaignCallback;

import app.event.RegisterEvent;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;

import app.events2.AuthEvent;

import mapping.Mapper;

import resources.ResourcesProvider;

import app.scheduler.SchedulerProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

import android.view.View;

import prio.app.data.api.exceptions.InvalidChallengeException;

import u7.F_2;
import u7.m0_2;
import u7.y_2;

/**
 * Data-binding base that keeps each visibility both as a bindable int and as LiveData; everything
 * starts GONE.
 */
public abstract class BaseObservableViewModel extends BaseObservable {
    public final p5.a_2 disposables;
    public final kotlinx.coroutines.internal.c_2 scope;
    public final ListenerDispatcher lifecycleObservables;
    public final MessagePresenter uiObservables;
    public final SchedulerProvider schedulerProvider;
    public int contentVisibility;
    public final O_2 contentVisibilityLive;
    public int emptyVisibility;
    public final O_2 emptyVisibilityLive;
    public final ResourcesProvider resourceProvider;
    public int retryVisibility;
    public final O_2 retryVisibilityLive;
    public int progressVisibility;
    public final O_2 progressVisibilityLive;

    public BaseObservableViewModel(ResourcesProvider resourceProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
        this.resourceProvider = resourceProvider;
        this.schedulerProvider = schedulerProvider;
        this.uiObservables = uiObservables;
        this.lifecycleObservables = lifecycleObservables;
        m0_2 job = new m0_2(null);
        kotlinx.coroutines.scheduling.f_2 dispatcher = F_2.a;
        this.scope = y_2.a(m0.h_2.m(job, kotlinx.coroutines.internal.m_2.a.s));
        this.disposables = new p5.a_2(0);
        int gone = View.GONE;
        this.progressVisibility = gone;
        this.contentVisibility = gone;
        this.emptyVisibility = gone;
        this.retryVisibility = gone;
        this.progressVisibilityLive = new O_2(Integer.valueOf(gone));
        // These read the fields that were just set, so they start GONE as well.
        this.contentVisibilityLive = new O_2(Integer.valueOf(contentVisibility));
        this.emptyVisibilityLive = new O_2(Integer.valueOf(emptyVisibility));
        this.retryVisibilityLive = new O_2(Integer.valueOf(retryVisibility));
        new N5.b_2();
    }

    public final boolean isContentVisible() {
        // 0 is View.VISIBLE.
        return this.contentVisibility == 0;
    }

    public final SchedulerProvider getSchedulerProvider() {
        return this.schedulerProvider;
    }

    public final CampaignCallback createRefreshListener() {
        return new CampaignCallback(true, this);
    }

    /**
     * Shows progress when subscribed and hides it when finished through HideProgressTask variant
     * 0; the subscription itself is not added to the disposables here.
     */
    public final B5.e_2 bindRequest(m5.y_2 resource) {
        final StateMapper partition = new StateMapper(this, 2);
        Mapper mapper = new Mapper(22, partition);
        return new B5.e_2(0, new B5.c_2(resource, mapper, 2), new HideProgressTask(this, 0));
    }

    /**
     * Cancels the coroutines first and then disposes the Rx subscriptions; after this the scope
     * cannot start new work.
     */
    public void onCleared() {
        y_2.b(this.scope);
        this.disposables.c();
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public final void handleError(Throwable th) {
        if (th != null) {
            // Cancellation is expected when work stops, so it is silently dropped rather than
            // shown as an error.
            if (th instanceof CancellationException) {
                return;
            }
            if (th instanceof InvalidChallengeException) {
                this.lifecycleObservables.dismissRelay.accept(new RegisterEvent(AuthEvent.AUTHENTICATION_REQUEST));
            } else {
                this.uiObservables.showToast(th.getMessage());
            }
        }
    }

    public final void showError(String str) {
        if (!t7.o.B(str)) {
            this.uiObservables.showToast(str);
        }
    }

    public final void hideRetry() {
        // 8 is View.GONE. The field, the LiveData and the binding notification must all change
        // together or the bound views go out of step.
        this.retryVisibility = 8;
        this.retryVisibilityLive.k(8);
        notifyPropertyChanged(237);
    }

    public final void addDisposable(p5.b_2 disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
        this.disposables.a(disposable);
    }

    public void setProgressVisible(boolean visible) {
        this.progressVisibility = visible ? View.VISIBLE : View.GONE;
        this.progressVisibilityLive.k(visible ? View.VISIBLE : View.GONE);
        // Binding id 97 is notified for progress; it must match the generated binding id.
        notifyPropertyChanged(97);
    }

    public final void setContentVisible(boolean visible) {
        this.contentVisibility = visible ? View.VISIBLE : View.GONE;
        this.contentVisibilityLive.k(visible ? View.VISIBLE : View.GONE);
        notifyPropertyChanged(47);
        // Content visibility notifies two binding ids, so both dependent properties refresh.
        notifyPropertyChanged(135);
    }
}
