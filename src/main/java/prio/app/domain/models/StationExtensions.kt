/*
 * Picks map and list icons for brands and stations and measures a station's distance from a point.
 * The station-level icon looks at the station type first and falls back to the brand icon only for
 * other types. Each branded case resolves to its own pin, and UNKNOWN gets a generic default.
 */
package prio.app.domain.models

import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import prio.app.R

/**
 * Marks the returned Int as a drawable resource for lint checks.
 */
@get:DrawableRes
val StationBrand.iconResId: Int
    get() {
        return when(this) {
            StationBrand.PRIO -> R.drawable.ic_prio_brand_pin
            StationBrand.PINGO_DOCE -> R.drawable.ic_pingo_doce_brand_pin
            StationBrand.STARTER -> R.drawable.ic_starter_brand_pin
            StationBrand.RECHEIO -> R.drawable.ic_recheio_brand_pin
            StationBrand.SHELL -> R.drawable.ic_shell_brand_pin
            else -> R.drawable.ic_station_nearby_default_pin
        }
    }

/**
 * Matches iconResId for every named brand and differs only in the fallback, which uses the
 * alternate default pin.
 */
val StationBrand.iconAltResId: Int
    get() {
        return when(this) {
            StationBrand.PRIO -> R.drawable.ic_prio_brand_pin
            StationBrand.PINGO_DOCE -> R.drawable.ic_pingo_doce_brand_pin
            StationBrand.STARTER -> R.drawable.ic_starter_brand_pin
            StationBrand.RECHEIO -> R.drawable.ic_recheio_brand_pin
            StationBrand.SHELL -> R.drawable.ic_shell_brand_pin
            else -> R.drawable.ic_station_nearby_default_pin_alt
        }
    }

/**
 * Accepts a null station, so callers can ask for an icon before a station is loaded.
 */
val Station?.iconResId: Int
    get() {
        if(this == null) {
            return R.drawable.ic_station_nearby_default_pin
        }
        // Type takes precedence over brand, so an ELECTRIC station of any brand gets the EV icon.
        // Only types other than ELECTRIC and OIL reach the brand's pin.
        return when(stationType) {
            StationType.ELECTRIC -> R.drawable.ic_station_list_ev_charge
            StationType.OIL -> R.drawable.ic_station_list_oil
            else -> brand.iconResId
        }
    }

/**
 * Delegates to SphericalUtil using the station's position; the unit is whatever that call returns.
 */
fun Station.computeDistanceBetween(from: LatLng): Double {
    return SphericalUtil.computeDistanceBetween(from, position)
}
