/*
 * Builds a domain Station from a remote station by chaining Station.Builder setters. The numeric
 * type is resolved through StationType.from and the brand through StationBrand, while the other
 * fields are copied as they are. A null remote yields a Station built with no fields set. convert
 * only casts and delegates to toStation.
 */
package app.mapper;

import app.station.StationRemote;
import app.transform.Converter;
import kotlin.jvm.internal.Intrinsics;
import prio.app.domain.models.Station;
import prio.app.domain.models.StationBrand;
import prio.app.domain.models.StationType;

public final class StationMapper implements Converter {

    public final StationTypeMapper stationTypeMapper;

    public StationMapper(StationTypeMapper stationTypeMapper) {
        Intrinsics.checkNotNullParameter(stationTypeMapper, "stationTypeMapper");
        this.stationTypeMapper = stationTypeMapper;
    }

    public Station toStation(StationRemote m) {
        Station.Builder builder = new Station.Builder();
        if (m != null) {
            // Coordinates are read without a null check, so a station without them throws.
            Station.Builder stationBuilder = builder.id(m.getId()).name(m.getName()).imageUrl(m.getImageUrl())
                    .address(m.getAddress()).city(m.getCity()).country(m.getCountry()).phone(m.getPhone()).email(m.getEmail())
                    .opening(m.getOpening()).closure(m.getClosure()).latitude(m.getCoordinates().getLat())
                    .longitude(m.getCoordinates().getLong()).gasodataId(m.getGasodataId()).terminalId(m.getTerminalId());

            // checkNotNull throws if StationType.from returns null for the remote type value.
            StationType type = StationType.from(m.getType());
            Intrinsics.checkNotNull(type);
            // The FenroTor flags, the share URL, the last update and the warning fields are copied
            // as they are; only the brand is converted.
            Station.Builder fullBuilder = stationBuilder.type(type)

                    .brand(StationBrand.Companion.from(m.getBrand())).hasFenroTor(m.getHasFenroTor()).isFenroTorActive(m.isIsFenroTorActive())
                    .shareUrl(m.getShareUrl()).lastUpdate(m.getLastUpdate()).warning(m.getWarning())
                    .isWarningActive(m.isWarningActive());
            Station station = fullBuilder.build();
            Intrinsics.checkNotNull(station);
            return station;
        } else {
            // A null remote still gives a non-null Station built from the builder's defaults.
            Station emptyStation = builder.build();
            Intrinsics.checkNotNullExpressionValue(emptyStation, "build(...)");
            return emptyStation;
        }
    }

    @Override
    public Object convert(Object source) {
        return this.toStation((StationRemote) source);
    }
}
