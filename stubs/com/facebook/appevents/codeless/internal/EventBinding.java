// Stand-in for com.facebook.appevents.codeless.internal.EventBinding (Facebook app events, a host these machines
// lack): which app event a tapped view logs.
package com.facebook.appevents.codeless.internal;

public final class EventBinding {
    private final String eventName;

    public EventBinding(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
