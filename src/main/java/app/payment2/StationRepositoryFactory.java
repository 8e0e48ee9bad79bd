/*
 * Dependency-injection provider that assembles a StationRepository from eleven providers, taking
 * one instance from each whenever get is called.
 */
package app.payment2;

import java.text.SimpleDateFormat;

import app.data.cache.SharedPrefs;
import app.mapper.ChargingStationMapper;
import app.mapper.MapRouteMapper;
import app.mapper.OilStationMapper;
import app.mapper.PetroStationMapper;
import app.mapper.StationMapper;
import app.mapper.StationTypeMapper;
import services.ServiceProviderFactory;
import services.StationsService;

public final class StationRepositoryFactory implements javax.inject.Provider {
    /**
     * Two of the eleven providers are typed as ServiceProviderFactory, this one and
     * chargingStationMapperProvider; the rest are plain javax.inject.Provider instances.
     */
    public final ServiceProviderFactory stationServiceProvider;
    public final javax.inject.Provider filtersManagerProvider;
    public final javax.inject.Provider stationTypeMapperProvider;
    public final javax.inject.Provider stationMapperProvider;
    public final javax.inject.Provider fuelStationMapperProvider;
    public final ServiceProviderFactory chargingStationMapperProvider;
    public final javax.inject.Provider oilStationMapperProvider;
    public final javax.inject.Provider routeMapperProvider;
    public final javax.inject.Provider sharedPrefsProvider;
    public final javax.inject.Provider serverDateFormatProvider;
    public final javax.inject.Provider directionsManagerProvider;

    /**
     * Positional wiring: the first ServiceProviderFactory supplies the stations service and the
     * second the charging station mapper, while provider to provider9 follow the repository
     * constructor's order, filters repository first and directions manager last.
     */
    public StationRepositoryFactory(ServiceProviderFactory serviceProviderFactory, javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, ServiceProviderFactory serviceProviderFactory2, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9) {
        this.stationServiceProvider = serviceProviderFactory;
        this.filtersManagerProvider = provider;
        this.stationTypeMapperProvider = provider2;
        this.stationMapperProvider = provider3;
        this.fuelStationMapperProvider = provider4;
        this.chargingStationMapperProvider = serviceProviderFactory2;
        this.oilStationMapperProvider = provider5;
        this.routeMapperProvider = provider6;
        this.sharedPrefsProvider = provider7;
        this.serverDateFormatProvider = provider8;
        this.directionsManagerProvider = provider9;
    }

    @Override
    public final Object get() {
        // Each call creates a new repository after calling every provider in argument order; an
        // object of the wrong type fails its cast here, and a null one fails the repository's null
        // checks.
        return new StationRepository((StationsService) this.stationServiceProvider.get(), (FiltersRepository) this.filtersManagerProvider.get(), (StationTypeMapper) this.stationTypeMapperProvider.get(), (StationMapper) this.stationMapperProvider.get(), (PetroStationMapper) this.fuelStationMapperProvider.get(), (ChargingStationMapper) this.chargingStationMapperProvider.get(), (OilStationMapper) this.oilStationMapperProvider.get(), (MapRouteMapper) this.routeMapperProvider.get(), (SharedPrefs) this.sharedPrefsProvider.get(), (SimpleDateFormat) this.serverDateFormatProvider.get(), (DirectionsManager) this.directionsManagerProvider.get());
    }
}
