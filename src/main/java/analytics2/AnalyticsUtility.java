/*
 * Holds process-wide static analytics state and hands out an anonymous id that is created on the
 * first request and then reused.
 */
package analytics2;

import android.hardware.SensorManager;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import crashguard.Crash;

public abstract class AnalyticsUtility {
    public static final ShakeDetector lock = new ShakeDetector();
    public static final AtomicBoolean initialized = new AtomicBoolean(true);
    public static final AtomicBoolean activated = new AtomicBoolean(false);
    public static volatile Boolean cachedFlag = Boolean.FALSE;
    public static final m1.a_2 executor = new m1.a_2(13);
    public static AppConfig sessionHolder;
    public static SensorManager sensorManager;
    public static String anonymousId;

    /**
     * Returns null without creating an id while Crash reports this class disabled, and also
     * returns null after passing any thrown error to Crash.handle.
     */
    public static String getAnonymousId() {
        if (Crash.isDisabled(AnalyticsUtility.class)) {
            return null;
        } else {
            try {
                // The id is a random UUID string, kept in the static field and returned by later
                // calls.
                if (anonymousId == null) {
                    anonymousId = UUID.randomUUID().toString();
                }

                return anonymousId;
            } catch (Throwable error) {
                Crash.handle(error, AnalyticsUtility.class);
                return null;
            }
        }
    }
}
