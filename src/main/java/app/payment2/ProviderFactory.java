/*
 * Builds a new object on each get() call, choosing its type by kind and taking five dependencies
 * from the stored providers. Kind 0 builds a UserRepository. Kind 1 builds a LoggedInTalleViaTab,
 * and any other kind builds a GuestTalleViaTab. The role of each provider slot depends on kind,
 * and get casts every result, so a provider that does not match the kind fails only when get runs.
 */
package app.payment2;

import javax.inject.Provider;

import services.ServiceProviderFactory;
import services.UserService;

import cache.AuthTrioCache;
import cache.UserCache;
import app.settings.UserSettingsDtoDomainMapper;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;

import app.mapper.UserMapper;

import di.ModuleProvider;

import network.NetworkHandle;

import app.tallevia.GuestTalleViaTab;
import app.tallevia.LoggedInTalleViaTab;

import app.data.cache.SharedPrefs;

import resources.ResourcesProvider;

public final class ProviderFactory implements Provider {
    /**
     * Kind 0 and kind 1 pick their own branch, and every other value falls to the guest tab.
     */
    public final int kind;
    /**
     * This slot must itself be a ServiceProviderFactory for kind 0 and a ModuleProvider for the
     * default branch, because get casts the provider object before calling it.
     */
    public final Provider fifthProvider;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    /**
     * This is the general constructor, and the caller must order the providers as the chosen
     * branch expects. A wrong order compiles and constructs fine, then throws ClassCastException
     * inside get.
     */
    public ProviderFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    // Here the provider itself is cast, not only its result, so a plain Provider
                    // in this slot throws.
                    UserService userService = (UserService) ((ServiceProviderFactory) fifthProvider).get();
                    SharedPrefs sharedPrefs = (SharedPrefs) firstProvider.get();
                    UserMapper userMapper = (UserMapper) secondProvider.get();
                    UserCache userCache = (UserCache) thirdProvider.get();
                    AuthTrioCache authCache = (AuthTrioCache) fourthProvider.get();
                    // Each repository gets its own new mapper, which is made here and not taken
                    // from a provider.
                    UserSettingsDtoDomainMapper loadingState = new UserSettingsDtoDomainMapper();
                    return new UserRepository(userService, sharedPrefs, userMapper, userCache, authCache, loadingState);
                }
            case 1:
                {
                    ResourcesProvider resourcesProvider = (ResourcesProvider) firstProvider.get();
                    MessagePresenter messagePresenter = (MessagePresenter) secondProvider.get();
                    ListenerDispatcher listenerDispatcher = (ListenerDispatcher) thirdProvider.get();
                    PaymentRepository paymentRepository = (PaymentRepository) fourthProvider.get();
                    // Kind 1 needs a UserRepository from the fifth slot, while the guest branch
                    // uses that slot for a NetworkHandle.
                    UserRepository userRepository = (UserRepository) fifthProvider.get();
                    return new LoggedInTalleViaTab(resourcesProvider, messagePresenter, listenerDispatcher, paymentRepository, userRepository);
                }
            default:
                {
                    ResourcesProvider resourcesProvider = (ResourcesProvider) firstProvider.get();
                    MessagePresenter messagePresenter = (MessagePresenter) secondProvider.get();
                    ListenerDispatcher listenerDispatcher = (ListenerDispatcher) thirdProvider.get();
                    PaymentRepository paymentRepository = (PaymentRepository) fourthProvider.get();
                    NetworkHandle networkHandle = (NetworkHandle) ((ModuleProvider) fifthProvider).get();
                    return new GuestTalleViaTab(resourcesProvider, messagePresenter, listenerDispatcher, paymentRepository, networkHandle);
                }
        }
    }

    /**
     * This constructor fixes kind 0 and types the fifth provider as ServiceProviderFactory, so the
     * cast in case 0 holds. Note that its parameter order puts that provider first.
     */
    public ProviderFactory(ServiceProviderFactory fifthProvider, Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider) {
        kind = 0;
        this.fifthProvider = fifthProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }
}
