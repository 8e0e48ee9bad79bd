package app.event;

import app.events2.TerminateScope;

/**
 * Mutable navigation target, null until set.
 */
public final class NavigationEvent extends ScreenComponent {
    public TerminateScope target;
    /** The screen to open and its payload, when the event names one (as ScreenEvent does). */
    public app.events2.NavigationTarget screen;
    public Object payload;

    public NavigationEvent() {
    }

    public NavigationEvent(app.events2.NavigationTarget screen, Object payload) {
        this.screen = screen;
        this.payload = payload;
    }

}
