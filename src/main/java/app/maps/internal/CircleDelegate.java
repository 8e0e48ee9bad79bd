/*
 * Wraps a delegate and routes remove, equals and hashCode through parcel calls on it. Each method
 * takes a parcel from c(), sends it with a fixed code, and reads any reply. A RemoteException is
 * rethrown as the unchecked RuntimeRemoteException.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class CircleDelegate {

	/**
	 * The remote delegate.
	 */
	public final N2.c_2 delegate;

	/**
	 * @param delegate the remote delegate
	 */
	public CircleDelegate(N2.c_2 delegate) {
		Preconditions.checkNotNull(delegate);
		this.delegate = delegate;
	}

	/**
	 * Removes the circle.
	 */
	public final void remove() {
		try {
			I2.a_2 proxy = (N2.a_2) this.delegate;
			// The parcel from c() goes to x with code 1, and no reply is read.
			proxy.x(proxy.c(), 1);
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}
	}

	@Override
	public final boolean equals(Object o) {
		if (!(o instanceof CircleDelegate)) {
			return false;
		}
		try {
			N2.c_2 own = this.delegate;
			N2.c_2 other = ((CircleDelegate) o).delegate;
			I2.a_2 proxy = (N2.a_2) own;
			Parcel parcel = proxy.c();
			N2.d_2.c(parcel, other);
			// The other delegate is written into the parcel and sent with code 15. A nonzero int
			// in the reply means equal, and the reply is recycled before returning.
			Parcel reply = proxy.b(parcel, 15);
			boolean same = reply.readInt() != 0;
			reply.recycle();
			return same;
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}
	}

	@Override
	public final int hashCode() {
		try {
			I2.a_2 proxy = (N2.a_2) this.delegate;
			// The hash is the int read from the code 16 reply, not a value computed locally.
			Parcel parcel = proxy.b(proxy.c(), 16);
			int readInt = parcel.readInt();
			parcel.recycle();
			return readInt;
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}
	}
}
