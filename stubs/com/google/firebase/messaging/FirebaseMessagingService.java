// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging), a host
// that these machines lack. Only the callbacks the app overrides; no messages arrive here, so they run
// only when something delivers one.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    /** Called for each message delivered to the app. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called when the device gets a new registration token. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null here, where the real service returns its own binder.
        return null;
    }
}
