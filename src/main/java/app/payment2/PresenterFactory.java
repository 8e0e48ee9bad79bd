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

/**
 * Resolves every dependency from its provider each time get is called, so each call returns a new
 * presenter.
 */
public final class PresenterFactory implements P5.a_2 {
    public final ServiceProviderFactory apiProvider;
    public final P5.a_2 cacheProvider;
    public final P5.a_2 handshakeProvider;
    public final P5.a_2 loggerProvider;
    public final P5.a_2 mapperProvider;
    public final P5.a_2 paymentMethodMapperProvider;
    public final P5.a_2 sharedPrefsProvider;
    public final P5.a_2 stationProvider;
    public final P5.a_2 statusMapperProvider;
    public final P5.a_2 userProvider;

    public PresenterFactory(ServiceProviderFactory serviceProviderFactory, P5.a_2 userProvider, P5.a_2 stationProvider, P5.a_2 mapperProvider, P5.a_2 statusMapperProvider, P5.a_2 paymentMethodMapperProvider, P5.a_2 sharedPrefsProvider, P5.a_2 handshakeProvider, P5.a_2 cacheProvider, P5.a_2 loggerProvider) {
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

    /**
     * The provider field names do not match what they supply: userProvider yields the code mapper,
     * mapperProvider the 3-D Secure mapper, paymentMethodMapperProvider the basket mapper,
     * cacheProvider the promotion mapper and loggerProvider the analytics manager.
     */
    @Override
    public final Object get() {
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
        // The argument order must match the presenter constructor, since several arguments are
        // mapper types that are easy to swap.
        return new PaymentPresenter(talleViaService, codeMapper, stationRepository, secure3dMapper, statusMapper, basketMapper, sharedPrefs, handshakeManager, promotionMapper, analyticsManager);
    }
}
