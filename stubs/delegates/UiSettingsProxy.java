// Stand-in for Play services maps' proxy of the UI settings delegate (IUiSettingsDelegate), over the
// UiSettings stand-in.
package delegates;

import android.os.IBinder;

public final class UiSettingsProxy extends remote.RemoteProxy {
    public UiSettingsProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }
}
