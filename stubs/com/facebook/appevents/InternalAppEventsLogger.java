// Stand-in for com.facebook.appevents.InternalAppEventsLogger (Facebook app events, a host these machines lack):
// the SDK's own logger, keeping its events with those of the AppEventsLogger stand-in.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public class InternalAppEventsLogger {
    private final AppEventsLogger logger = new AppEventsLogger();

    /**
     * Context and application id are ignored; the events go to the one shared list whatever the
     * id.
     */
    public InternalAppEventsLogger(Context context, String applicationId) {
    }

    public void logEvent(String eventName, Bundle parameters) {
        logger.logEvent(eventName, parameters);
    }
}
