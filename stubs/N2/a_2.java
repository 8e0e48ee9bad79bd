// Stand-in for Play services maps' proxy of a shape delegate (circle or line) over its binder.
package N2;

import android.os.IBinder;

public final class a_2 extends I2.a_2 implements c_2 {
    public a_2(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
