/*
 * Links the promotion station list to navigation. Tapping a list item opens the detail screen for
 * that station. Toolbar menu clicks go to the activity's static handleMenuItem, and its boolean
 * result tells the toolbar whether the click was consumed.
 */
package app.listeners2;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.ui.base.OnItemClickListener;
import prio.app.domain.models.Station;
import prio.app.presentation.view.activities.menus.settings.PromotionStationListActivity;
import prio.app.presentation.view.activities.menus.stations.StationDetailActivity;

public final class PromotionStationClickHandler implements Toolbar.OnMenuItemClickListener, OnItemClickListener {

    public final PromotionStationListActivity activity;

    public PromotionStationClickHandler(PromotionStationListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object item) {
        // The item is cast without a check, so the list must only ever pass Station objects here.
        Station station = (Station) item;
        int i = PromotionStationListActivity.DEFAULT_VALUE;
        PromotionStationListActivity activity = this.activity;
        activity.getClass();
        StationDetailActivity.start(activity, station);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return PromotionStationListActivity.handleMenuItem(this.activity, menuItem);
    }
}
