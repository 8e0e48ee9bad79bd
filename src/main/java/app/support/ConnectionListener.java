/*
 * Single-method callback that receives a ConnectionResult; implementers decide the reaction.
 */
package app.support;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionListener {
    void onConnectionFailed(ConnectionResult connectionResult);
}
