// Stand-in for com.facebook.appevents.codeless.CodelessLoggingEventListener (Facebook app events, a host these
// machines lack): logs the event bound to a tapped view through the InternalAppEventsLogger stand-in.
package com.facebook.appevents.codeless;

import android.os.Bundle;
import android.view.View;

import com.facebook.appevents.InternalAppEventsLogger;
import com.facebook.appevents.codeless.internal.EventBinding;

public final class CodelessLoggingEventListener {
    private CodelessLoggingEventListener() {
    }

    public static void logEvent(EventBinding mapping, View rootView, View hostView) {
        // Logs an empty bundle, whereas the SDK fills in the parameters bound to the views.
        new InternalAppEventsLogger(hostView.getContext(), null).logEvent(mapping.getEventName(), new Bundle());
    }
}
