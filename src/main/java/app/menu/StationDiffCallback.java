/*
 * Lets DiffUtil match stations between two lists: two entries are the same item when their ids are
 * equal, and their contents are unchanged when the Station objects are equal.
 */
package app.menu;

import androidx.recyclerview.widget.DiffUtil;

import prio.app.domain.models.Station;

public final class StationDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Station oldStation = (Station) oldItem;

        Station newStation = (Station) newItem;

        return oldStation.equals(newStation);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Station oldStation = (Station) oldItem;

        Station newStation = (Station) newItem;

        return oldStation.getId() == newStation.getId();
    }
}
