/*
 * Routes callbacks of a StationsActivity through one class whose kind code picks the branch. It
 * serves as an RxJava Consumer, an activity-result callback and a toolbar menu listener. As a
 * Consumer it handles navigation ScreenEvents, registers Disposables with the activity, fills and
 * updates the station results pager, tracks whether search results are open, reacts to map actions
 * and shows errors and the one-time search coachmark. As a result callback it either shows the
 * filter coachmark or posts a postpone request for the active campaign through the view model's
 * coupon repository. Menu clicks are handed to a static StationsActivity method.
 */
package app.presentation.ui;

import pagers.StationResultsPagerAdapter;

import android.content.Intent;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui.binding.MainLayoutBinding;

import app.coachmark.CoachmarkPopup;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

import app.event.ScreenEvent;
import app.event.ScreenComponent;
import app.event.StationSelectEvent;

import app.nif.FunctionDispatcher;

import app.payments.PaymentMethodsIntents;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import app.map2.MapEventListener;
import app.map2.MapViewModel;

import app.error.MappingFunction;

import analytics2.MapsIntents;

import app.presentation.navigation.BaseMenuActivity;

import app.events2.MapAction;
import app.events2.NavigationTarget;


import prio.app.R;
import prio.app.domain.models.Station;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;
import prio.app.presentation.view.activities.menus.stations.StationDetailActivity;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;
import prio.app.presentation.view.activities.tours.AppTourActivity;

import app.fenrotor.callbacks.FenroTorActionTask;

import app.payment2.CouponRepository;
import repositories.ResultCallback;

import app.payment.request.PostponeActiveCampaignRequest;

import campaign.remote.PostponeActiveCampaignRemote;

import retrofit2.Response;


import app.presentation.tour2.BaseToolbarActivity;

import services.LoyaltyService;


import storage.CampaignStore;

import androidx.appcompat.widget.Toolbar;

/**
 * One instance serves one role; kind matters only for accept, while onActivityResult and
 * onMenuItemClick ignore it.
 */
