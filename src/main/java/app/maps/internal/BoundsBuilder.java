/*
 * Accumulates points into a latitude range and a longitude range that may cross the antimeridian,
 * then turns them into LatLngBounds. Latitude widens to the minimum and maximum seen. Longitude
 * starts unset as NaN and is fixed by the first point. After that it grows on whichever side needs
 * the shorter eastward or westward step.
 */
package app.maps.internal;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Builds a LatLngBounds to encompass many points.
 */
public final class BoundsBuilder {

	public double minLatitude = Double.POSITIVE_INFINITY;
	public double maxLatitude = Double.NEGATIVE_INFINITY;
	/**
	 * NaN marks that no point has been included yet, and build checks for it.
	 */
	public double westLongitude = Double.NaN;
	public double eastLongitude = Double.NaN;

	public final LatLngBounds build() {
		// With no points included, checkState throws IllegalStateException.
		Preconditions.checkState(!Double.isNaN(westLongitude), "no included points");
		return new LatLngBounds(new LatLng(minLatitude, westLongitude), new LatLng(maxLatitude, eastLongitude));
	}

	/**
	 * Extends the bounds to include the given point.
	 *
	 * @param point The point.
	 */
	public final void include(LatLng point) {
		Preconditions.checkNotNull(point, "point must not be null");
		minLatitude = Math.min(minLatitude, point.latitude);
		maxLatitude = Math.max(maxLatitude, point.latitude);
		double longitude = point.longitude;
		if (Double.isNaN(westLongitude)) {
			westLongitude = longitude;
			eastLongitude = longitude;
			return;
		}
		double west = westLongitude;
		double east = eastLongitude;
		// The longitude range may wrap around the antimeridian
		boolean contains = west <= east ? west <= longitude && longitude <= east : west <= longitude || longitude <= east;
		if (!contains) {
			// The side reached by the shorter angular step is moved. With west 10 and east 20, a
			// point at 30 costs 340 westward and 10 eastward, so east becomes 30. A point at 5
			// costs 5 westward and 345 eastward, so west becomes 5.
			if (((west - longitude) + 360.0d) % 360.0d < ((longitude - east) + 360.0d) % 360.0d) {
				westLongitude = longitude;
			} else {
				eastLongitude = longitude;
			}
		}
	}
}
