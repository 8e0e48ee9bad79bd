/*
 * Builds the view model for the approval-wait screen by passing its four collaborators straight to
 * BaseObservableViewModel; it adds no fields or methods of its own.
 */
package app.frota;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.scheduler.SchedulerProvider;

import resources.ResourcesProvider;

/**
 * View model of the screen shown while a newly registered fleet card waits for approval; it holds
 * no state beyond the common one.
 */
public final class FrotaCardApprovingViewModel extends BaseObservableViewModel {
    public FrotaCardApprovingViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher listenerDispatcher) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
        // The null checks run after super, so a null has already reached the base constructor
        // before the NullPointerException is thrown; the messages for the last two checks name
        // them uiObservables and lifecycleObservables.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messagePresenter, "uiObservables");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listenerDispatcher, "lifecycleObservables");
    }
}
