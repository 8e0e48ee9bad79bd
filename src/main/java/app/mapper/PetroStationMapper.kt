/*
 * Maps a remote fuel station into a PetroStation. It copies the scalar fields and converts three
 * nested lists through injected mappers, each via MapUtil.map: fuels through FuelMapper, services
 * through ServiceMapper and payment methods through PaymentServiceMapper. convert casts its input
 * to StationRemote and calls the nullable extension, which returns a station for null input as
 * well.
 */
package app.mapper

import app.station.StationRemote
import app.transform.Converter
import app.util.MapUtil
import prio.app.domain.models.PetroStation
import prio.app.domain.models.StationBrand
import prio.app.domain.models.StationType

@Suppress("UNCHECKED_CAST")
class PetroStationMapper(
        private val mFuelMapper: FuelMapper,
        private val mPaymentServiceMapper: PaymentServiceMapper,
        private val mServiceMapper: ServiceMapper
) : Converter<Any?, Any?> {

    /**
     * Any non-null input that is not a StationRemote makes the cast throw.
     */
    override fun convert(source: Any?) = (source as StationRemote?).toPetroStation()

    /**
     * Null input gives an empty PetroStation rather than null, unlike FuelMapper, whose null input
     * maps to null. Type is set to FUEL whatever the remote data holds. Latitude and longitude are
     * read from the nested coordinates object with no null check on it.
     */
    fun StationRemote?.toPetroStation(): PetroStation =
            if (this != null) {
                (PetroStation.Builder()
                        .fuelList(MapUtil.map(mFuelMapper, fuelList))
                        .hasProfessionalDiesel(hasProfessionalDiesel)
                        .id(id)
                        .name(name)
                        .imageUrl(imageUrl)
                        .address(address)
                        .city(city)
                        .country(country)
                        .phone(phone)
                        .email(email)
                        .opening(opening)
                        .closure(closure)
                        .latitude(coordinates.lat)
                        .longitude(coordinates.long)
                        .gasodataId(gasodataId)
                        .terminalId(terminalId)
                        .type(StationType.FUEL)
                        .brand(StationBrand.from(brand))
                        .services(MapUtil.map(mServiceMapper, serviceList))
                        .paymentMethods(MapUtil.map(mPaymentServiceMapper, paymentMethodList))
                        .hasFenroTor(hasFenroTor)
                        .isFenroTorActive(isIsFenroTorActive)
                        .hasHas24Payment(has24Payment)
                        .shareUrl(shareUrl)
                        .lastUpdate(lastUpdate)
                        .warning(warning)
                        .isWarningActive(isWarningActive) as PetroStation.Builder)
                        .build()
            } else PetroStation.Builder().build()
}
