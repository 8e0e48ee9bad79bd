/*
 * Holds the views of a list screen that has a station map view model and a filter summary: a
 * recycler, two view pagers, a tab layout, a pager indicator, four guidelines, two buttons and an
 * included search toolbar binding. A concrete binding such as ListScreenBinding2 passes these in
 * from its mapped view array and implements the two setters. The constructor also keeps the root
 * view and takes the search view out of the toolbar binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import filters.FilterSummaryState;
import app.map.stations.StationMapViewModel;

public abstract class BaseListBinding extends ViewDataBinding {
    /**
     * The constructor assigns neither this nor stationViewModel, so both are null until set, as
     * ListScreenBinding2's setters do.
     */
    public FilterSummaryState listState;
    public final RecyclerView recyclerView;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final ViewPager imagePager;
    public final IndefinitePagerIndicator pagerIndicator;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final SearchToolbarBinding toolbarBinding;
    /** The root view and the included toolbar's search view, which the filter screen reads directly. */
    public final View rootView;
    public final android.widget.SearchView searchView;
    public StationMapViewModel stationViewModel;

    public abstract void setListState(FilterSummaryState filterSummaryState);

    public abstract void setViewModel(StationMapViewModel stationMapViewModel);

    public BaseListBinding(DataBindingComponent DataBindingComponent, View view, RecyclerView recyclerView, ViewPager viewPager, TabLayout tabLayout, ViewPager viewPager2, IndefinitePagerIndicator indefinitePagerIndicator, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, Button button, Button button2, SearchToolbarBinding searchToolbarBinding) {
        // 3 is the number of observed local fields; DataBindingComponent may be null as passed by subclasses.
        super(3, view, DataBindingComponent);
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.imagePager = viewPager2;
        this.pagerIndicator = indefinitePagerIndicator;
        // The guidelines arrive in the order start, end, top, bottom, and the buttons as primary
        // then secondary, so a subclass must pass them in that order.
        this.guidelineStart = guideline;
        this.guidelineEnd = guideline2;
        this.guidelineTop = guideline3;
        this.guidelineBottom = guideline4;
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.toolbarBinding = searchToolbarBinding;
        this.rootView = view;
        // Read once here. A null toolbar binding leaves searchView null, and a later change to the
        // toolbar's mSearchView does not show up in this field.
        this.searchView = searchToolbarBinding != null ? searchToolbarBinding.mSearchView : null;
    }
}
