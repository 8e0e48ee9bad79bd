/*
 * Gives the fuelling step's two choice sheets their event streams under their own names. The
 * fields hold the very relay objects of the EventRelays passed in, so a post through either name
 * reaches the subscribers of both.
 */
package app.presentation.frota;

import com.jakewharton.rxrelay2.PublishRelay;

import app.events.EventRelays;

/**
 * The picks made in a fuelling step's two choice sheets: firstDialogEvents the pump, and
 * secondDialogEvents the fuel, each as the (item, page) pair of the page that was tapped. They are
 * the relays the pages post on: the screen's EventRelays, primary for a pump, secondary for a fuel.
 */
public final class FrotaDialogEvents {
    public final PublishRelay firstDialogEvents;
    public final PublishRelay secondDialogEvents;

    public FrotaDialogEvents(EventRelays relays) {
        this.firstDialogEvents = relays.primaryRelay;
        this.secondDialogEvents = relays.secondaryRelay;
    }
}
