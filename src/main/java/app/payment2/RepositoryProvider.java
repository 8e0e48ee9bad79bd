/*
 * Acts as an injection provider in which `get()` builds a new repository from four other providers
 * on every call. What each provider slot supplies depends on `providerId`, so the field names
 * match their contents only for id 0.
 */
package app.payment2;

import services.BannerService;
import services.PaymentMethodsService;
import services.PromotionsService;
import services.ServiceProviderFactory;
import app.mapper.BannerMapper;
import app.mapper.TalleViaPromotionMapper;
import app.mapper.PaymentMethodMapper;
import app.mapper.PromotionMapper;
import caches.BannerCache;
import org.threeten.bp.format.DateTimeFormatter;

// providerId selects which repository get() builds from the four providers.
public final class RepositoryProvider implements javax.inject.Provider {
    public final int providerId;
    public final javax.inject.Provider serviceProvider;
    public final javax.inject.Provider mapperProvider;
    public final javax.inject.Provider cacheProvider;
    public final javax.inject.Provider userManagerProvider;

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                // Id 0 builds `BannerRepository`. The first provider must be a
                // `ServiceProviderFactory`; any other provider type there throws a
                // `ClassCastException`.
                return new BannerRepository((BannerService) ((ServiceProviderFactory) this.serviceProvider).get(), (BannerMapper) this.mapperProvider.get(), (BannerCache) this.cacheProvider.get(), (UserRepository) this.userManagerProvider.get());
            case 1:
                // For id 1 the third provider supplies the `UserRepository` and the fourth a
                // `HandshakeManager`.
                return new PaymentMethodRepository((PaymentMethodsService) ((ServiceProviderFactory) this.serviceProvider).get(), (PaymentMethodMapper) this.mapperProvider.get(), (UserRepository) this.cacheProvider.get(), (HandshakeManager) this.userManagerProvider.get());
            default:
                // Any other id builds `PromotionSource`: the third provider supplies a
                // `DateTimeFormatter` and the fourth a `TalleViaPromotionMapper`.
                return new PromotionSource((PromotionsService) ((ServiceProviderFactory) this.serviceProvider).get(), (PromotionMapper) this.mapperProvider.get(), (DateTimeFormatter) this.cacheProvider.get(), (TalleViaPromotionMapper) this.userManagerProvider.get());
        }
    }

    /**
     * `providerId` is the last argument and the four providers come first, in slot order.
     */
    public RepositoryProvider(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, int i) {
        this.providerId = i;
        this.serviceProvider = provider;
        this.mapperProvider = provider2;
        this.cacheProvider = provider3;
        this.userManagerProvider = provider4;
    }
}
