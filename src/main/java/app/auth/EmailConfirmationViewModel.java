package app.auth;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.presentation.util.SingleEventLiveData;
import app.map.BaseObservableViewModel;
import app.payment2.LoginManager;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;

/**
 * email is set from outside and may be null; the confirm listener checks it.
 */
public final class EmailConfirmationViewModel extends BaseObservableViewModel {
    public String email;
    public final LoginManager repository;
    /** The same manager as repository, under the name the confirmation screen reads. */
    public final LoginManager loginManager;
    public final SingleEventLiveData resultLiveData = new SingleEventLiveData(0);
    /** Emits when the confirmation status is to be played on the screen's animation. */
    public final com.jakewharton.rxrelay2.PublishRelay statusEvents = com.jakewharton.rxrelay2.PublishRelay.create();
    /** The same relay, as the confirmation step reads it. */
    public final com.jakewharton.rxrelay2.PublishRelay events = statusEvents;

    public EmailConfirmationViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher listenerDispatcher, LoginManager loginManager) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
        this.repository = loginManager;
        this.loginManager = loginManager;
    }
}
