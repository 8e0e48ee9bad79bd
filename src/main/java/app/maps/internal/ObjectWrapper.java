package app.maps.internal;

import x2.B_2;

/**
 * Carries an F2.c_2 value. MarkerDelegate.setIcon writes it into the outgoing parcel.
 */
public final class ObjectWrapper {

	/**
	 * The wrapped object.
	 */
	public final F2.c_2 wrapped;

	public ObjectWrapper(F2.c_2 wrapped) {
		B_2.h(wrapped);
		this.wrapped = wrapped;
	}
}
