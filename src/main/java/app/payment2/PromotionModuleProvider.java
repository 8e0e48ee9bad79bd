/*
 * javax.inject Provider that assembles a LoginManager from nine injected providers. It calls each
 * of them once per get().
 */
package app.payment2;

import analytics.AnalyticsManager;
import services.AuthenticationService;
import services.DeviceService;
import services.ServiceProviderFactory;
import app.data.cache.SharedPrefs;
import app.mapper.UserMapper;
import javax.inject.Provider;

public final class PromotionModuleProvider implements Provider {
    public final ServiceProviderFactory contextProvider;
    public final ServiceProviderFactory resourcesProvider;
    public final Provider serviceProvider;
    public final Provider sessionProvider;
    public final Provider prefsProvider;
    public final Provider mapperProvider;
    public final Provider userProvider;
    public final Provider settingsProvider;
    public final Provider clockProvider;

    public PromotionModuleProvider(ServiceProviderFactory contextProvider, ServiceProviderFactory resourcesProvider, Provider serviceProvider, Provider sessionProvider, Provider prefsProvider, Provider mapperProvider, Provider userProvider, Provider settingsProvider, Provider clockProvider) {
        this.contextProvider = contextProvider;
        this.resourcesProvider = resourcesProvider;
        this.serviceProvider = serviceProvider;
        this.sessionProvider = sessionProvider;
        this.prefsProvider = prefsProvider;
        this.mapperProvider = mapperProvider;
        this.userProvider = userProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new LoginManager, casting each provider's value in constructor order:
        // contextProvider gives the AuthenticationService, resourcesProvider the DeviceService and
        // clockProvider the CouponRepository. A provider returning another type fails here with
        // ClassCastException.
        return new LoginManager((AuthenticationService) this.contextProvider.get(), (DeviceService) this.resourcesProvider.get(), (UserRepository) this.serviceProvider.get(), (LatestValueHolder) this.sessionProvider.get(), (SharedPrefs) this.prefsProvider.get(), (UserMapper) this.mapperProvider.get(), (HandshakeManager) this.userProvider.get(), (AnalyticsManager) this.settingsProvider.get(), (CouponRepository) this.clockProvider.get());
    }
}
