/*
 * View model that holds the tour's flags and current TourModel, and raises the notified binding
 * property once loading has finished. Callers set the public loaded flag and then call
 * maybeFinish.
 */
package app.presentation.tour;

import app.events.MessagePresenter;

import app.events.ListenerDispatcher;

import app.map.BaseObservableViewModel;

import app.payment2.SessionPrefsHolder;

import resources.ResourcesProvider;

import app.scheduler.SchedulerProvider;

import prio.app.BR;
import prio.app.presentation.model.TourModel;

public final class TourViewModel extends BaseObservableViewModel {

    /**
     * The session prefs holder is kept here under the name navigator, because the parent
     * constructor takes only the other four dependencies.
     */
    public final SessionPrefsHolder navigator;

    public boolean hasSeenIntro;

    public TourModel currentTour;

    public boolean loaded;

    public boolean notified;

    public TourViewModel(
            ResourcesProvider resourcesProvider,
            SchedulerProvider schedulerProvider,
            MessagePresenter messagePresenter,
            ListenerDispatcher listenerDispatcher,
            SessionPrefsHolder sessionPrefsHolder
    ) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
        navigator = sessionPrefsHolder;
    }

    public final void maybeFinish() {
        // Proceeds only when loaded is true and notified is false. For example, loaded false
        // returns at once, and loaded true with notified true also returns, so BR.notified fires
        // at most once unless notified is reset.
        if (!(loaded && !notified)) {
            return;
        }

        // Setting notified before notifying means a repeat call from a listener returns early.
        notified = true;
        notifyPropertyChanged(BR.notified);
    }
}
