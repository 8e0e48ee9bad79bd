/*
 * A broadcast receiver that rereads the online state from the owner's preferences on each
 * broadcast. It reports the state only when it differs from the state last stored on the activity.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.fenrotor.callbacks.ConnectivityActivity;

/**
 * Connectivity broadcasts of a screen; kind 4 updates a ConnectivityActivity's connected state
 * and tells it when the state changed.
 */
public final class NetworkReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public NetworkReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The owner is cast whatever the kind, so it must be a ConnectivityActivity or the cast
        // throws ClassCastException.
        ConnectivityActivity activity = (ConnectivityActivity) this.owner;
        boolean online = activity.preferences.isOnline();
        // The state is stored before the callback, so repeated broadcasts with the same state do
        // nothing: with connected false, readings of true then true call onConnectivityChanged
        // once, with true.
        if (online != activity.connected) {
            activity.connected = online;
            activity.onConnectivityChanged(online);
        }
    }
}
