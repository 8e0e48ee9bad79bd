/*
 * Copies the preferences object and two key names out of SharedPrefs once, at construction, so
 * screens can read and write their one-time flags without holding SharedPrefs.
 */
package cache;

import android.content.SharedPreferences;

import app.data.cache.SharedPrefs;

/**
 * The one-time flags the FenroTor screen and the stations screen store in the app's preferences:
 * the rate-app answer and the stations coachmark.
 */
public final class AppState {
    /**
     * The same preferences object that SharedPrefs holds, so a flag written here is seen through
     * SharedPrefs as well.
     */
    public final SharedPreferences preferences;
    // Stored true once the user answered the rate-app dialog.
    public final String fenroTorFlagKey;
    // Stored true once the stations coachmark was shown.
    public final String stationsFlagKey;

    public AppState(SharedPrefs sharedPrefs) {
        this.preferences = sharedPrefs.preferences;
        this.fenroTorFlagKey = sharedPrefs.userRatedAppKey;
        this.stationsFlagKey = sharedPrefs.stationsCoachmarkShownKey;
    }
}
