package app.event;

import app.events2.TerminateScope;

/**
 * Mutable navigation target, null until set.
 */
public final class NavigationEvent extends ScreenComponent {
    public TerminateScope target;

}
