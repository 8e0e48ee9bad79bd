package app.list;

import androidx.lifecycle.LiveData;

/**
 * Model of a two-list component (DualListBinding): each list's adapter and visibility, followed as
 * live data.
 */
public interface ListModel {
    LiveData getPrimaryVisibility();

    LiveData getSecondaryVisibility();

    LiveData getPrimaryAdapter();

    LiveData getSecondaryAdapter();
}
