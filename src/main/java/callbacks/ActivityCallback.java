/*
 * Receives the answer to a permission request and passes back to the activity only an explicit
 * grant, which makes the activity run its permission step again.
 */
package callbacks;

import app.events.BooleanCallback;

import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;

/**
 * The answer to the FenroTor screen's location permission request (kind 9, the only kind used):
 * once granted, the screen's location features are turned on (requestLocationPermissions finds
 * the permissions granted).
 */
public final class ActivityCallback implements BooleanCallback {
    public final int kind;
    public final FenroTorActivity activity;

    public ActivityCallback(int kind, FenroTorActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(Boolean granted) {
        // A null answer counts as refused, the same as false, so the activity is not called.
        if (granted != null && granted) {
            activity.requestLocationPermissions();
        }
    }
}
