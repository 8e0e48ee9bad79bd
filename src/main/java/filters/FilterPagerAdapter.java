/*
 * Splits a filter list into pages of at most three and shows each page as a fragment. The fragment
 * type and argument key depend on kind: kind 0 uses StationFuelFragment and any other kind uses
 * StationServiceFragment. The pages are built once in the constructor and read by index in
 * getItem.
 */
package filters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui.stations.StationFuelFragment;
import app.ui.stations.StationServiceFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import prio.app.domain.models.Filter;

public final class FilterPagerAdapter extends FragmentStatePagerAdapter {
    public final int kind;
    public final ArrayList pages = new ArrayList<>();

    public FilterPagerAdapter(FragmentManager fragmentManager, List filters, int kind) {
        super(fragmentManager, 0);
        this.kind = kind;
        if (filters != null) {
            // Splits the filters into pages of at most three entries.
            Iterator iterator = new ArrayList<>(filters).iterator();
            // Trace for five filters. Page 0 takes the first three, and on the next pass the count
            // of 3 only resets to 0 without consuming a filter. The pass after that opens page 1
            // for the remaining two. Six filters end after the third on page 1 with no empty page.
            int countInPage = 0;
            int pageIndex = 0;
            while (iterator.hasNext()) {
                ArrayList pages = this.pages;
                if (countInPage == 0) {
                    // The index stays 0 for the first page and advances only when an earlier page
                    // exists.
                    pageIndex += !pages.isEmpty() ? 1 : 0;
                    pages.add(new ArrayList());
                }
                // When a page is full, nothing is read on this pass, so no filter is skipped.
                if (countInPage < 3) {
                    ((List) pages.get(pageIndex)).add((Filter) iterator.next());
                    countInPage++;
                    continue;
                }
                countInPage = 0;
            }
        }
    }

    @Override
    public final int getCount() {
        ArrayList pages = this.pages;
        // A null filters argument leaves pages empty, and the count is then 0.
        return pages == null ? 0 : pages.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so every fragment is rebuilt after
        // notifyDataSetChanged.
        return -2;
    }

    @Override
    public final Fragment getItem(int position) {
        switch (kind) {
            case 0:
                {
                    ArrayList page = (ArrayList) (List) pages.get(position);
                    Fragment fragment = new StationFuelFragment();
                    Bundle bundle = new Bundle();
                    // The page's ArrayList is put into the arguments as a Serializable under a key
                    // chosen by the fragment type.
                    bundle.putSerializable("arg_station_fuel", page);
                    fragment.setArguments(bundle);
                    return fragment;
                }
            default:
                {
                    ArrayList page = (ArrayList) (List) pages.get(position);
                    Fragment fragment = new StationServiceFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("arg_station_service", page);
                    fragment.setArguments(bundle);
                    return fragment;
                }
        }
    }
}
