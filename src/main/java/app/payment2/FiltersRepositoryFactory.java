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

/**
 * Provider that builds a new FiltersRepository on every get call from the injected providers.
 */
public final class FiltersRepositoryFactory implements P5.a_2 {
    public final ServiceProviderFactory filtersServiceProvider;
    public final P5.a_2 filterMapperProvider;
    public final P5.a_2 fuelMapperProvider;
    public final P5.a_2 serviceMapperProvider;
    public final P5.a_2 paymentServiceMapperProvider;
    public final P5.a_2 scheduleServiceMapperProvider;
    public final P5.a_2 sharedPrefsProvider;
    public final P5.a_2 serverDateFormatProvider;

    /**
     * Argument order must match the fields: service, filter, fuel, service, payment-service and
     * schedule mappers, prefs, then date format.
     */
    public FiltersRepositoryFactory(ServiceProviderFactory serviceProviderFactory, P5.a_2 provider, P5.a_2 provider2, P5.a_2 provider3, P5.a_2 provider4, P5.a_2 provider5, P5.a_2 provider6, P5.a_2 provider7) {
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
        // Dependencies are pulled at call time; a provider of the wrong type causes a
        // ClassCastException here.
        return new FiltersRepository((FiltersService) this.filtersServiceProvider.get(), (FilterMapper) this.filterMapperProvider.get(), (FuelMapper) this.fuelMapperProvider.get(), (ServiceMapper) this.serviceMapperProvider.get(), (PaymentServiceMapper) this.paymentServiceMapperProvider.get(), (ScheduleMapper) this.scheduleServiceMapperProvider.get(), (SharedPrefs) this.sharedPrefsProvider.get(), (SimpleDateFormat) this.serverDateFormatProvider.get());
    }
}
