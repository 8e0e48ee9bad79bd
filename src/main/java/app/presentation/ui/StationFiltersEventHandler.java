/*
 * Handles reactive events and list clicks for StationFiltersActivity, with kind deciding how
 * accept treats its argument. Several kinds only pass a Disposable to the activity to track. Kind
 * 2 handles SearchEvent values: it rebuilds the results pager, rebuilds the filter tabs grouped by
 * type, clears all filters, or runs a search, and then updates the filter count. Other kinds apply
 * one type's filter list, put a selection count in a tab title, start navigation or the detail
 * screen for a station, move to a chosen station's page, or switch the visible panel. Each branch
 * casts its argument without checking, so a kind must be subscribed only to its matching event
 * type.
 */
package app.presentation.ui;

import android.graphics.Typeface;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SuperscriptSpan;
import android.transition.TransitionManager;

import app.event.FilterEvent;
import app.event.FilterListEvent;
import app.event.ScreenEvent;
import app.event.StationSelectEvent;
import app.events2.MapAction;
import app.events2.NavigationTarget;
import app.events2.SearchEvent;
import app.map.stations.MapFilterViewModel;
import app.map.stations.StationMapViewModel;
import app.ui.binding.BaseListBinding;
import app.ui.binding.RecyclerViewBaseBinding;

import adapters.FilterItemsAdapter;
import pagers.TitledPagerAdapter;
import pagers.StationResultsPagerAdapter;
import base.ItemClickListener;
import androidx.core.content.ContextCompat;
import fragments.FilterPages;
import app.ui.stations.StationCardFragment;
import io.reactivex.functions.Consumer;
import filters.FilterSummaryState;
import io.reactivex.disposables.Disposable;
import app.compat.DelayedAction;
import ui.base.FilterPage;
import config.AppConfig;
import analytics2.MapsIntents;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import prio.app.domain.models.Filter;
import prio.app.domain.models.FilterType;
import prio.app.domain.models.Fuel;
import prio.app.domain.models.FuelCategory;
import prio.app.domain.models.PaymentService;
import prio.app.domain.models.Schedule;
import prio.app.domain.models.Service;
import prio.app.domain.models.Station;
import prio.app.presentation.view.activities.menus.stations.StationDetailActivity;
import prio.app.presentation.view.activities.menus.stations.StationFiltersActivity;

