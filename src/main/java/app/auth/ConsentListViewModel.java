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
}
