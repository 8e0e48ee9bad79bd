/*
 * Builds map camera updates by writing arguments into a Parcel, sending it through the
 * camera-update factory's binder proxy and wrapping the returned binder in a CameraMove. Both
 * methods follow the same order: get the delegate, obtain a parcel, write the arguments in the
 * order the remote side reads them, transact with a code, read the strong binder and recycle the
 * reply. A RemoteException is rethrown as the unchecked RuntimeRemoteException, so callers need
 * not declare it.
 */
package app.payment2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.map2.MapViewModel;
import config.AppConfig;

import binder.CameraFactoryProxy;
import camera.CameraMove;
import maputil.CameraUpdates;
import parcel.ParcelWriter;
import wrapper.ObjectWrapper;
import wrapper.ObjectWrapperStub;

/**
 * Play services maps internals that ActionHandler's route drawing had written inline, moved here
 * verbatim: the two camera updates built through the camera-update factory's binder (code 11,
 * CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding); code 3,
 * CameraUpdateFactory.scrollBy(x, y)). ActionHandler calls CameraUpdateFactory for them instead.
 * Nothing calls this class; it is left out of the build (build/excluded-sources.txt).
 */
final class ActionHandlerLibraryCases {
    /**
     * Private, so the class holds only static methods.
     */
    private ActionHandlerLibraryCases() {
    }

    /**
     * The bounds go first, then three ints: paddingDp, the view model's mapPaddingY and a 16-unit
     * value converted by AppConfig.toPx.
     */
    static CameraMove newLatLngBounds(MapViewModel viewModel, LatLngBounds bounds1, int paddingDp) {
        // camera update for the widened bounds, built through the factory binder
        CameraMove boundsUpdate;
        try {
            CameraFactoryProxy factory = CameraUpdates.getDelegate();
            Parcel data = factory.obtainParcel();
            ParcelWriter.writeParcelable(data, bounds1);
            data.writeInt(paddingDp);
            data.writeInt(viewModel.mapPaddingY);
            // Only this value goes through AppConfig.toPx; paddingDp and mapPaddingY are written
            // as they are, so callers must pass them already in the unit the binder expects.
            data.writeInt(AppConfig.toPx(16.0f));
            // Code 11 builds an update from bounds plus three ints; the written order
            // must match what the binder reads.
            Parcel reply = factory.transact(data, 11);
            ObjectWrapper wrapper = ObjectWrapperStub.asInterface(reply.readStrongBinder());
            // The reply is recycled only once the binder has been read from it.
            reply.recycle();
            boundsUpdate = new CameraMove(wrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        return boundsUpdate;
    }

    /**
     * Only y varies; it is written with no unit conversion, so a caller passes it in the unit the
     * binder expects.
     */
    static CameraMove scrollBy(float y) {
        CameraMove scrollUpdate;
        try {
            CameraFactoryProxy factory = CameraUpdates.getDelegate();
            Parcel data = factory.obtainParcel();
            data.writeFloat(0.0f);
            data.writeFloat(y);
            // Code 3 takes two floats, x then y, and here x is fixed at 0.
            Parcel reply = factory.transact(data, 3);
            ObjectWrapper wrapper = ObjectWrapperStub.asInterface(reply.readStrongBinder());
            reply.recycle();
            scrollUpdate = new CameraMove(wrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        return scrollUpdate;
    }
}
