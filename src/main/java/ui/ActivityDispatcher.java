/*
 * One class serves the station detail screen as Rx consumer, toolbar menu listener and app bar
 * offset listener. Each instance is built with one kind and registered where that role is needed.
 * accept switches on kind, while the menu and offset callbacks ignore it, so only the registration
 * decides whether they run. All roles act on the activity's public state: its station, binding,
 * view model, bottom sheet and stop disposables.
 */
package ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import analytics2.MapsIntents;

import filters.FilterPagerAdapter;

import app.event.ScreenEvent;
import app.map2.StationDetailPresenter;
import app.ui.binding.CollapsingPagerBinding;
import app.events2.NavigationTarget;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import prio.app.domain.models.Station;
import prio.app.presentation.view.activities.menus.stations.StationDetailActivity;

/**
 * Receives the subscriptions, events and menu clicks of the station detail screen; kind picks which
 * one this instance handles: 0 and 2 subscription handles, 1 screen events, 3 station reloads, 4 the
 * toolbar menu, 5 the app bar's offset.
 */
public final class ActivityDispatcher implements Consumer, Toolbar.OnMenuItemClickListener, AppBarLayout.OnOffsetChangedListener {
    public final StationDetailActivity activity;
    public final int kind;

    public ActivityDispatcher(StationDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
            case 2:
                // Subscriptions made in onSubscribe (onStart) end with the screen's stop.
                activity.addStopDisposable((Disposable) obj);
                return;
            case 1: {
                // The value must be a ScreenEvent; any other value fails this cast.
                ScreenEvent screenEvent = (ScreenEvent) obj;
                // Events without a station of their own act on the station shown.
                Station station = screenEvent.payload instanceof Station ? (Station) screenEvent.payload : activity.station;
                // When there is no station at all, the map and pump targets do nothing; screens
                // other than these three are ignored.
                if (screenEvent.screen == NavigationTarget.STATION_DRIVE_TO && station != null) {
                    MapsIntents.openMap(activity, station.getLat(), station.getLng(), station.getName());
                } else if (screenEvent.screen == NavigationTarget.PRIO_GO && station != null) {
                    // Paying at the pump of the station shown, as the station's card opens it.
                    android.content.Intent intent = app.presentation.navigation.BaseMenuActivity.buildIntent(activity,
                            prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity.class, false);
                    // The pump screen receives the station's id under EXTRA_OPTIONAL_STATION.
                    activity.startActivity(intent.putExtra("EXTRA_OPTIONAL_STATION", station.getId()));
                } else if (screenEvent.screen == NavigationTarget.PAY_IN_STORE && activity.bottomSheet != null) {
                    activity.bottomSheet.show();
                }
                return;
            }
            case 3:
                // The presenter reloaded its station: the bound views read it again, and the two
                // pagers page its fuels (kind 0) and its services, three a page.
                if (activity.binding != null) {
                    // invalidateAll makes every binding expression read the reloaded station again
                    // before the pagers are rebuilt.
                    activity.binding.invalidateAll();
                    // These casts require the binding to be a CollapsingPagerBinding and the view
                    // model a StationDetailPresenter.
                    CollapsingPagerBinding pagers = (CollapsingPagerBinding) activity.binding;
                    StationDetailPresenter presenter = (StationDetailPresenter) activity.viewModel;
                    // Each reload replaces both adapters, and each indicator is attached after its
                    // pager has the new adapter.
                    pagers.pager.setAdapter(new FilterPagerAdapter(activity.getSupportFragmentManager(), presenter.getFuelTypes(), 0));
                    pagers.pagerIndicator.attachViewPager(pagers.pager);
                    pagers.secondaryPager.setAdapter(new FilterPagerAdapter(activity.getSupportFragmentManager(), presenter.station.getServices(), 1));
                    pagers.secondaryIndicator.attachViewPager(pagers.secondaryPager);
                }
                return;
            // Kinds 4 and 5, and any unknown kind, take no values here.
            default:
                return;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Whatever handleMenuItem returns is the click's consumed flag.
        return StationDetailActivity.handleMenuItem(activity, item);
    }

    /** The app bar's offset last told (kind 5); it starts expanded, the icon hidden. */
    private int offset;

    /**
     * The share of the app bar's scroll range collapsed, 0 expanded and 1 fully collapsed, once the
     * offset changes: the app bar tells its offset at each layout, and the icon's update lays it out again.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBar, int verticalOffset) {
        if (verticalOffset != offset) {
            offset = verticalOffset;
            // The offset is zero or negative, hence the sign flip. Example: an offset of -150 with
            // a scroll range of 300 gives 0.5, half collapsed, and -300 gives 1.
            activity.updateToolbarIcon(-verticalOffset / (float) appBar.getTotalScrollRange());
        }
    }
}
