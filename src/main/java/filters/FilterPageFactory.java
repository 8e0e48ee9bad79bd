package filters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.ui.stations.StationFuelFragment;
import app.ui.stations.StationServiceFragment;

import prio.app.domain.models.FilterType;

/**
 * The pages that show a list of filters, three filters a page: fuel pages for the fuel types
 * (GASOLINE, ELECTRIC), service pages for the others.
 */
public final class FilterPageFactory {
    public static final int FILTERS_PER_PAGE = 3;

    private FilterPageFactory() {
    }

    /** The pages of filters; none for a null or empty list. multipleSelection is kept for callers. */
    public static List<Fragment> create(FilterType type, List filters, boolean multipleSelection) {
        ArrayList<Fragment> pages = new ArrayList<>();
        if (filters == null) {
            return pages;
        }
        boolean fuel = type == FilterType.GASOLINE || type == FilterType.ELECTRIC;
        for (int start = 0; start < filters.size(); start += FILTERS_PER_PAGE) {
            ArrayList page = new ArrayList(filters.subList(start, Math.min(start + FILTERS_PER_PAGE, filters.size())));
            Fragment fragment = fuel ? new StationFuelFragment() : new StationServiceFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(fuel ? "arg_station_fuel" : "arg_station_service", page);
            fragment.setArguments(bundle);
            pages.add(fragment);
        }
        return pages;
    }
}
