/*
 * Static forwarder to BaseMenuActivity.launchActivity, so the profile menu's callers need not
 * reference that activity class; how the screen is started is up to the delegate.
 */
package utils;

import android.app.Activity;

import app.presentation.navigation.BaseMenuActivity;

/**
 * Screen launches the profile screen's menu uses.
 */
public final class ActivityExtensions {
    private ActivityExtensions() {
    }

    /** Opens activityClass from activity; shouldClean clears the back stack (see BaseMenuActivity). */
    public static void launchActivity(Activity activity, Class<?> activityClass, boolean shouldClean) {
        BaseMenuActivity.launchActivity(activity, activityClass, shouldClean);
    }
}
