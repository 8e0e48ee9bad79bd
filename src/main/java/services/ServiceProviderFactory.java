/*
 * Builds one of many app dependencies from three source providers, with an integer id fixed at
 * construction choosing which one. Ids 0 to 16 each build a Retrofit-backed service from a
 * Retrofit, a ResourcesProvider and a Gson. Id 17 gives an OkHttp client builder, 18 and 19 give
 * station mappers, and 20 and 21 give view models. Any other id gives a billing-profiles view
 * model. Every call to get reads its sources again and returns a new object, so sharing an
 * instance depends on how the caller wraps this provider.
 */
package services;

import billing.BillingProfileSource;

import app.events.MessagePresenter;
import app.events.ListenerDispatcher;

import app.mapper.ChargingStationMapper;
import app.mapper.FuelMapper;
import app.mapper.PaymentServiceMapper;
import app.mapper.PetroStationMapper;
import app.mapper.ServiceMapper;

import app.payment2.CouponRepository;
import app.payment2.PromotionSource;

import resources.ResourcesProvider;

import retrofit2.Retrofit;

import viewmodels.BillingProfilesViewModel;
import viewmodels.FenroTorViewModel;
import promotions.LoyaltyViewModel;

/**
 * Uses the raw Provider type, so get returns Object and each caller must cast the result to
 * whatever its id builds.
 */
public final class ServiceProviderFactory implements javax.inject.Provider {
    /**
     * The three source slots mean different things for each id, and the casts in get assume the
     * caller wired them in the order that case reads them.
     */
    public final javax.inject.Provider first_provider;
    /**
     * Selects the case in get; any value outside 0 to 21, negatives included, falls to the default
     * branch.
     */
    public final int providerId;
    public final javax.inject.Provider second_provider;
    public final javax.inject.Provider third_provider;

