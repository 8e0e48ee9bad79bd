/*
 * A broadcast receiver that carries a kind and an owner. On each broadcast it acts only when kind
 * is 2, by calling the owner's onChange.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.error.BaseApiErrorHandler;

/**
 * Receiver that BaseApiErrorHandler.setup registers; kind 2 tells its owner that a broadcast of
 * its filter arrived.
 */
public final class ChangeReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public ChangeReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other kind ignores the broadcast. With kind 2 the owner must be a
        // BaseApiErrorHandler, or the cast throws ClassCastException.
        if (kind == 2) {
            ((BaseApiErrorHandler) owner).onChange();
        }
    }
}
