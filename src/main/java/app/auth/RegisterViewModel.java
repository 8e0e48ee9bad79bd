/*
 * View model for the register choice screen with no state of its own. RegisterClickListener posts
 * the chosen sign-up type through the inherited lifecycleObservables relay.
 */
package app.auth;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;

public final class RegisterViewModel extends BaseObservableViewModel {
    public RegisterViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher listenerDispatcher) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
    }
}
