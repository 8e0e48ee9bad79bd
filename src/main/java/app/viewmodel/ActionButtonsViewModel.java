/*
 * View model for a primary and a secondary button. Each button gets a ButtonClickListeners that
 * pushes Unit into that button's PublishRelay on a debounced click. Subscribers see only clicks
 * that happen after they subscribe. The listener fields are wired once in the constructor and
 * never change.
 */
package app.viewmodel;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.jvm.internal.Intrinsics;

import app.events.ListenerDispatcher;

import app.events.MessagePresenter;

import app.map.BaseObservableViewModel;

import resources.ResourcesProvider;

import app.scheduler.SchedulerProvider;

public final class ActionButtonsViewModel extends BaseObservableViewModel {
    public final PublishRelay primaryEvent;
    public final ButtonClickListeners secondaryClickListener;

    public final PublishRelay secondaryEvent;
    public final ButtonClickListeners primaryClickListener;
    // The action buttons layout reads the two listeners as primaryListener and secondaryListener.
    public final ButtonClickListeners primaryListener;
    public final ButtonClickListeners secondaryListener;

    public ActionButtonsViewModel(ResourcesProvider resourcesProvider,
                                  SchedulerProvider schedulerProvider,
                                  MessagePresenter uiObservables,
                                  ListenerDispatcher lifecycleObservables) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
        this.primaryEvent = PublishRelay.create();
        this.secondaryEvent = PublishRelay.create();
        // Index 1 routes to secondaryEvent and 0 to primaryEvent. Each listener holds only this
        // view model and reads the relay through it on every click.
        this.secondaryClickListener = new ButtonClickListeners(this, 1);
        this.primaryClickListener = new ButtonClickListeners(this, 0);
        // These aliases point at the same two listener objects, not copies.
        this.primaryListener = this.primaryClickListener;
        this.secondaryListener = this.secondaryClickListener;
    }


}
