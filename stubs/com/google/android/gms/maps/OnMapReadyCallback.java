// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (Play services maps, a host these machines lack).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
