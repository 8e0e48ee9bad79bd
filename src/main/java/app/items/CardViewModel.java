/*
 * Getters only. Every value is live data that the binding observes, except hasSelection, which
 * returns a plain boolean.
 */
package app.items;

import androidx.lifecycle.LiveData;

/**
 * Model of a card row (the item_row layout, ItemRowBinding): its image and the icon's visibility,
 * the label, the value's text resource, the action run on a click and whether it is enabled,
 * followed as live data; hasSelection tells whether a choice was made on the card.
 */
public interface CardViewModel {
    LiveData getImage();

    LiveData getIconVisibility();

    LiveData getLabel();

    LiveData getValueRes();

    LiveData getAction();

    LiveData getActionEnabled();

    boolean hasSelection();
}
