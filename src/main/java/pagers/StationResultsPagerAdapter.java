/*
 * The adapter keeps its own copy of the stations, so changes to the caller's list are not shown
 * until stations is reassigned and refresh is called. Each page is a new StationCardFragment that
 * carries its Station in its arguments under ARG_STATION_MODEL. instantiateItem records every card
 * it returns, new or restored, by position in fragments so that the screens can reach it.
 */
package pagers;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui.stations.StationCardFragment;

import java.util.ArrayList;
import java.util.List;

import prio.app.domain.models.Station;

/**
 * Pager of the station results, one station card per station. The screens swap the list and call
 * refresh when new results arrive; fragments keeps the card shown at each position.
 */
public final class StationResultsPagerAdapter extends FragmentStatePagerAdapter {
    public List stations;
    public final SparseArray fragments = new SparseArray();

    public StationResultsPagerAdapter(FragmentManager fragmentManager, List stations) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the card on screen reaches the
        // resumed state.
        super(fragmentManager, 1);
        // A null list gives an empty pager with a count of 0, instead of failing later in
        // getCount.
        this.stations = stations != null ? new ArrayList(stations) : new ArrayList();
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return stations.size();
    }

    /**
     * Returns POSITION_NONE (-2), so every card is rebuilt for the new list on refresh.
     */
    @Override
    public final int getItemPosition(Object object) {
        return -2;
    }

    @Override
    public final Fragment getItem(int position) {
        StationCardFragment fragment = new StationCardFragment();
        Bundle bundle = new Bundle();
        // position lies within 0 to getCount() - 1, so get never runs past the list.
        bundle.putParcelable("ARG_STATION_MODEL", (Station) stations.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // A restored card is returned without getItem, so each position is recorded here.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Entries are replaced position by position; this class never removes any.
        fragments.put(position, fragment);
        return fragment;
    }
}
