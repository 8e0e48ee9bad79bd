/*
 * Supplies injected objects, building one of four on each get() according to kind: a
 * CouponRepository, a FenroTorTransactionRepository, a PromotionsViewModel or a BannersViewModel.
 * The six provider fields act as generic slots whose contents depend on kind, so their names match
 * only kind 0. Each constructor fixes which provider goes into which slot. Every get call builds a
 * new instance, because nothing here caches the result.
 */
package app.payment2;

import di.ModuleProvider;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import loaders.BannersConfigLoader;
import loaders.BannersLoader;
import loaders.PromotionsLoader;
import app.mapper.CouponEstimateMapper;
import app.mapper.CouponMapper;
import app.mapper.FuelMapper;
import app.mapper.PumpMapper;
import app.mapper.Secure3dServiceStatusMapper;
import network.NetworkHandle;
import app.data.cache.ActiveCampaignStore;
import app.data.cache.SharedPrefs;
import resources.ResourcesProvider;
import services.LoyaltyService;
import services.FenroTorService;
import services.ServiceProviderFactory;
import promotions.BannersViewModel;
import promotions.PromotionsViewModel;

public final class ServiceProvider implements javax.inject.Provider {
   public final int kind;
   /**
    * For kind 1 the couponMapperProvider slot supplies a PumpMapper, and for kinds 2 and 3 it
    * supplies a MessagePresenter.
    */
   public final javax.inject.Provider serviceProvider;
   public final javax.inject.Provider couponMapperProvider;
   public final javax.inject.Provider couponEstimateMapperProvider;
   public final javax.inject.Provider sharedPrefsProvider;
   public final javax.inject.Provider hawkPrefsProvider;
   public final javax.inject.Provider userManagerProvider;

   /**
    * Used for kinds 0 and 1, where get casts serviceProvider to ServiceProviderFactory, so the
    * caller must pass one in that slot.
    */
   public ServiceProvider(javax.inject.Provider serviceProvider, javax.inject.Provider couponMapperProvider, javax.inject.Provider couponEstimateMapperProvider, javax.inject.Provider sharedPrefsProvider, javax.inject.Provider hawkPrefsProvider, javax.inject.Provider userManagerProvider, int kind) {
      this.kind = kind;
      this.serviceProvider = serviceProvider;
      this.couponMapperProvider = couponMapperProvider;
      this.couponEstimateMapperProvider = couponEstimateMapperProvider;
      this.sharedPrefsProvider = sharedPrefsProvider;
      this.hawkPrefsProvider = hawkPrefsProvider;
      this.userManagerProvider = userManagerProvider;
   }

   /**
    * Fixes kind 2. The two ModuleProvider parameters sit at the fourth and fifth positions here
    * but at the fifth and sixth in the kind-3 constructor, and that difference is what tells the
    * two overloads apart.
    */
   public ServiceProvider(javax.inject.Provider couponMapperProvider, javax.inject.Provider couponEstimateMapperProvider, javax.inject.Provider sharedPrefsProvider, ModuleProvider serviceProvider, ModuleProvider userManagerProvider, javax.inject.Provider hawkPrefsProvider) {
      this.kind = 2;
      this.couponMapperProvider = couponMapperProvider;
      this.couponEstimateMapperProvider = couponEstimateMapperProvider;
      this.sharedPrefsProvider = sharedPrefsProvider;
      this.serviceProvider = serviceProvider;
      this.userManagerProvider = userManagerProvider;
      this.hawkPrefsProvider = hawkPrefsProvider;
   }

   public ServiceProvider(javax.inject.Provider couponMapperProvider, javax.inject.Provider couponEstimateMapperProvider, javax.inject.Provider sharedPrefsProvider, javax.inject.Provider hawkPrefsProvider, ModuleProvider serviceProvider, ModuleProvider userManagerProvider) {
      this.kind = 3;
      this.couponMapperProvider = couponMapperProvider;
      this.couponEstimateMapperProvider = couponEstimateMapperProvider;
      this.sharedPrefsProvider = sharedPrefsProvider;
      this.hawkPrefsProvider = hawkPrefsProvider;
      this.serviceProvider = serviceProvider;
      this.userManagerProvider = userManagerProvider;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0:
            // Each slot's get() is called afresh on every build, so whether dependencies are
            // shared is decided by those providers.
            return new CouponRepository((LoyaltyService)((ServiceProviderFactory)this.serviceProvider).get(), (CouponMapper)this.couponMapperProvider.get(), (CouponEstimateMapper)this.couponEstimateMapperProvider.get(), (SharedPrefs)this.sharedPrefsProvider.get(), (ActiveCampaignStore)this.hawkPrefsProvider.get(), (UserRepository)this.userManagerProvider.get());
         case 1:
            // Kind 1 reads the same slots as other types: pump mapper, fuel mapper, 3-D Secure
            // status mapper, preferences and handshake manager.
            return new FenroTorTransactionRepository((FenroTorService)((ServiceProviderFactory)this.serviceProvider).get(), (PumpMapper)this.couponMapperProvider.get(), (FuelMapper)this.couponEstimateMapperProvider.get(), (Secure3dServiceStatusMapper)this.sharedPrefsProvider.get(), (SharedPrefs)this.hawkPrefsProvider.get(), (HandshakeManager)this.userManagerProvider.get());
         case 2:
            // For kind 2 the sharedPrefsProvider slot supplies the UserRepository, and the two
            // ModuleProvider slots supply the promotions loader and the network handle.
            return new PromotionsViewModel((MessagePresenter)this.couponMapperProvider.get(), (ListenerDispatcher)this.couponEstimateMapperProvider.get(), (UserRepository)this.sharedPrefsProvider.get(), (PromotionsLoader)((ModuleProvider)this.serviceProvider).get(), (NetworkHandle)((ModuleProvider)this.userManagerProvider).get(), (ResourcesProvider)this.hawkPrefsProvider.get());
         default:
            // Kind 3 and any other value build the banners view model, which takes a
            // CouponRepository from the sharedPrefsProvider slot.
            return new BannersViewModel((MessagePresenter)this.couponMapperProvider.get(), (ListenerDispatcher)this.couponEstimateMapperProvider.get(), (CouponRepository)this.sharedPrefsProvider.get(), (ResourcesProvider)this.hawkPrefsProvider.get(), (BannersLoader)((ModuleProvider)this.serviceProvider).get(), (BannersConfigLoader)((ModuleProvider)this.userManagerProvider).get());
      }
   }
}
