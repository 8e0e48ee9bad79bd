/*
 * Screen component that holds one mutable PathCallback in content.
 */
package app.text;

import app.event.ScreenComponent;

import app.events.PathCallback;

public final class HolderItem extends ScreenComponent {
    public PathCallback content;
}