    /**
     * The id comes last here but is stored first; the providers are only kept, not called, so
     * nothing gets built until get runs.
     */
    public ServiceProviderFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, int id) {
        this.providerId = id;
        this.first_provider = provider;
        this.second_provider = provider2;
        this.third_provider = provider3;
    }

    /**
     * Static, so it can be called without a factory instance; it returns the builder rather than a
     * built client, so callers can still change settings before calling build.
     */
    public static okhttp3.OkHttpClient.Builder buildHttpClient(okhttp3.logging.HttpLoggingInterceptor loggingInterceptor, com.chuckerteam.chucker.api.ChuckerInterceptor chuckerInterceptor, okhttp3.CertificatePinner certificatePinner) {
        okhttp3.OkHttpClient.Builder httpClientBuilder = new okhttp3.OkHttpClient.Builder();
        // The connect, read and write timeouts stay at OkHttp's defaults.
        // The logging interceptor runs as a network interceptor and the chucker interceptor as an
        // application interceptor; swapping them changes where each runs in the chain.
        httpClientBuilder.addNetworkInterceptor(loggingInterceptor);
        httpClientBuilder.addInterceptor(chuckerInterceptor);
        // Connections to any host that has pins in this pinner fail during the handshake unless
        // the certificate chain matches one of those pins.
        httpClientBuilder.certificatePinner(certificatePinner);
        return httpClientBuilder;
    }

    // The id picks which dependency this provider builds from its three source providers.
    @Override
    public final Object get() {
        // Each case reads its slots in a fixed order, so source providers that build on every get
        // call hand over fresh inputs each time.
        switch (this.providerId) {
            case 0:
                // Ids 0 through 16 all read Retrofit, ResourcesProvider and Gson in that order, so
                // a miswired source fails here with a ClassCastException, not at construction.
                return new AppFeaturesService((Retrofit) this.first_provider.get(), (ResourcesProvider) this.second_provider.get(), (com.google.gson.Gson) this.third_provider.get());
            case 1:
                return new AuthenticationService((Retrofit) this.first_provider.get(), (ResourcesProvider) this.second_provider.get(), (com.google.gson.Gson) this.third_provider.get());
            case 2:
                return new BannerService((Retrofit) this.first_provider.get(), (ResourcesProvider) this.second_provider.get(), (com.google.gson.Gson) this.third_provider.get());
            case 3:
                return new BillingProfileService((Retrofit) this.first_provider.get(), (ResourcesProvider) this.second_provider.get(), (com.google.gson.Gson) this.third_provider.get());
            case 4:
                return new ConsentsService((Retrofit) this.first_provider.get(), (ResourcesProvider) this.second_provider.get(), (com.google.gson.Gson) this.third_provider.get());
            case 5:
                return new DeviceService((Retrofit) this.first_provider.get(), (ResourcesProvider) this.second_provider.get(), (com.google.gson.Gson) this.third_provider.get());
            case 6:
                return new FiltersService((Retrofit) this.first_provider.get(), (ResourcesProvider) this.second_provider.get(), (com.google.gson.Gson) this.third_provider.get());
            case 7:
                return new MapsService((Retrofit) this.first_provider.get(), (ResourcesProvider) this.second_provider.get(), (com.google.gson.Gson) this.third_provider.get());
            case 8:
                return new HistoryService((Retrofit) this.first_provider.get(), (ResourcesProvider) this.second_provider.get(), (com.google.gson.Gson) this.third_provider.get());
            case 9:
                return new LoyaltyService((Retrofit) this.first_provider.get(), (ResourcesProvider) this.second_provider.get(), (com.google.gson.Gson) this.third_provider.get());
            case 10:
                return new TalleViaService((Retrofit) this.first_provider.get(), (ResourcesProvider) this.second_provider.get(), (com.google.gson.Gson) this.third_provider.get());
            case 11:
                return new PaymentMethodsService((Retrofit) this.first_provider.get(), (ResourcesProvider) this.second_provider.get(), (com.google.gson.Gson) this.third_provider.get());
            case 12:
                return new FenroTorService((Retrofit) this.first_provider.get(), (ResourcesProvider) this.second_provider.get(), (com.google.gson.Gson) this.third_provider.get());
            case 13:
                return new PromotionsService((Retrofit) this.first_provider.get(), (ResourcesProvider) this.second_provider.get(), (com.google.gson.Gson) this.third_provider.get());
            case 14:
                return new StationsService((Retrofit) this.first_provider.get(), (ResourcesProvider) this.second_provider.get(), (com.google.gson.Gson) this.third_provider.get());
            case 15:
                return new UserService((Retrofit) this.first_provider.get(), (ResourcesProvider) this.second_provider.get(), (com.google.gson.Gson) this.third_provider.get());
            case 16:
                return new UtilityService((Retrofit) this.first_provider.get(), (ResourcesProvider) this.second_provider.get(), (com.google.gson.Gson) this.third_provider.get());
            case 17:
                // Id 17 reuses the same three slots for the logging interceptor, the chucker
                // interceptor and the certificate pinner.
                return buildHttpClient((okhttp3.logging.HttpLoggingInterceptor) this.first_provider.get(), (com.chuckerteam.chucker.api.ChuckerInterceptor) this.second_provider.get(), (okhttp3.CertificatePinner) this.third_provider.get());
            case 18: {
                // Sources are read as service, payment-service and fuel mappers, then passed to
                // the constructor in its order (fuel, payment service, service).
                ServiceMapper serviceMapper = (ServiceMapper) this.first_provider.get();
                PaymentServiceMapper paymentServiceMapper = (PaymentServiceMapper) this.second_provider.get();
                FuelMapper fuelMapper = (FuelMapper) this.third_provider.get();
                return new ChargingStationMapper(fuelMapper, paymentServiceMapper, serviceMapper);
            }
            // Unlike id 18, this case reads the sources in the constructor's own order, so the
            // first slot must hold the fuel mapper here.
            case 19: {
                FuelMapper fuelMapper = (FuelMapper) this.first_provider.get();
                PaymentServiceMapper paymentServiceMapper = (PaymentServiceMapper) this.second_provider.get();
                ServiceMapper serviceMapper = (ServiceMapper) this.third_provider.get();
                return new PetroStationMapper(fuelMapper, paymentServiceMapper, serviceMapper);
            }
            // Ids 20 and 21 and the default branch share the first two slot types and differ only
            // in the third: coupons, promotions or billing profiles.
            case 20:
                return new LoyaltyViewModel((MessagePresenter) this.first_provider.get(), (ListenerDispatcher) this.second_provider.get(), (CouponRepository) this.third_provider.get());
            case 21:
                return new FenroTorViewModel((MessagePresenter) this.first_provider.get(), (ListenerDispatcher) this.second_provider.get(), (PromotionSource) this.third_provider.get());
            // An unmatched id such as 22 or -1 builds this view model instead of raising an error,
            // so a mistyped id yields an object of the wrong kind.
            default:
                return new BillingProfilesViewModel((MessagePresenter) this.first_provider.get(), (ListenerDispatcher) this.second_provider.get(), (BillingProfileSource) this.third_provider.get());
        }
    }
}
