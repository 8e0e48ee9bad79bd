/*
 * Screen event carrying a map coordinate and title, both null until assigned.
 */
package app.event;

import com.google.android.gms.maps.model.LatLng;

public final class LocationEvent extends ScreenComponent {
    public LatLng latLng;
    public String title;

}
