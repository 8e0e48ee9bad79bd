/*
 * Base screen that seeds the connected flag from the stored online state on create, registers a
 * NetworkReceiver for connectivity-change broadcasts, and unregisters it on destroy. Subclasses
 * supply onConnectivityChanged.
 */
package app.fenrotor.callbacks;

import android.content.IntentFilter;
import android.os.Bundle;

import app.presentation.tour2.BaseToolbarActivity;

import receivers.NetworkReceiver;

public abstract class ConnectivityActivity extends BaseToolbarActivity {

    public boolean connected;
    public final NetworkReceiver connectivityReceiver = new NetworkReceiver(4, this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connected = preferences.isOnline();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectivityReceiver, filter);
    }

    /**
     * Final so no subclass can skip unregistering; the receiver registered in onCreate has to be
     * removed before the activity goes away.
     */
    @Override
    public final void onDestroy() {
        unregisterReceiver(connectivityReceiver);
        super.onDestroy();
    }

    public abstract void onConnectivityChanged(boolean isConnected);
}
