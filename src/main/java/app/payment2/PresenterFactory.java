/*
 * Provider that builds a new PaymentRepository on each get call. It pulls one dependency from each
 * injected provider and passes them to the constructor in its parameter order. Each result is cast
 * to the type the constructor needs. userProvider yields a TalleViaCodeMapper, mapperProvider a
 * Secure3dServiceStatusMapper and paymentMethodMapperProvider a BasketMapper. cacheProvider yields
 * a TalleViaPromotionMapper and loggerProvider the AnalyticsManager.
 */
package app.payment2;

import app.analytics.AnalyticsManager;
import app.data.cache.SharedPrefs;
import services.TalleViaService;
import services.ServiceProviderFactory;
import app.mapper.BasketMapper;
import app.mapper.TalleViaCodeMapper;
import app.mapper.TalleViaPromotionMapper;
import app.mapper.PrioServiceStatusMapper;
import app.mapper.Secure3dServiceStatusMapper;

public final class PresenterFactory implements javax.inject.Provider {
    /**
     * Typed as a ServiceProviderFactory; its get result is cast to TalleViaService.
     */
    public final ServiceProviderFactory apiProvider;
    public final javax.inject.Provider cacheProvider;
    public final javax.inject.Provider handshakeProvider;
    public final javax.inject.Provider loggerProvider;
    public final javax.inject.Provider mapperProvider;
    public final javax.inject.Provider paymentMethodMapperProvider;
    public final javax.inject.Provider sharedPrefsProvider;
    public final javax.inject.Provider stationProvider;
    public final javax.inject.Provider statusMapperProvider;
    public final javax.inject.Provider userProvider;

    public PresenterFactory(ServiceProviderFactory serviceProviderFactory, javax.inject.Provider userProvider, javax.inject.Provider stationProvider, javax.inject.Provider mapperProvider, javax.inject.Provider statusMapperProvider, javax.inject.Provider paymentMethodMapperProvider, javax.inject.Provider sharedPrefsProvider, javax.inject.Provider handshakeProvider, javax.inject.Provider cacheProvider, javax.inject.Provider loggerProvider) {
        this.apiProvider = serviceProviderFactory;
        this.userProvider = userProvider;
        this.stationProvider = stationProvider;
        this.mapperProvider = mapperProvider;
        this.statusMapperProvider = statusMapperProvider;
        this.paymentMethodMapperProvider = paymentMethodMapperProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.handshakeProvider = handshakeProvider;
        this.cacheProvider = cacheProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // A provider that returns the wrong type throws ClassCastException here, before the
        // repository is built.
        TalleViaService talleViaService = (TalleViaService) this.apiProvider.get();
        TalleViaCodeMapper codeMapper = (TalleViaCodeMapper) this.userProvider.get();
        StationRepository stationRepository = (StationRepository) this.stationProvider.get();
        Secure3dServiceStatusMapper secure3dMapper = (Secure3dServiceStatusMapper) this.mapperProvider.get();
        PrioServiceStatusMapper statusMapper = (PrioServiceStatusMapper) this.statusMapperProvider.get();
        BasketMapper basketMapper = (BasketMapper) this.paymentMethodMapperProvider.get();
        SharedPrefs sharedPrefs = (SharedPrefs) this.sharedPrefsProvider.get();
        HandshakeManager handshakeManager = (HandshakeManager) this.handshakeProvider.get();
        TalleViaPromotionMapper promotionMapper = (TalleViaPromotionMapper) this.cacheProvider.get();
        AnalyticsManager analyticsManager = (AnalyticsManager) this.loggerProvider.get();
        // Nothing is cached: each get returns a new repository, holding whatever instances the
        // providers handed out on this call.
        return new PaymentRepository(talleViaService, codeMapper, stationRepository, secure3dMapper, statusMapper, basketMapper, sharedPrefs, handshakeManager, promotionMapper, analyticsManager);
    }
}
