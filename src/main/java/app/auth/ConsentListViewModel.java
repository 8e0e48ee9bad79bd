package app.auth;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.payment2.LatestValueHolder;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * consentsView and messageView are the same objects as the Live fields.
 */
public final class ConsentListViewModel extends BaseObservableViewModel {
    public boolean loading;
    public final LatestValueHolder repository;
    public final MutableLiveData consents;
    public final MutableLiveData consentsView;
    public Object emptyState;
    public final MutableLiveData messageLive;
    public final MutableLiveData messageView;
    // Set to true once the consents are sent or kept for the sign-up.
    public final MutableLiveData<Boolean> consentsSaved = new MutableLiveData<>();

    public ConsentListViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, LatestValueHolder consentManager) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        // Null checks run right after the super call, so bad arguments fail before any field is set.
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
        Intrinsics.checkNotNullParameter(consentManager, "consentManager");
        this.repository = consentManager;
        // Starts with an empty list, so observers never get null consents.
        MutableLiveData liveDataScope = new MutableLiveData(new ArrayList());
        this.consents = liveDataScope;
        this.consentsView = liveDataScope;
        this.emptyState = kotlin.collections.EmptyList.INSTANCE;
        MutableLiveData sVar = new MutableLiveData();
        this.messageLive = sVar;
        this.messageView = sVar;
    }

    /** The consents as first loaded, to tell whether the user changed any. */
    public java.util.List initialConsents = kotlin.collections.EmptyList.INSTANCE;
    /** A linked phrase the user tapped (its string resource), for the screen to open. */
    public final app.presentation.util.SingleEventLiveData<Integer> navigationEvents = new app.presentation.util.SingleEventLiveData<>(0);
    /** A message for an error of sending the consents. */
    public final app.presentation.util.SingleEventLiveData<String> errorEvents = new app.presentation.util.SingleEventLiveData<>(0);
    /** True while the consents are being sent. */
    public final MutableLiveData<Boolean> loadingEvents = new MutableLiveData<>(Boolean.FALSE);

    public final void showProgress(boolean show) {
        setProgressVisible(show);
    }

    /** The server's consents become the list shown; a copy of each is kept as the first state. */
    public final void onConsentsLoaded(java.util.List<app.remote.model.ConsentRemote> remotes) {
        ArrayList<prio.app.domain.models.Consent> loaded = new ArrayList<>();
        ArrayList<prio.app.domain.models.Consent> initial = new ArrayList<>();
        for (app.remote.model.ConsentRemote remote : remotes) {
            loaded.add(new prio.app.domain.models.Consent(remote.getId(), remote.getText(), remote.isMandatory(), remote.isAccepted()));
            initial.add(new prio.app.domain.models.Consent(remote.getId(), remote.getText(), remote.isMandatory(), remote.isAccepted()));
        }
        this.initialConsents = initial;
        this.consents.setValue(loaded);
    }

    public final void onConsentSpanClick(android.view.View widget, int spanTextId) {
        navigationEvents.setValue(spanTextId);
    }

    /**
     * While updating, the consents are sent to the server and the screen closes once it has them;
     * during the sign-up they are kept for the registration, which sends them.
     */
    public final void onNextClick() {
        java.util.List<prio.app.domain.models.Consent> list = (java.util.List) consents.getValue();
        ArrayList<app.remote.model.ConsentRemote> remotes = new ArrayList<>();
        for (prio.app.domain.models.Consent consent : list) {
            remotes.add(new app.remote.model.ConsentRemote(consent.getId(), consent.getText(), consent.isMandatory(), consent.isAccepted()));
        }
        if (!loading) {
            repository.pendingConsents = remotes;
            consentsSaved.setValue(Boolean.TRUE);
            return;
        }
        services.ConsentsService service = repository.dataSource;
        addDisposable(service.api.update(new app.payment.request.ConsentsUpdateRequest(remotes))
                .flatMap(service::handleResponse)
                .doOnSubscribe(d -> loadingEvents.postValue(Boolean.TRUE))
                .doFinally(() -> loadingEvents.postValue(Boolean.FALSE))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> consentsSaved.setValue(Boolean.TRUE),
                        error -> errorEvents.setValue(String.valueOf(((Throwable) error).getMessage()))));
    }
}
