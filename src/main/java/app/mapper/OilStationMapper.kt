/*
 * Copies a remote station's fields into an OilStation. Its type is always OIL, and its brand is
 * resolved from the remote brand value. The mapping sits in the companion object with @JvmStatic,
 * so Java code can call it statically. convert casts its input to StationRemote and delegates to
 * it.
 */
package app.mapper

import app.station.StationRemote
import app.transform.Converter
import prio.app.domain.models.OilStation
import prio.app.domain.models.StationBrand
import prio.app.domain.models.StationType

class OilStationMapper : Converter<Any?, Any?> {

    companion object {
        /**
         * A null station still gives a non-null OilStation, built from an empty builder with no
         * fields set.
         */
        @JvmStatic
        fun toOilStation(station: StationRemote?): OilStation =
                if (station != null) (OilStation.Builder()
                        .oilType(station.oilType)
                        .id(station.id)
                        .name(station.name)
                        .imageUrl(station.imageUrl)
                        .address(station.address)
                        .city(station.city)
                        .country(station.country)
                        .phone(station.phone)
                        .email(station.email)
                        .latitude(station.coordinates.lat)
                        .longitude(station.coordinates.long)
                        .type(StationType.OIL)
                        .brand(StationBrand.from(station.brand))
                        .lastUpdate(station.lastUpdate)
                        .hasHas24Payment(station.has24Payment)
                        .shareUrl(station.shareUrl)
                        .warning(station.warning)
                        .isWarningActive(station.isWarningActive) as OilStation.Builder)
                        .build() else OilStation.Builder().build()
    }

    /**
     * Any non-null input that is not a StationRemote makes the cast throw.
     */
    override fun convert(source: Any?) = toOilStation(source as StationRemote?)
}
