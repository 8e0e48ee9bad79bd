/*
 * A final subclass of BaseObservableViewModel that gives the button bar its own type. The
 * constructor forwards all four dependencies to the base class in the same order and adds no
 * state.
 */
package app.auth;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;

/**
 * The sign-in screen's four-button bar; adds nothing to the base class, its buttons' listeners
 * post to the inherited relays.
 */
public final class ButtonBarViewModel extends BaseObservableViewModel {
    public ButtonBarViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher listenerDispatcher) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
    }
}
