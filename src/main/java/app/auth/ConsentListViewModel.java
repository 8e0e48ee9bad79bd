package app.auth;

import java.util.ArrayList;

import androidx.lifecycle.O_2;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.payment2.LatestValueHolder;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import e6.Intrinsics;

/**
 * consentsView and messageView are the same objects as the Live fields.
 */
public final class ConsentListViewModel extends BaseObservableViewModel {
    public boolean loaded;
    public final LatestValueHolder consentManager;
    public final O_2 consentsLive;
    public final O_2 consentsView;
    public Object emptyState;
    public final O_2 messageLive;
    public final O_2 messageView;

    public ConsentListViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, LatestValueHolder consentManager) {
        // Null checks run before the super call, so bad arguments fail before any base setup.
        Intrinsics.f(resourcesProvider, "resourcesProvider");
        Intrinsics.f(schedulerProvider, "schedulerProvider");
        Intrinsics.f(uiObservables, "uiObservables");
        Intrinsics.f(lifecycleObservables, "lifecycleObservables");
        Intrinsics.f(consentManager, "consentManager");
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        this.consentManager = consentManager;
        // Starts with an empty list, so observers never get null consents.
        O_2 liveDataScope = new O_2(new ArrayList());
        this.consentsLive = liveDataScope;
        this.consentsView = liveDataScope;
        this.emptyState = R5.r_2.n;
        O_2 sVar = new O_2();
        this.messageLive = sVar;
        this.messageView = sVar;
    }
}
