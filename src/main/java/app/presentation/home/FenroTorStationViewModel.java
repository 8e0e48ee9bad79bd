/*
 * Abstract base that adds the step-1 screen's state to FilterViewModel and passes the five shared
 * services straight to it. Only stationEvents, and events as another name for it, are ready at
 * construction. fenroTorManager, stateHolder, editEvents and loadingState are public and stay null
 * until a subclass or the screen assigns them.
 */
package app.presentation.home;

import androidx.lifecycle.MutableLiveData;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.FilterViewModel;
import app.payment2.FenroTorTransactionRepository;
import app.scheduler.SchedulerProvider;

import com.jakewharton.rxrelay2.PublishRelay;

import config.AppConfig;

import resources.ResourcesProvider;

/**
 * The view model of the personal step-1 screen as that screen and its layout see it: the chosen
 * station is loaded through fenroTorManager, stateHolder holds whether an existing transaction is
 * being edited, events tells the screen when the pumps and fuels are ready (or a pump's fuels must
 * be shown), and editEvents asks it to confirm a coupon change. FenroTorPersonalViewModel is the
 * one the app builds.
 */
public abstract class FenroTorStationViewModel extends FilterViewModel {
    public FenroTorTransactionRepository fenroTorManager;
    public MutableLiveData stateHolder;
    public final PublishRelay stationEvents = PublishRelay.create();
    /**
     * This is the same relay as stationEvents, not a second one, so subscribers under either name
     * see one stream.
     */
    public final PublishRelay events = stationEvents;
    public PublishRelay editEvents;
    /**
     * Whether an existing transaction is being edited (the same live data as stateHolder), as the
     * step's layout (PagerIndicatorBinding2) reads it for its button's text.
     */
    public MutableLiveData loadingState;

    /** The step button's alpha: dimmed while the form is not complete. */
    public float getButtonAlpha() {
        // The value comes from FilterViewModel's getAlpha; this getter only gives it the name the
        // layout binds to.
        return getAlpha();
    }

    public FenroTorStationViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, AppConfig appConfig) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables, appConfig);
    }
}
