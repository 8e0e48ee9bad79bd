/*
 * An immutable row value whose only state is its title, set once at construction.
 */
package app.ui.model;

import adapters.ListItem;

/**
 * A header row of a list, showing only its title.
 */
public final class ListLabel implements ListItem {
    public final String title;

    public ListLabel(String title) {
        this.title = title;
    }
}
