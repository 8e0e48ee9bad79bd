// Stand-in for Play services maps' delegate interface of a shape (circle or line) on the map.
package N2;

import android.os.IInterface;

public interface c_2 extends IInterface {
}
