// Stand-in for Play services' IObjectWrapper: an object handed across a binder.
package F2;

import android.os.IInterface;

public interface c_2 extends IInterface {
}
