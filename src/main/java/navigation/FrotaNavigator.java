/*
 * This is a static-only helper. start only forwards to startRegisterForResult, so both open the
 * same screen. The result comes back to the given activity's onActivityResult under that request
 * code.
 */
package navigation;

import android.app.Activity;
import android.content.Intent;

import prio.app.presentation.view.activities.payments.frota.FrotaCardRegisterActivity;

/**
 * Opens the fleet-card register screen for a result; the request code comes from the caller.
 */
public final class FrotaNavigator {
    /**
     * The constructor is private so the class is reached only through its static methods.
     */
    private FrotaNavigator() {
    }

    public static void startRegisterForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, FrotaCardRegisterActivity.class), requestCode);
    }

    public static void start(Activity activity, int requestCode) {
        startRegisterForResult(activity, requestCode);
    }
}
