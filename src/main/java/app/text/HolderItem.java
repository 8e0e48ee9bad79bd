package app.text;

import app.event.ShowRouteEvent;

import app.events.PathCallback;

/**
 * Item that carries a path callback and no text.
 */
public final class HolderItem extends ShowRouteEvent {
    public PathCallback callback;
}
