/*
 * View model that adds only a PublishRelay of events to the base observable view model. The
 * constructor passes its four dependencies up and then rejects nulls.
 */
package app.viewmodel;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.jvm.internal.Intrinsics;

import app.events.ListenerDispatcher;

import app.events.MessagePresenter;

import app.map.BaseObservableViewModel;

import resources.ResourcesProvider;

import app.scheduler.SchedulerProvider;

public final class BaseScreenViewModel extends BaseObservableViewModel {
    /**
     * Field initializers run after super returns and before the null checks, so the relay exists
     * even if a check then throws. PublishRelay keeps no events for late subscribers.
     */
    public final PublishRelay events = PublishRelay.create();

    public BaseScreenViewModel(
            ResourcesProvider resourcesProvider,
            SchedulerProvider schedulerProvider,
            MessagePresenter uiObservables,
            ListenerDispatcher lifecycleObservables
    ) {
        super(
                resourcesProvider,
                schedulerProvider,
                uiObservables,
                lifecycleObservables
        );
        // Null checks run right after the super call, so a missing dependency fails here and names the
        // parameter.
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
    }
}
