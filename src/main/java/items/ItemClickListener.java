/*
 * Narrows the generic item click to stations: implementers write onStationClick, and the default
 * onItemClick forwards each clicked item there unchanged.
 */
package items;

import app.ui.base.OnItemClickListener;

/**
 * Receives the station of the row that was clicked in a station list.
 */
public interface ItemClickListener extends OnItemClickListener {
    void onStationClick(Object station);

    @Override
    default void onItemClick(Object item) {
        onStationClick(item);
    }
}
