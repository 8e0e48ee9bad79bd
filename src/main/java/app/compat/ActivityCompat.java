package app.compat;

import android.app.Activity;

import android.os.Build;

import android.os.Handler;

import android.os.Looper;

import android.text.TextUtils;

import java.util.Arrays;

import androidx.core.content.ContextCompat;

import app.text.StringHelper;

public abstract class ActivityCompat extends ContextCompat {
    public static void requestPermissions(Activity activity, String[] strArr, int i) {
        // A null or empty permission fails the whole request before anything is asked. An empty
        // array passes this check.
        for (String str : strArr) {
            if (TextUtils.isEmpty(str)) {
                throw new IllegalArgumentException(StringHelper.concat(new StringBuilder("Permission request for permissions "), Arrays.toString(strArr), " must not contain null or empty values"));
            }
        }
        if (Build.VERSION.SDK_INT >= 23) {
            // Such activities check the request code before the request is made.
            if (activity instanceof ActivityProviderFactory) {
                ((ActivityProviderFactory) activity).validateRequestPermissionsRequestCode(i);
            }
            PermissionRequestApi.requestPermissions(activity, strArr, i);
        } else if (activity instanceof PermissionsResultCallback) {
            new Handler(Looper.getMainLooper()).post(new MultiTaskRunnable(i, 0, strArr, activity));
        }
    }
}
