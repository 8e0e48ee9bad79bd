// Stand-in for com.google.android.datatransport.TransportScheduleCallback (Google data transport, a
// host these machines lack): told when an event was scheduled, with the error when it wasn't.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
