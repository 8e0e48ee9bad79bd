/*
 * Keeps one pump page's state and turns a pump click into an event. setPage replaces the page's
 * pump pairs, its number and its relays. onItemClicked sends the clicked pump, paired with the
 * page number, on the primary relay. Clicks that arrive before setPage has given the page its
 * relays are dropped.
 */
package viewmodel;

import android.util.Pair;

import app.events.EventRelays;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.scheduler.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

import resources.ResourcesProvider;

/**
 * View model of a pump selection page (fuel.PumpSelectionFragment); the fleet step 1 pump pages
 * get an app.fenrotor.CoordinatorB.
 */
public abstract class PumpSelectionViewModel extends BaseObservableViewModel {

    public PumpSelectionViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher listenerDispatcher) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
    }

    // The page's pumps, each a (pump, selected) pair, its number, and the relays the step screen
    // listens on (a picked pump goes on the primary one).
    public final ArrayList<Pair> pumpItems = new ArrayList<>();
    /**
     * The page's number as setPage received it; it is sent with every click.
     */
    public int page;
    public EventRelays pageEvents;

    /**
     * Takes the page's pumps and number (from the page's arguments) and the relays picks go to.
     */
    public final void setPage(List items, int page, EventRelays relays) {
        // Refilled in place because the field is final; anyone holding pumpItems sees the new
        // items.
        this.pumpItems.clear();
        this.pumpItems.addAll(items);
        this.page = page;
        this.pageEvents = relays;
    }

    /**
     * A pump picked on this page goes to the step screen with the page's number.
     */
    public final void onItemClicked(Object pump) {
        // With no relays, or no primary relay among them, the click is dropped without an error.
        if (this.pageEvents != null && this.pageEvents.primaryRelay != null) {
            // The page number is boxed into the Pair with the pump; for example, a pump clicked on
            // page 2 is sent as (pump, 2).
            this.pageEvents.primaryRelay.accept(new Pair(pump, Integer.valueOf(this.page)));
        }
    }
}
