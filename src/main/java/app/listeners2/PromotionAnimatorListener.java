/*
 * Tracks whether the promotion station list activity is mid-animation and, when an animation ends,
 * can fit the map camera around the user's position and every station in the view model.
 * onAnimationStart sets the activity's animating flag and onAnimationEnd clears it, so the flag is
 * true only between those callbacks. A cancelled animation still reaches onAnimationEnd, because
 * Android calls it after onAnimationCancel.
 */
package app.listeners2;

import android.animation.Animator;

import java.util.AbstractCollection;
import java.util.Iterator;

import logging.Logger;
import com.google.android.gms.maps.model.LatLngBounds.Builder;
import app.menu.StationsMapViewModel;
import prio.app.domain.models.Station;
import prio.app.presentation.view.activities.menus.settings.PromotionStationListActivity;
import com.google.android.gms.maps.CameraUpdateFactory;

public final class PromotionAnimatorListener implements Animator.AnimatorListener {

    public final PromotionStationListActivity activity;

    // Whether the map camera is fitted to the stations when the animation ends
    public final boolean fitBounds;

    public PromotionAnimatorListener(PromotionStationListActivity activity, boolean fitBounds) {
        super();
        this.activity = activity;
        this.fitBounds = fitBounds;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        PromotionStationListActivity promotionStationListActivity = this.activity;
        promotionStationListActivity.animating = false;
        if (this.fitBounds) {
            StationsMapViewModel stationsMapViewModel = (StationsMapViewModel) promotionStationListActivity.viewModel;
            AbstractCollection stationList = stationsMapViewModel.stationList;
            // An empty station list skips the camera move entirely, even when a current position
            // is known.
            if (!stationList.isEmpty()) {
                Builder boundsBuilder = new Builder();
                // The current position is optional; when it is present it joins the bounds, so the
                // user stays in view alongside the stations.
                if (stationsMapViewModel.getCurrentPosition() != null) {
                    boundsBuilder.include(stationsMapViewModel.getCurrentPosition());
                }
                Iterator it = stationList.iterator();
                while (it.hasNext()) {
                    boundsBuilder.include(((Station) it.next()).getPosition());
                }
                // Any exception from the camera move, such as one raised before the map is laid
                // out, is logged, and the camera stays where it was.
                try {
                    stationsMapViewModel.googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), stationsMapViewModel.paddingPx));
                } catch (Exception e) {
                    Logger.log("Map not ready");
                }
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.activity.animating = true;
    }
}
