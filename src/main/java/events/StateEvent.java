/*
 * Immutable wrapper for one ScreenState, stored as given with null included.
 */
package events;

import state.ScreenState;

/**
 * A screen state a view model publishes on its state relay.
 */
public final class StateEvent {
    public final ScreenState state;

    public StateEvent(ScreenState state) {
        this.state = state;
    }
}
