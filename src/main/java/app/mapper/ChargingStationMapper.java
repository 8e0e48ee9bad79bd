/*
 * Converts a remote station into a ChargingStation by filling one builder with the charge details,
 * the fuels and the base station fields. Payment methods, services and fuels go through the three
 * injected mappers. The type is always set to ELECTRIC. A null remote gives whatever the bare
 * builder builds.
 */
package app.mapper;

import app.station.StationRemote;
import app.transform.Converter;
import app.util.MapUtil;
import kotlin.jvm.internal.Intrinsics;
import prio.app.domain.models.ChargingStation;
import prio.app.domain.models.ChargingType;
import prio.app.domain.models.Station;
import prio.app.domain.models.StationBrand;
import prio.app.domain.models.StationType;

public final class ChargingStationMapper implements Converter {

    public final FuelMapper fuelMapper;

    public final PaymentServiceMapper paymentServiceMapper;

    public final ServiceMapper serviceMapper;

    public ChargingStationMapper(FuelMapper mFuelMapper,
                                 PaymentServiceMapper mPaymentServiceMapper, ServiceMapper mServiceMapper) {

        Intrinsics.checkNotNullParameter(mPaymentServiceMapper, "mPaymentServiceMapper");
        Intrinsics.checkNotNullParameter(mServiceMapper, "mServiceMapper");
        Intrinsics.checkNotNullParameter(mFuelMapper, "mFuelMapper");
        this.paymentServiceMapper = mPaymentServiceMapper;
        this.serviceMapper = mServiceMapper;
        this.fuelMapper = mFuelMapper;
    }

    /**
     * Both branches return builder.build(), so the result is non-null even for a null input.
     */
    public ChargingStation toChargingStation(StationRemote m) {
        ChargingStation.Builder builder = new ChargingStation.Builder();
        if (m != null) {
            // Each setter's return value is kept only as a reference, and build() is later called
            // on builder itself. The settings therefore reach the result only because the setters
            // change that builder in place.
            ChargingStation.Builder chargingStationBuilder = builder;
            // The charging fields and the fuel list are set only when the charge block is present;
            // otherwise they keep the builder's defaults.
            if (m.getCharge() != null) {
                chargingStationBuilder = builder.accessType(m.getCharge().getAccessType())
                        .chargingType(ChargingType.from(m.getCharge().getChargingTypeId()))
                        .chargingPotency(m.getCharge().getChargingPotency()).sockets(m.getCharge().getSockets());
                chargingStationBuilder.fuelList(MapUtil.mapList(this.fuelMapper, m.getFuelList()));
            }

            // getCoordinates() is dereferenced without a null check, so a remote station without
            // coordinates throws here.
            Station.Builder stationBuilder = builder.id(m.getId()).name(m.getName()).imageUrl(m.getImageUrl()).address(m.getAddress())
                    .city(m.getCity()).country(m.getCountry()).latitude(m.getCoordinates().getLat())
                    .longitude(m.getCoordinates().getLong()).terminalId(m.getTerminalId());

            Station.Builder paymentBuilder = stationBuilder.paymentMethods(MapUtil.mapList(this.paymentServiceMapper, m.getPaymentMethodList()));
            // The remote type is ignored, so the station type is always ELECTRIC. The brand is
            // resolved through StationBrand.Companion.from.
            paymentBuilder.services(MapUtil.mapList(this.serviceMapper, m.getServiceList())).hasHas24Payment(m.getHas24Payment())
                    .shareUrl(m.getShareUrl()).type(StationType.ELECTRIC).brand(StationBrand.Companion.from(m.getBrand()))
                    .lastUpdate(m.getLastUpdate()).warning(m.getWarning()).isWarningActive(m.isWarningActive());

            ChargingStation station = builder.build();
            Intrinsics.checkNotNullExpressionValue(station, "build(...)");
            return station;

        } else {
            ChargingStation emptyStation = builder.build();
            Intrinsics.checkNotNullExpressionValue(emptyStation, "build(...)");
            return emptyStation;
        }
    }

    @Override
    public Object convert(Object source) {
        return this.toChargingStation((StationRemote) source);
    }
}
