package app.maps.internal;

import N2.h_2;
import N2.j_2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Every call is a parcel transaction on the remote delegate. A RemoteException is rethrown
 * unchecked as RuntimeRemoteException.
 */
public final class MarkerDelegate {

	/**
	 * The remote delegate.
	 */
	public final j_2 delegate;

	public MarkerDelegate(j_2 delegate) {
		Preconditions.checkNotNull(delegate);
		this.delegate = delegate;
	}

	/**
	 * Gets the position of the marker.
	 *
	 * @return The LatLng position of the marker
	 */
	public final LatLng getPosition() {
		try {
			I2.a_2 proxy = (h_2) this.delegate;
			// Each transaction code must match the remote side's numbering. The reply parcel is
			// recycled only after its value has been read from it.
			Parcel parcel = proxy.b(proxy.c(), 4);
			LatLng latLng = (LatLng) N2.d_2.a(parcel, LatLng.CREATOR);
			parcel.recycle();
			return latLng;
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}
	}

	/**
	 * Returns the object associated with this marker.
	 *
	 * @return the associated object
	 */
	public final Object getTag() {
		try {
			I2.a_2 proxy = (h_2) this.delegate;
			Parcel parcel = proxy.b(proxy.c(), 30);
			// The tag comes back as a strong binder and is unwrapped into the caller's object.
			F2.c_2 wrapper = F2.d_2.x(parcel.readStrongBinder());
			parcel.recycle();
			return F2.d_2.y(wrapper);
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}
	}

	/**
	 * Gets the title of the marker.
	 *
	 * @return the title of the marker
	 */
	public final String getTitle() {
		try {
			I2.a_2 proxy = (h_2) this.delegate;
			Parcel parcel = proxy.b(proxy.c(), 6);
			String readString = parcel.readString();
			parcel.recycle();
			return readString;
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}
	}

	/**
	 * Removes the marker from the map.
	 */
	public final void remove() {
		try {
			I2.a_2 proxy = (h_2) this.delegate;
			// Calls that need no result go through x. Calls that read a reply go through b.
			proxy.x(proxy.c(), 1);
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}
	}

	/**
	 * Sets an icon.
	 *
	 * @param iconDescriptor icon image used by the marker
	 */
	public final void setIcon(ObjectWrapper iconDescriptor) {
		j_2 remote = this.delegate;
		try {
			F2.c_2 wrapped = iconDescriptor.wrapped;
			I2.a_2 proxy = (h_2) remote;
			Parcel parcel = proxy.c();
			N2.d_2.c(parcel, wrapped);
			proxy.x(parcel, 18);
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}
	}

	/**
	 * Sets the position of the marker.
	 *
	 * @param latlng the position of the marker.
	 * @throws IllegalArgumentException if latlng is null
	 */
	public final void setPosition(LatLng latlng) {
		// Null is rejected locally before any parcel is written or remote call is made.
		if (latlng == null) {
			throw new IllegalArgumentException("latlng cannot be null - a position is required.");
		}
		try {
			I2.a_2 proxy = (h_2) this.delegate;
			Parcel parcel = proxy.c();
			N2.d_2.b(parcel, latlng);
			proxy.x(parcel, 3);
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}
	}

	/**
	 * Sets the title for the marker.
	 *
	 * @param title the title
	 */
	public final void setTitle(String title) {
		try {
			I2.a_2 proxy = (h_2) this.delegate;
			Parcel parcel = proxy.c();
			parcel.writeString(title);
			proxy.x(parcel, 5);
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}
	}

	/**
	 * Sets the z-index of the marker.
	 *
	 * @param zIndex the z-index
	 */
	public final void setZIndex(float zIndex) {
		try {
			I2.a_2 proxy = (h_2) this.delegate;
			Parcel parcel = proxy.c();
			parcel.writeFloat(zIndex);
			proxy.x(parcel, 27);
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}
	}

	/**
	 * Anything other than a MarkerDelegate is unequal without a remote call. Otherwise the other
	 * delegate is sent, and a nonzero int reply means the same marker.
	 */
	@Override
	public final boolean equals(Object o) {
		if (!(o instanceof MarkerDelegate)) {
			return false;
		}
		try {
			j_2 own = this.delegate;
			j_2 other = ((MarkerDelegate) o).delegate;
			I2.a_2 proxy = (h_2) own;
			Parcel parcel = proxy.c();
			N2.d_2.c(parcel, other);
			Parcel reply = proxy.b(parcel, 16);
			boolean same = reply.readInt() != 0;
			reply.recycle();
			return same;
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}
	}

	@Override
	public final int hashCode() {
		// The hash comes from the remote side, so two wrappers of one remote marker hash alike.
		try {
			I2.a_2 proxy = (h_2) this.delegate;
			Parcel parcel = proxy.b(proxy.c(), 17);
			int readInt = parcel.readInt();
			parcel.recycle();
			return readInt;
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}
	}
}
