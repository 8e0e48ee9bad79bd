/*
 * It first lets SharedElementCallback's own onSharedElementEnd run, then passes 0 to
 * updateToolbarIcon. That is the same scale ActivityDispatcher's offset listener uses, where 0
 * means fully expanded. The icon is therefore set for the expanded app bar each time the shared
 * elements settle.
 */
package ui;

import android.app.SharedElementCallback;
import android.view.View;

import java.util.List;

import prio.app.presentation.view.activities.menus.stations.StationDetailActivity;

/**
 * Enter shared-element callback of the station detail screen: once the shared views have arrived
 * the toolbar menu icon is redrawn for the expanded toolbar (hidden, alpha 0).
 */
public final class SharedElementEnterCallback extends SharedElementCallback {
    public final StationDetailActivity activity;

    public SharedElementEnterCallback(StationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
        super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
        activity.updateToolbarIcon(0.0F);
    }
}
