package app.event;

import app.events2.NavigationTarget;

/**
 * Navigation request: target screen plus an optional payload, which callers here pass as null.
 */
public final class ScreenEvent extends ScreenComponent {
    public final NavigationTarget screen;
    public final Object payload;
    // The target screen under the name the FenroTor steps switch on.
    public final NavigationTarget target;

    public ScreenEvent(NavigationTarget screen, Object payload) {
        super();
        this.screen = screen;
        this.payload = payload;
        this.target = screen;
    }

}
