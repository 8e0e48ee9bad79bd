/*
 * Holds a single F2.c_2 value, checked non-null at construction, which MarkerDelegate.setIcon
 * writes into its parcel.
 */
package app.maps.internal;

import com.google.android.gms.common.internal.Preconditions;

public final class ObjectWrapper {

	/**
	 * The wrapped object.
	 */
	public final F2.c_2 wrapped;

	public ObjectWrapper(F2.c_2 wrapped) {
		Preconditions.checkNotNull(wrapped);
		this.wrapped = wrapped;
	}
}
