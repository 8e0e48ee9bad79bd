// Stand-in for the Play services client bound to a ConnectionService (its real name is not public; the app names
// it clients.ConnectionClient): a GmsClient whose service is that binder proxy.
package clients;

import com.google.android.gms.common.internal.GmsClient;

public class ConnectionClient extends GmsClient<ConnectionService> {
}
