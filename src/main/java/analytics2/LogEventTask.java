package analytics2;

import android.content.Context;
import android.os.Bundle;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import sdk.AppExecutors;

import java.util.HashSet;

public final class LogEventTask implements Runnable {

    public final int mode;
    public final String eventName;
    public final Bundle parameters;

    // Both modes log the event the same way.
    @Override
    public final void run() {
        if(mode != 0) {
            // Skipped entirely while Crash reports this task disabled; any throwable goes to
            // Crash.handle and is never rethrown.
            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    HashSet set = AppExecutors.flags;
                    com.facebook.internal.Validate.sdkInitialized();
                    // Logs through the application context held by AppExecutors, passing eventName
                    // and parameters as given.
                    Context context = AppExecutors.appContext;
                    (new com.facebook.appevents.InternalAppEventsLogger(context, (String) null)).logEvent(eventName, parameters);
                } catch (Throwable error) {
                    CrashShieldHandler.handleThrowable(error, this);
                }
            }

        } else {
            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    HashSet set = AppExecutors.flags;
                    com.facebook.internal.Validate.sdkInitialized();
                    Context context = AppExecutors.appContext;
                    (new com.facebook.appevents.InternalAppEventsLogger(context, (String) null)).logEvent(eventName, parameters);
                } catch (Throwable error) {
                    CrashShieldHandler.handleThrowable(error, this);
                }
            }
        }
    }

    /**
     * Parameter order differs from field order: name, bundle, then mode.
     */
    public LogEventTask(final String eventName, final Bundle parameters, final int mode)
    {
        this.mode = mode;
        this.eventName = eventName;
        this.parameters = parameters;
    }
}
