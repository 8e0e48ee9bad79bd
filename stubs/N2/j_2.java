// Stand-in for Play services maps' marker delegate interface (IMarkerDelegate), as the app's own marker
// code (app.maps.internal.MarkerDelegate) reaches it.
package N2;

import android.os.IInterface;

public interface j_2 extends IInterface {
}
