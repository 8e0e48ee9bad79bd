/*
 * Getters only. FrotaStep2Card covers all of these but getTitle with defaults, so its implementers
 * must still supply the title.
 */
package app.items;

import androidx.lifecycle.LiveData;

/**
 * Model of an image-and-text row (ImageTextItemBinding): its click listener and whether it takes
 * clicks, the icon's visibility and the title, followed as live data.
 */
public interface ImageTextItemViewModel {
    LiveData getClickListener();

    LiveData getClickEnabled();

    LiveData getIconVisibility();

    LiveData getTitle();
}
