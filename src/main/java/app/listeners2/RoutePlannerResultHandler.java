/*
 * A single RxJava Consumer serves many subscriptions on the route planner screen, and the
 * constructor's mode decides how each emitted value is handled. Modes 0, 1, 5, 7 and 9 hand a
 * Disposable to the activity's addStopDisposable. The other modes react to events: opening a
 * location in a maps app, rebuilding the fuel filter pager, logging errors, launching place
 * autocomplete, applying a chosen filter, or swapping views with an animation. Each value is cast
 * to the type its mode expects, so a consumer built with the wrong mode for its stream throws
 * ClassCastException.
 */
package app.listeners2;

import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapters.FragmentPagerAdapter;
import pager.FilterPagerAdapter;
import app.event.BooleanEvent;
import app.event.FilterListEvent;
import app.event.LocationEvent;
import app.event.ScreenComponent;
import app.events2.SearchEvent;
import app.menu.TripPlannerViewModel;
import app.ui.binding.OnboardingBinding;
import filters.FilterPageFactory;
import io.reactivex.disposables.Disposable;
import prio.app.domain.models.Filter;
import prio.app.domain.models.FilterType;
import prio.app.domain.models.Fuel;
import prio.app.presentation.view.activities.menus.settings.RoutePlannerActivity;
import analytics2.MapsIntents;
import io.reactivex.functions.Consumer;

public final class RoutePlannerResultHandler implements Consumer {

    // Selects which event this consumer handles
    public final int mode;

    public final RoutePlannerActivity activity;

    public RoutePlannerResultHandler(RoutePlannerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object disposable) {
        Disposable disposable1;
        int defaultValue;

        RoutePlannerActivity routePlannerActivity = this.activity;
        switch (mode) {
            case 0:
                // Modes 0, 1, 5, 7 and 9 behave the same, each passing its subscription's
                // Disposable to the activity.
                disposable1 = (Disposable) disposable;
                defaultValue = RoutePlannerActivity.DEFAULT_VALUE;
                routePlannerActivity.addStopDisposable(disposable1);
                return;

            case 1:
                disposable1 = (Disposable) disposable;
                defaultValue = RoutePlannerActivity.DEFAULT_VALUE;
                routePlannerActivity.addStopDisposable(disposable1);
                return;

            case 2:
                LocationEvent locationEvent = (LocationEvent) disposable;
                defaultValue = RoutePlannerActivity.DEFAULT_VALUE;
                routePlannerActivity.getClass();
                // The event's coordinates and title are passed to MapsIntents.openLocation
                // together with the activity as the context.
                LatLng latLng = locationEvent.latLng;
                double d = latLng.latitude;
                double d2 = latLng.longitude;
                String str = locationEvent.title;
                MapsIntents.openLocation(routePlannerActivity, d, d2, str);
                return;

            case 3:
                SearchEvent searchEvent = (SearchEvent) disposable;
                defaultValue = RoutePlannerActivity.DEFAULT_VALUE;
                routePlannerActivity.getClass();
                // Only UPDATE_FILTERS rebuilds the pager; any other search event is ignored.
                if (searchEvent.equals(SearchEvent.UPDATE_FILTERS)) {
                    // Copies the view model's polylinePoints as Filter objects and keeps only the
                    // Fuel instances; for example, two Fuel entries and one other filter yield a
                    // two-item list.
                    ArrayList<Filter> filters = new ArrayList<>(((TripPlannerViewModel) routePlannerActivity.viewModel).polylinePoints);
                    List<Filter> fuelFilters = new ArrayList<>();
                    for (Filter filter : filters) {
                        if (filter instanceof Fuel) {
                            fuelFilters.add(filter);
                        }
                    }
                    // Each update builds a new FilterPagerAdapter and sets it on the binding's
                    // pager, replacing the previous pages instead of changing them.
                    FragmentPagerAdapter filterPagerAdapter = new FilterPagerAdapter(routePlannerActivity.getSupportFragmentManager());
                    filterPagerAdapter.setItems(FilterPageFactory.create(FilterType.GASOLINE, fuelFilters, false));
                    ((OnboardingBinding) routePlannerActivity.binding).pager.setAdapter(filterPagerAdapter);
                }
                return;

            case 4:
                Throwable throwable = (Throwable) disposable;
                defaultValue = RoutePlannerActivity.DEFAULT_VALUE;
                routePlannerActivity.logError(throwable);
                return;

            case 5:
                disposable1 = (Disposable) disposable;
                defaultValue = RoutePlannerActivity.DEFAULT_VALUE;
                routePlannerActivity.addStopDisposable(disposable1);
                return;

            case 6:
                BooleanEvent booleanEvent = (BooleanEvent) disposable;
                defaultValue = RoutePlannerActivity.DEFAULT_VALUE;
                routePlannerActivity.getClass();
                // Places must be initialized before an autocomplete intent is built; this check
                // skips initializing it again on later events.
                if (!Places.isInitialized()) {
                    String googleMapsApiKey = "YOUR_PLACES_API_KEY";
                    Places.initialize(routePlannerActivity.getApplicationContext(), googleMapsApiKey);
                }
                // Overlay mode shows the search on top of the current screen, and only the name
                // and coordinates of the chosen place are requested.
                Autocomplete.IntentBuilder builder = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY,
                        Arrays.asList(com.google.android.libraries.places.api.model.Place.Field.NAME, com.google.android.libraries.places.api.model.Place.Field.LAT_LNG));
                // Limits autocomplete suggestions to the country code "pt".
                builder.setCountry("pt");
                Intent build = builder.build(routePlannerActivity);

                // The request code carries the event's flag, 1 for true and 2 for false, so the
                // two kinds of request can be told apart when the result returns.
                routePlannerActivity.startActivityForResult(build,
                        booleanEvent.value ? 1 : 2);
                return;

            case 7:
                disposable1 = (Disposable) disposable;
                defaultValue = RoutePlannerActivity.DEFAULT_VALUE;
                routePlannerActivity.addStopDisposable(disposable1);
                return;

            case 8:
                FilterListEvent filterListEvent = (FilterListEvent) disposable;
                defaultValue = RoutePlannerActivity.DEFAULT_VALUE;
                TripPlannerViewModel tripPlannerViewModel = (TripPlannerViewModel) routePlannerActivity.viewModel;
                // Only the first filter in the event is kept; an empty list sets the filter to
                // null.
                tripPlannerViewModel.filter = filterListEvent.filters.isEmpty() ? null : (Filter) filterListEvent.filters.get(0);
                // Clearing the route repository's cache stops routes built under the previous
                // filter from being reused.
                tripPlannerViewModel.routeRepository.cache.clear();
                // Three properties are notified so that every bound view depending on the filter
                // refreshes.
                tripPlannerViewModel.notifyPropertyChanged(239);
                tripPlannerViewModel.notifyPropertyChanged(182);
                tripPlannerViewModel.notifyPropertyChanged(181);
                return;

            case 9:
                disposable1 = (Disposable) disposable;
                defaultValue = RoutePlannerActivity.DEFAULT_VALUE;
                routePlannerActivity.addStopDisposable(disposable1);
                return;

            default:
                // Any mode above 9 lands here; the ScreenComponent is only cast, never read,
                // before animateSwap runs.
                ScreenComponent screenComponent = (ScreenComponent) disposable;
                defaultValue = RoutePlannerActivity.DEFAULT_VALUE;
                routePlannerActivity.animateSwap();
        }
    }
}
