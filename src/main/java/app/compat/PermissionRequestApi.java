/*
 * Static wrappers over Activity and SharedElementCallback calls. ActivityCompat calls
 * requestPermissions only on API 23 and up, where the Activity method exists.
 */
package app.compat;

import android.app.Activity;

import android.app.SharedElementCallback;

public abstract class PermissionRequestApi {
    /**
     * listener must be a SharedElementCallback.OnSharedElementsReadyListener, or the cast throws.
     */
    public static void notifySharedElementsReady(Object listener) {
        ((SharedElementCallback.OnSharedElementsReadyListener) listener).onSharedElementsReady();
    }

    public static boolean shouldShowPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
