// Stand-in for Play services' ObjectWrapper: wraps a local object as a binder (x: the wrapper a binder
// stands for, y: the object inside).
package F2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class d_2 extends Binder implements c_2 {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public final Object value;

    public d_2(Object value) {
        this.value = value;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static c_2 x(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof c_2) {
            return (c_2) local;
        }
        // A binder with no local wrapper throws here; asInterface in Play services would return a
        // proxy for it.
        throw new IllegalArgumentException("not a local object wrapper");
    }

    public static Object y(c_2 wrapper) {
        return wrapper == null ? null : ((d_2) wrapper).value;
    }
}
