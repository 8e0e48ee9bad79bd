// Stand-in for com.google.firebase.heartbeatinfo.HeartBeatConsumer (Firebase heartbeats, a host these
// machines lack): the marker type of the components that want heartbeats.
package com.google.firebase.heartbeatinfo;

public interface HeartBeatConsumer {
}
