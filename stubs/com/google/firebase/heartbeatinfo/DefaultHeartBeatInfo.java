// Stand-in for com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo (Firebase heartbeats, a host
// these machines lack): holds the application context; no heartbeat is stored or sent.
package com.google.firebase.heartbeatinfo;

import android.content.Context;

public final class DefaultHeartBeatInfo {
    public final Context context;

    public DefaultHeartBeatInfo(Context context) {
        this.context = context;
    }
}
