/*
 * Requests runtime permissions and falls back on old platforms. Every name is checked first. On
 * API 23 and up, the activity may validate the request code before the platform request runs.
 * Below 23, a MultiTaskRunnable of kind 0 is posted to the main looper, and it reports each
 * permission's current grant state to the activity's result callback.
 */
package app.compat;

import android.app.Activity;

import android.os.Build;

import android.os.Handler;

import android.os.Looper;

import android.text.TextUtils;

import java.util.Arrays;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback;
import androidx.core.app.ActivityCompat.RequestPermissionsRequestCodeValidator;

public abstract class ActivityCompat extends ContextCompat {
    public static void requestPermissions(Activity activity, String[] strArr, int i) {
        // TextUtils.isEmpty is true for both null and "", so an array such as {"a", null} throws
        // and nothing is requested.
        for (String str : strArr) {
            if (TextUtils.isEmpty(str)) {
                throw new IllegalArgumentException(new StringBuilder("Permission request for permissions ").append(Arrays.toString(strArr)).append(" must not contain null or empty values").toString());
            }
        }
        // Below 23, an activity that does not implement the result callback gets no request and no
        // reply.
        if (Build.VERSION.SDK_INT >= 23) {
            if (activity instanceof RequestPermissionsRequestCodeValidator) {
                ((RequestPermissionsRequestCodeValidator) activity).validateRequestPermissionsRequestCode(i);
            }
            PermissionRequestApi.requestPermissions(activity, strArr, i);
        } else if (activity instanceof OnRequestPermissionsResultCallback) {
            new Handler(Looper.getMainLooper()).post(new MultiTaskRunnable(i, 0, strArr, activity));
        }
    }
}
