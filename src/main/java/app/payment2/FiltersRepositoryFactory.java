/*
 * Dependency-injection provider that builds a FiltersRepository from eight providers, taking one
 * instance from each whenever get is called.
 */
package app.payment2;

import java.text.SimpleDateFormat;

import app.data.cache.SharedPrefs;
import app.mapper.FilterMapper;
import app.mapper.FuelMapper;
import app.mapper.PaymentServiceMapper;
import app.mapper.ScheduleMapper;
import app.mapper.ServiceMapper;
import services.FiltersService;
import services.ServiceProviderFactory;

public final class FiltersRepositoryFactory implements javax.inject.Provider {
    public final ServiceProviderFactory filtersServiceProvider;
    public final javax.inject.Provider filterMapperProvider;
    public final javax.inject.Provider fuelMapperProvider;
    public final javax.inject.Provider serviceMapperProvider;
    public final javax.inject.Provider paymentServiceMapperProvider;
    public final javax.inject.Provider scheduleServiceMapperProvider;
    public final javax.inject.Provider sharedPrefsProvider;
    public final javax.inject.Provider serverDateFormatProvider;

    /**
     * Arguments map by position: provider to provider7 become the filter, fuel, service,
     * payment-service and schedule mappers, then the shared preferences and the server date
     * format; two swapped providers show up only as a ClassCastException in get.
     */
    public FiltersRepositoryFactory(ServiceProviderFactory serviceProviderFactory, javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7) {
        this.filtersServiceProvider = serviceProviderFactory;
        this.filterMapperProvider = provider;
        this.fuelMapperProvider = provider2;
        this.serviceMapperProvider = provider3;
        this.paymentServiceMapperProvider = provider4;
        this.scheduleServiceMapperProvider = provider5;
        this.sharedPrefsProvider = provider6;
        this.serverDateFormatProvider = provider7;
    }

    @Override
    public final Object get() {
        // Each call asks every provider afresh and returns a new repository, so any sharing
        // depends on what those providers return; each result is cast to the constructor's
        // parameter type, and a null from any of them fails the repository's own null checks.
        return new FiltersRepository((FiltersService) this.filtersServiceProvider.get(), (FilterMapper) this.filterMapperProvider.get(), (FuelMapper) this.fuelMapperProvider.get(), (ServiceMapper) this.serviceMapperProvider.get(), (PaymentServiceMapper) this.paymentServiceMapperProvider.get(), (ScheduleMapper) this.scheduleServiceMapperProvider.get(), (SharedPrefs) this.sharedPrefsProvider.get(), (SimpleDateFormat) this.serverDateFormatProvider.get());
    }
}
