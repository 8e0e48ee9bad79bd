/*
 * View model for a pay-in-store overlay whose only state is a click listener for its card. That
 * listener is built from the same presenter that is handed to the base class.
 */
package app.tallevia;

import app.consumption.NavigationClickListener;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;

import kotlin.jvm.internal.Intrinsics;

import resources.ResourcesProvider;

import app.scheduler.SchedulerProvider;

public final class TalleViaOverlayViewModel extends BaseObservableViewModel {
    public final NavigationClickListener cardViewModel;

    public TalleViaOverlayViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher listenerDispatcher) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(messagePresenter, "uiObservables");
        Intrinsics.checkNotNullParameter(listenerDispatcher, "lifecycleObservables");
        // Case 2 of NavigationClickListener is used here, and its click target is defined in that
        // class.
        this.cardViewModel = new NavigationClickListener(messagePresenter, 2);
    }
}