public final class ActivityEventHandler implements Consumer, ActivityResultCallback, Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final StationsActivity activity;

    public ActivityEventHandler(StationsActivity stationsActivity, int kind) {
        this.kind = kind;
        this.activity = stationsActivity;
    }

    /**
     * Acts only on an OK result that carries data. The coachmark key is checked first and returns
     * early, so a result with both keys never reaches the postpone request.
     */
    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        BaseToolbarActivity activity = (BaseToolbarActivity) this.activity;
        // -1 is Activity.RESULT_OK
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            if (intent != null) {
                if (intent.getExtras().containsKey("codeCoachMarkKey")) {
                    // Anchors the coachmark on the search panel's filter button and passes a
                    // NullSupplier as its callback.
                    CoachmarkPopup.show(activity, ((MainLayoutBinding) activity.binding).rootContainer, ((MainLayoutBinding) activity.binding).searchPanel.filterButton, true, new NullSupplier());
                    return;
                }
                // The postpone request is sent only when a user is signed in and an active
                // campaign exists; otherwise the result is dropped without feedback.
                if (intent.getExtras().containsKey("codePostponeKey")) {
                    MapViewModel mapViewModel = (MapViewModel) activity.viewModel;
                    if (mapViewModel.sessionManager.getUser() != null) {
                        CouponRepository couponRepository = mapViewModel.couponRepository;
                        if (CampaignStore.getActiveCampaign() != null) {
                            Long campaignId = CampaignStore.getActiveCampaign().getCampaignId();
                            LoyaltyService loyaltyService = couponRepository.service;
                            // Builds the request from the active campaign id with null as the
                            // second argument, then chains three map steps before the view model's
                            // refresh transformer wraps it.
                            io.reactivex.Single<Response<PostponeActiveCampaignRemote>> postponeCall = loyaltyService.loyaltyApi.addPostponeCampaignAlert(new PostponeActiveCampaignRequest(campaignId, null));
                            io.reactivex.Single mappedCall = postponeCall.map(new MappingFunction(0, loyaltyService));
                            FunctionDispatcher functionDispatcher = new FunctionDispatcher(12);
                            io.reactivex.Single flatMapped = new io.reactivex.internal.operators.single.SingleMap(mappedCall, functionDispatcher);
                            io.reactivex.Single apiCall = new io.reactivex.internal.operators.single.SingleMap(flatMapped, new ResultCallback(0));
                            // The view model's transformer is applied before observeOn, so the
                            // listeners below run on the Android main thread.
                            io.reactivex.Single scheduled = ((io.reactivex.Single) mapViewModel.createRefreshListener().apply(apiCall)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                            MapEventListener successListener = new MapEventListener(mapViewModel, 0);
                            MapEventListener errorListener = new MapEventListener(mapViewModel, 6);
                            // MapEventListener kind 0 receives success and kind 6 receives errors.
                            scheduled.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(successListener, errorListener));
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        StationsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // TUTORIAL_APP opens the app tour regardless of payload. Every other target needs
                // a Station payload, and a non-Station or null payload is ignored.
                ScreenEvent screenEvent = (ScreenEvent) obj;
                StationsActivity eventActivity = this.activity;
                if (screenEvent.screen.equals(NavigationTarget.TUTORIAL_APP)) {
                    eventActivity.startActivity(new Intent(eventActivity, AppTourActivity.class));
                    return;
                }
                Object payload = screenEvent.payload;
                if (payload instanceof Station) {
                    Station station = (Station) payload;
                    if (station != null) {
                        if (screenEvent.screen.equals(NavigationTarget.STATION_DRIVE_TO)) {
                            // Directions use the station's latitude, longitude and name.
                            MapsIntents.openDirections(eventActivity, station.getLat(), station.getLng(), station.getName());
                        } else if (screenEvent.screen.equals(NavigationTarget.STATION_PRIO_GO)) {
                            Integer id = station.getId();
                            // Opens FenroTorActivity with the station id under
                            // EXTRA_OPTIONAL_STATION, so that screen can start with this station
                            // chosen.
                            Intent fenroTorIntent = BaseMenuActivity.buildIntent(eventActivity, FenroTorActivity.class, false);
                            fenroTorIntent.putExtra("EXTRA_OPTIONAL_STATION", id);
                            eventActivity.startActivity(fenroTorIntent);
                        }
                        if (screenEvent.screen.equals(NavigationTarget.STATION_DETAIL)) {
                            StationDetailActivity.start(eventActivity, station);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1: {
                // Kinds 1, 3, 5, 7, 11, 15 and 18 all hand their Disposable to addStopDisposable,
                // while kind 12 uses addDisposable instead.
                Disposable disposable = (Disposable) obj;
                activity.addStopDisposable(disposable);
                return;
            }
            case 2:
                ScreenComponent screenComponent = (ScreenComponent) obj;
                activity.toggleMenu();
                return;
            case 3: {
                Disposable disposable = (Disposable) obj;
                activity.addStopDisposable(disposable);
                return;
            }
            case 4:
                ScreenComponent event = (ScreenComponent) obj;
                activity.openPager();
                return;
            case 5: {
                Disposable disposable = (Disposable) obj;
                activity.addStopDisposable(disposable);
                return;
            }
            case 6:
                // A null list is ignored. The first non-null list creates the pager adapter and
                // attaches it to the pager. Later lists replace the adapter's list with a copy and
                // refresh it. Example: a first emission of 3 stations builds the adapter; a second
                // of 5 swaps in a new list of those 5.
                List stations = (List) obj;
                if (stations != null) {
                    if (activity.pagerAdapter == null) {
                        StationResultsPagerAdapter stationResultsPagerAdapter = new StationResultsPagerAdapter(activity.getSupportFragmentManager(), stations);
                        activity.pagerAdapter = stationResultsPagerAdapter;
                        ((MainLayoutBinding) activity.binding).pager.setAdapter(stationResultsPagerAdapter);
                        return;
                    }
                    StationResultsPagerAdapter existingAdapter = activity.pagerAdapter;
                    existingAdapter.stations.clear();
                    existingAdapter.stations = new ArrayList(stations);
                    existingAdapter.refresh();
                    return;
                }
                return;
            case 7: {
                Disposable disposable = (Disposable) obj;
                activity.addStopDisposable(disposable);
                return;
            }
            case 9:
                Integer bottomBannerHeight = (Integer) obj;
                MapViewModel mapViewModel = (MapViewModel) activity.viewModel;
                Logger.debug("banners height:" + bottomBannerHeight);
                // The banner height goes into mapPaddingX unchanged, after a debug log.
                mapViewModel.mapPaddingX = bottomBannerHeight.intValue();
                return;
            case 11: {
                Disposable disposable = (Disposable) obj;
                activity.addStopDisposable(disposable);
                return;
            }
            case 12: {
                Disposable disposable = (Disposable) obj;
                activity.addDisposable(disposable);
                return;
            }
            case 13:
                List stationsList = (List) obj;
                // isSearchOpen records whether results exist and is read again by
                // ObserverDispatcher kind 2. An empty list only hides heightPager and leaves the
                // adapter's previous items in place.
                activity.isSearchOpen = !stationsList.isEmpty();
                if (!stationsList.isEmpty()) {
                    activity.stationsAdapter.setItems(stationsList);
                    PaymentMethodsIntents.setVisible(((MainLayoutBinding) activity.binding).heightPager, true);
                    return;
                }
                PaymentMethodsIntents.setVisible(((MainLayoutBinding) activity.binding).heightPager, false);
                return;
            case 14:
                StationSelectEvent selectEvent = (StationSelectEvent) obj;
                // Expects pagerAdapter to have been created by kind 6 already. UPDATE finds the
                // station with indexOf (equals) and swaps it at the same position, so page order
                // is kept; a station not in the list is ignored.
                if (selectEvent.action.equals(MapAction.UPDATE)) {
                    StationResultsPagerAdapter adapter = activity.pagerAdapter;
                    Station updatedStation = selectEvent.station;
                    if (updatedStation != null) {
                        int indexOf = adapter.stations.indexOf(updatedStation);
                        if (indexOf >= 0) {
                            adapter.stations.remove(indexOf);
                            adapter.stations.add(indexOf, updatedStation);
                            adapter.refresh();
                            return;
                        }
                        return;
                    }
                    return;
                } else if (selectEvent.action.equals(MapAction.SHOW_DETAIL)) {
                    // The index comes from indexOf on the adapter's list and is -1 when the
                    // station is absent; it is passed on unchanged together with the selected
                    // flag.
                    activity.showPageAt(activity.pagerAdapter.stations.indexOf(selectEvent.station), selectEvent.selected);
                    return;
                } else {
                    return;
                }
            case 15: {
                Disposable disposable = (Disposable) obj;
                activity.addStopDisposable(disposable);
                return;
            }
            case 16:
                StationSelectEvent routeEvent = (StationSelectEvent) obj;
                // Only DRAW_ROUTE is handled; the event's position is passed to the view model's
                // drawRoute.
                if (routeEvent.action.equals(MapAction.DRAW_ROUTE)) {
                    ((MapViewModel) activity.viewModel).drawRoute(routeEvent.position);
                    return;
                }
                return;
            case 17:
                Throwable throwable = (Throwable) obj;
                // The Throwable itself is not shown; the user sees the general internal error
                // text, and only when that resource resolves to a non-empty string.
                String string = activity.getString(R.string.general_internal_error);
                if (string != null && !string.isEmpty()) {
                    activity.uiObservables.showError(string);
                    return;
                }
                return;
            case 18: {
                Disposable disposable = (Disposable) obj;
                activity.addStopDisposable(disposable);
                return;
            }
            default:
                // Reached by kind 19 and by any kind without its own case, such as 8 or 10, so
                // such a handler must receive a Boolean.
                Boolean isSearchEmpty = (Boolean) obj;
                // Shows the coachmark only once
                if (isSearchEmpty.booleanValue() && !activity.coachmarkShown) {
                    // The flag is set before the popup is shown. A later true emission then finds
                    // it set and does nothing.
                    activity.coachmarkShown = true;
                    CoachmarkPopup.show(activity, ((MainLayoutBinding) activity.binding).rootContainer, ((MainLayoutBinding) activity.binding).searchPanel.searchButton, false, new FenroTorActionTask(activity, 2));
                    return;
                }
                return;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returns whatever handleMenuItem reports about whether the click was consumed.
        return StationsActivity.handleMenuItem(this.activity, menuItem);
    }
}
