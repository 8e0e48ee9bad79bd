// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics), a host that these
// machines lack. Only the members the app calls; events and the user id go to the log instead of
// being uploaded.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /** One instance for the whole process, as with the real library. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        // Ignores context, which the real getInstance uses to set up the library.
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle parameters) {
        Log.d(TAG, "event " + name + (parameters == null ? "" : " " + parameters));
    }

    /** The app logs its events by name alone. */
    public void logEvent(String name) {
        logEvent(name, null);
    }

    /** The same event by name, under the name part of the screens call. */
    public void trackEvent(String name) {
        logEvent(name, null);
    }

    /** A null id clears the user. */
    public void setUserId(String id) {
        Log.d(TAG, "user " + id);
    }
}