public final class StationFiltersEventHandler
  implements Consumer, ItemClickListener
{
  
  /**
   * kind is fixed here and must match the type of every object later passed to accept, because
   * each branch casts without a check.
   */
  public StationFiltersEventHandler(final StationFiltersActivity activity, final int kind)
  {
    this.kind = kind;
    this.activity = activity;
  }

  public final StationFiltersActivity activity;

  public final int kind;

  @Override
  public void accept(final Object obj) {
    switch (kind)
    {
    case 0:
    case 1:
    case 3:
    case 6:
    case 9:
    case 11:
        // These kinds receive the subscription's Disposable, which goes to the activity through
        // addSubscription.
        activity.addSubscription(
          (Disposable) obj);
        break;
    case 2:
      {
        final SearchEvent searchEvent =
          (SearchEvent)obj;
        if (searchEvent.equals(SearchEvent.UPDATE_STATIONS))
        {
          // The first UPDATE_STATIONS builds the results pager from the current stations. Later
          // updates reuse that pager and replace its list.
          if (activity.pagerHelper == null)
          {
            activity.pagerHelper =
              new StationResultsPagerAdapter(
                activity.getSupportFragmentManager(),
                ((StationMapViewModel)
                  activity.viewModel).stations);

            ((BaseListBinding)
              activity.binding).viewPager.setAdapter(
                activity.pagerHelper);
          }
          else
          {
            final androidx.databinding.ObservableArrayList observableList =
              ((StationMapViewModel)
                activity.viewModel).stations;

            final StationResultsPagerAdapter stationPagerAdapter =
              activity.pagerHelper;

            // When the station list is null the pager keeps its old stations. showFilters(false)
            // below runs either way.
            if (observableList != null)
            {
              stationPagerAdapter.stations.clear();
              // The adapter gets its own ArrayList copy of the observable stations, and refresh
              // then redraws its pages.
              stationPagerAdapter.stations =
                new ArrayList<>(observableList);
              stationPagerAdapter.refresh();
            }

            activity.showFilters(false);
          }
        }
        else if (searchEvent.equals(SearchEvent.UPDATE_FILTERS))
        {
          // Groups a copy of the view model's filter list, so the loop walks a fixed snapshot.
          ArrayList<Filter> filterList =
            new ArrayList<>(
              ((StationMapViewModel)
                activity.viewModel).filters);

          final FilterTypeMap mapFiltersByType =
            new FilterTypeMap();

          // Each of the five types gets an empty list first, so no get call in the loop below
          // returns null.
          mapFiltersByType.put(
            FilterType.GASOLINE,
            new ArrayList<>());
          mapFiltersByType.put(
            FilterType.ELECTRIC,
            new ArrayList<>());
          mapFiltersByType.put(
            FilterType.SERVICE,
            new ArrayList<>());
          mapFiltersByType.put(
            FilterType.PAYMENTS,
            new ArrayList<>());
          mapFiltersByType.put(
            FilterType.SCHEDULE,
            new ArrayList<>());

          // Filters that are not a Fuel, Service, PaymentService or Schedule match no branch and
          // are left out of every group.
          for (final Filter filter : filterList)
          {
            // A Fuel with category ELECTRIC goes to the ELECTRIC list. Any other category, or a
            // null one, goes to GASOLINE.
            if (filter instanceof Fuel)
            {
              final FuelCategory fuelCategory =
                ((Fuel)filter).getFuelCategory();

              if (fuelCategory != null)
              {
                if (fuelCategory.equals(
                  FuelCategory.ELECTRIC))
                {
                  ((List<Filter>)mapFiltersByType.get(
                    FilterType.ELECTRIC)).add(filter);
                }
                else
                {
                  ((List<Filter>)mapFiltersByType.get(
                    FilterType.GASOLINE)).add(filter);
                }
              }
              else
              {
                ((List<Filter>)mapFiltersByType.get(
                  FilterType.GASOLINE)).add(filter);
              }
            }
            else if (filter instanceof Service)
            {
              ((List<Filter>)mapFiltersByType.get(
                FilterType.SERVICE)).add(filter);
            }
            else if (filter instanceof PaymentService)
            {
              ((List<Filter>)mapFiltersByType.get(
                FilterType.PAYMENTS)).add(filter);
            }
            else if (filter instanceof Schedule)
            {
              ((List<Filter>)mapFiltersByType.get(
                FilterType.SCHEDULE)).add(filter);
            }
          }

          // A new tab adapter is built on every UPDATE_FILTERS and replaces the previous one.
          activity.mapFragmentHelper =
            new TitledPagerAdapter(
              activity.getSupportFragmentManager());

          // Tabs are added in the order gasoline, electric, service, payments. The title-count
          // branch uses these as indexes 0 to 3, and SCHEDULE has no tab here.
          activity.mapFragmentHelper.addPage(
            FilterPages.newInstance(
              FilterType.GASOLINE,
              new ArrayList<>(
                mapFiltersByType.get(
                  FilterType.GASOLINE)),
              true),
            new SpannableString(
              activity.getString(
                2131886703).toUpperCase()));

          activity.mapFragmentHelper.addPage(
            FilterPages.newInstance(
              FilterType.ELECTRIC,
              new ArrayList<>(
                mapFiltersByType.get(
                  FilterType.ELECTRIC)),
              true),
            new SpannableString(
              activity.getString(
                2131886702).toUpperCase()));

          activity.mapFragmentHelper.addPage(
            FilterPages.newInstance(
              FilterType.SERVICE,
              new ArrayList<>(
                mapFiltersByType.get(
                  FilterType.SERVICE)),
              true),
            new SpannableString(
              activity.getString(
                2131886708).toUpperCase()));

          activity.mapFragmentHelper.addPage(
            FilterPages.newInstance(
              FilterType.PAYMENTS,
              new ArrayList<>(
                mapFiltersByType.get(
                  FilterType.PAYMENTS)),
              true),
            new SpannableString(
              activity.getString(
                2131886704).toUpperCase()));

          ((BaseListBinding)
            activity.binding).imagePager.setAdapter(
              activity.mapFragmentHelper);

          ((BaseListBinding)
            activity.binding).imagePager.setOffscreenPageLimit(
              activity.mapFragmentHelper.fragments.size());

          ((BaseListBinding)
            activity.binding).tabLayout.setupWithViewPager(
              ((BaseListBinding)
            activity.binding).imagePager);

          ((BaseListBinding)
            activity.binding).pagerIndicator.attachViewPager(
            ((BaseListBinding)
            activity.binding).imagePager);
        }
        else if (searchEvent.equals(SearchEvent.CLEAR))
        {
          // CLEAR sets the filters of all five types to empty lists, then removes the selection
          // from every page.
          final StationMapViewModel stationMapViewModel =
            (StationMapViewModel)activity.viewModel;

          stationMapViewModel.updateFilters(
            FilterType.GASOLINE,
            new ArrayList<>());

          stationMapViewModel.updateFilters(
            FilterType.ELECTRIC,
            new ArrayList<>());

          stationMapViewModel.updateFilters(
            FilterType.SERVICE,
            new ArrayList<>());

          stationMapViewModel.updateFilters(
            FilterType.PAYMENTS,
            new ArrayList<>());

          stationMapViewModel.updateFilters(
            FilterType.SCHEDULE,
            new ArrayList<>());

          // For each filter page, the view model's selected set is cleared and then each selected
          // row in its adapter is turned off.
          for (int position = 0; position <
            activity.mapFragmentHelper.fragments.size(); position++)
          {
            final FilterPage filterPageColumn =
              (FilterPage) activity.mapFragmentHelper.getPage(position);

            final MapFilterViewModel mapFilterViewModel =
              (MapFilterViewModel)
              filterPageColumn.viewModel;

            mapFilterViewModel.selectedFilters.clear();

            final FilterItemsAdapter filterListAdapter =
              (FilterItemsAdapter)
              ((RecyclerViewBaseBinding)
              filterPageColumn.binding).recyclerView.getAdapter();

            for (int position2 = 0; position2 <
              filterListAdapter.items.size(); position2++)
            {
              // Only rows that are currently selected are toggled, so rows already off stay as
              // they are.
              if (filterListAdapter.isItemSelected(position2)) {
                filterListAdapter.setItemSelected(position2, false);
              }
            }
          }
        }
        else if (searchEvent.equals(
          SearchEvent.APPLY))
        {
          ((StationMapViewModel)
            activity.viewModel).searchStations(
              ((BaseListBinding)
                activity.binding).toolbarBinding.searchView.getQuery().toString());
        }
        
        // Runs after every SearchEvent that kind 2 receives, including ones that match no branch.
        // It adds up the filters across all types: 2 fuel and 1 service give a total of 3.
        int total = 0;
        for (final Object filterEntry : ((StationMapViewModel)
          activity.viewModel).filtersByType.entrySet()) {
          total +=
            ((List) ((Map.Entry) filterEntry).getValue())
              .size();
        }

        // Starts a delayed transition on the toolbar so that the layout change from the new count
        // is animated.
        TransitionManager.beginDelayedTransition(activity.toolbar);
        final FilterSummaryState observableBaseMap =
          ((BaseListBinding)activity.binding).listState;

        observableBaseMap.numberOfFilters = total;
        observableBaseMap.notifyPropertyChanged(219);
        observableBaseMap.notifyPropertyChanged(220);

        break;
      }
    case 5:
      {
        // Replaces the view model's filters for one type with the event's list.
        final FilterListEvent filterListEvent =
          (FilterListEvent)obj;

        ((StationMapViewModel)
          activity.viewModel).updateFilters(
            filterListEvent.filterType,
            filterListEvent.filters);

        break;
      }
    case 7:
      {
        final FilterEvent filterEvent =
          (FilterEvent)obj;

        final String name;

        final int nodeType;

        // Maps the filter type to a tab title and a tab index. GASOLINE and any type not listed
        // get index 0.
        switch (filterEvent.filterType)
        {
        case ELECTRIC:
          name = activity.
            getString(2131886702).toUpperCase();
          nodeType = 1;
          break;
        case SERVICE:
          name = activity.getString(
            2131886708).toUpperCase();
          nodeType = 2;
          break;
        case PAYMENTS:
          name = activity.getString(
            2131886704).toUpperCase();
          nodeType = 3;
          break;
        case SCHEDULE:
          name = activity.getString(
            2131886707).toUpperCase();
          nodeType = 4;
          break;
        case GASOLINE:
        default:
          name =
            activity.getString(2131886703)
            .toUpperCase();
          
          nodeType = 0;
        }

        // No title is updated while the activity has no tab adapter.
        if (
          activity.mapFragmentHelper
          != null)
        {
          final SpannableString title;

          final int size = filterEvent.count;

          // A positive count is added after a space: NAME with count 3 becomes "NAME 3". The spans
          // run from name.length() to the end, covering both the space and the digits.
          if (size > 0)
          {
            title = new SpannableString(
              name + " " + size);

            // Append the selected count as a small bold superscript
            final int start =
              name.length();
            int length =
              title.length();
            SpannableString title2 =
              title;
            title2.setSpan(
              new SuperscriptSpan(),
              start, length, 0);
            title2.setSpan(
              new RelativeSizeSpan(0.75f),
              start, length, 0);
            title2.setSpan(
              new ForegroundColorSpan(
                ContextCompat.getColor(
                  activity, 2131099705)),
              start, length, 0);
            title2.setSpan(
              new StyleSpan(Typeface.BOLD),
              start, length, 0);
          }
          else {
            title = new SpannableString(name);
          }

          TransitionManager.beginDelayedTransition(((BaseListBinding)activity.binding).tabLayout);
          TitledPagerAdapter filterPagerAdapter2 =
            activity.mapFragmentHelper;

          ArrayList titles =
            filterPagerAdapter2.titles;

          // Only indexes that have a tab are changed. With the four tabs built above, SCHEDULE's
          // index 4 fails this test and nothing changes.
          if ((titles.size() - 1) >= nodeType)
          {
            titles.set(
              nodeType,
              title);

            filterPagerAdapter2.refresh();
          }
        }

        break;
      }
    case 8:
      {
        final ScreenEvent screenEvent =
          (ScreenEvent)obj;

        final Object obj2 =
          screenEvent.payload;

        // Only Station payloads are handled, and any other payload leaves the event without
        // effect.
        if (obj2 instanceof Station)
        {
          final Station station =
            (Station)obj2;

          if (station != null)
          {
            if (screenEvent.screen.equals(
              NavigationTarget.STATION_DRIVE_TO))
            {
              // STATION_DRIVE_TO starts driving directions to the station's latitude, longitude
              // and name.
              MapsIntents.driveTo(
                activity,
                station.getLat(),
                station.getLng(),
                station.getName());
            }
            else if (screenEvent.screen.equals(
              NavigationTarget.STATION_DETAIL))
            {
              final StationResultsPagerAdapter stationPagerAdapter =
                activity.pagerHelper;

              final int currentItem =
                ((BaseListBinding)
                  activity.binding).viewPager.getCurrentItem();

              final StationCardFragment currentPage =
                (StationCardFragment)
                stationPagerAdapter.fragments.get(currentItem);

              // STATION_DETAIL opens the detail screen for the payload station.
              StationDetailActivity
                .start(
                  activity,
                  station);
            }
          }
        }

        break;
      }
    case 10:
      {
        final StationSelectEvent stationSelectEvent =
          (StationSelectEvent)obj;

        // Only SHOW_DETAIL moves the pager. indexOf returns -1 when the station is not in the
        // pager's list, and that -1 then goes to showFilterPage.
        if (stationSelectEvent.stationList.equals(
          MapAction.SHOW_DETAIL))
        {
          activity.showFilterPage(
            activity.pagerHelper.stations.indexOf(
              stationSelectEvent.station));
        }

        break;
      }
    default:
      {
        // The remaining kinds treat the argument as a SearchEvent that chooses which panel is
        // visible.
        final SearchEvent searchEvent =
          (SearchEvent)obj;

        if (searchEvent.equals(SearchEvent.SHOW_FILTERS))
        {
          activity.showFilters(true);
        }
        else if (searchEvent.equals(SearchEvent.SHOW_SEARCH))
        {
          activity.showFilters(false);
        }
        else if (searchEvent.equals(
          SearchEvent.SHOW_RESULTS_IN_MAP))
        {
          activity.hideKeyboard();

          // Checked after hideKeyboard. When the keyboard still reports open, the DelayedAction
          // waits 200 ms; otherwise it is posted with no delay.
          final int delay =
            AppConfig.isKeyboardOpen(
              ((BaseListBinding)
                activity.binding).rootView) ? 200 : 0;

          // A Handler created with no argument posts to the current thread's looper.
          new Handler().postDelayed(
            new DelayedAction(1, activity),
            delay);
        }
        else if (searchEvent.equals(
          SearchEvent.SHOW_RESULTS_IN_LIST))
        {
          activity.showResults(false);
        }

        break;
      }
    }
  }

  @Override
  public final void onItemClick(final Object obj) {
    // A click payload must be a Station, and each click opens that station's detail screen.
    final Station station =
      (Station)obj;

    StationDetailActivity
      .start(
        activity,
        station);
  }

}
