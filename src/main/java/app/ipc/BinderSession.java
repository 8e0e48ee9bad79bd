/*
 * Passes a binder, a string and an int unchanged to the superclass constructor.
 */
package app.ipc;

import android.os.IBinder;

public final class BinderSession extends I2.a_2 {
    public BinderSession(IBinder iBinder, String str, int value) {
        super(iBinder, str, value);
    }
}
