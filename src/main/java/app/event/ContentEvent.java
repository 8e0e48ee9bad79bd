/*
 * Screen event bundling a title, a message and an item list, all fixed at construction; the list
 * is stored as given.
 */
package app.event;

import java.util.List;

public final class ContentEvent extends ScreenComponent {
    public final List items;
    public final String title;
    public final String message;

    public ContentEvent(String title, String message, List items) {
        this.items = items;
        this.title = title;
        this.message = message;
    }

}
