/*
 * Builds RxJava Singles that call the loyalty API and pass each response through the service's
 * checks and a shared dispatcher step. The chains then map remote coupons or campaigns to domain
 * models. The two coupon-list fetches differ only in their query filters and list-mapper kind, and
 * both use a resume-on-error step followed by a flat-map step. addCode and fetchActiveCampaign
 * instead use a single map-and-check step. The class also writes the active campaign to its store.
 */
package app.payment2;

import java.util.List;

import campaign.remote.ActiveCampaignRemote;
import app.nif.FunctionDispatcher;
import app.mapper.CouponEstimateMapper;
import app.mapper.CouponMapper;
import app.data.cache.ActiveCampaignStore;
import app.data.cache.SharedPrefs;
import prio.app.domain.models.ActiveCampaign;
import prio.app.domain.models.User;
import app.coupon.CouponRemote;
import app.payment.request.AddCodeRequest;
import app.error.MappingFunction;
import app.error.FilterLookupProvider;
import retrofit2.Response;
import services.LoyaltyService;

public final class CouponRepository {
   /**
    * Loyalty API client. The loyaltyService field is assigned the same instance, so either name
    * reaches the same client.
    */
   public final LoyaltyService service;
   // The service under the name the payment steps read.
   public final LoyaltyService loyaltyService;
   public final CouponMapper couponMapper;
   public final CouponEstimateMapper couponEstimateMapper;
   /**
    * Active-campaign store. The constructor assigns this same instance to campaignCache and
    * loyaltyStorage, so all three names refer to one store.
    */
   public final ActiveCampaignStore hawkPrefs;
   /** The same store, as the loyalty click handler reads it. */
   public final ActiveCampaignStore campaignCache;
   /** The same store, as logout clears the local loyalty data through it. */
   public final ActiveCampaignStore loyaltyStorage;
   public final UserRepository userManager;

   public CouponRepository(LoyaltyService service, CouponMapper couponMapper, CouponEstimateMapper couponEstimateMapper, SharedPrefs sharedPrefs, ActiveCampaignStore hawkPrefs, UserRepository userManager) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "service");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(couponMapper, "couponMapper");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(couponEstimateMapper, "couponEstimateMapper");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hawkPrefs, "hawkPrefs");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userManager, "userManager");
      this.service = service;
      this.loyaltyService = service;
      this.couponMapper = couponMapper;
      this.couponEstimateMapper = couponEstimateMapper;
      this.hawkPrefs = hawkPrefs;
      this.campaignCache = hawkPrefs;
      this.loyaltyStorage = hawkPrefs;
      this.userManager = userManager;
   }

   /**
    * Looks up the current user and requests that user's active campaign through
    * fetchActiveCampaign.
    */
   public static io.reactivex.Single fetchActiveUserCampaign(CouponRepository repository) {
      User user = repository.userManager.getCurrentUser();
      Object userId;
      if (user != null) {
         userId = user.getUserId();
      } else {
         userId = null;
      }

      return repository.fetchActiveCampaign(String.valueOf(userId));
   }

   /**
    * Requests only the first page, from offset 0 with a limit of 100, filtered by id alone; the
    * two string filters are passed as null.
    */
   public static io.reactivex.Single fetchLoyaltyCoupons(CouponRepository repository, Integer id) {
      Integer offset = 0;
      Integer limit = 100;
      LoyaltyService loyaltyService = repository.service;
      io.reactivex.Single<Response<List<CouponRemote>>> loyaltyCouponsList = loyaltyService.loyaltyApi.getLoyaltyCouponsList(offset, limit, null, null, id);
      loyaltyCouponsList.getClass();
      FilterLookupProvider responseHandler = new FilterLookupProvider(loyaltyService, 0);
      MappingFunction responseMapping = new MappingFunction(1, responseHandler);
      // If the call fails, the error is passed to responseMapping, and the Single it returns
      // replaces the failed one.
      io.reactivex.Single mapped = new io.reactivex.internal.operators.single.SingleResumeNext(loyaltyCouponsList, responseMapping);
      FilterLookupProvider fallbackHandler = new FilterLookupProvider(loyaltyService, 1);
      MappingFunction fallbackMapping = new MappingFunction(2, fallbackHandler);
      // Each Response is flat-mapped through fallbackMapping, and the Single that step returns
      // supplies the value the chain continues with.
      io.reactivex.Single handled = new io.reactivex.internal.operators.single.SingleFlatMap(mapped, fallbackMapping);
      FunctionDispatcher dispatcher = new FunctionDispatcher(12);
      // The same dispatcher step (kind 12) runs in all four chains of this class, always before
      // the final mapping.
      io.reactivex.Single dispatched = new io.reactivex.internal.operators.single.SingleMap(handled, dispatcher);
      CouponListMapper listMapper = new CouponListMapper(repository, 2);
      FunctionAdapter adapter = new FunctionAdapter(14, listMapper);
      // Last step: the remote list becomes domain coupons through CouponListMapper kind 2, wrapped
      // as an Rx function by FunctionAdapter.
      return new io.reactivex.internal.operators.single.SingleMap(dispatched, adapter);
   }

   /**
    * Same chain as fetchLoyaltyCoupons, but with both string filters set, no id, and list-mapper
    * kind 3, which maps the same way as kind 2.
    */
   public static io.reactivex.Single fetchLoyaltyCouponsFiltered(CouponRepository repository, String firstFilter, String secondFilter) {
      repository.getClass();
      Integer offset = 0;
      Integer limit = 100;
      LoyaltyService loyaltyService = repository.service;
      io.reactivex.Single<Response<List<CouponRemote>>> loyaltyCouponsList = loyaltyService.loyaltyApi.getLoyaltyCouponsList(offset, limit, firstFilter, secondFilter, null);
      loyaltyCouponsList.getClass();
      FilterLookupProvider responseHandler = new FilterLookupProvider(loyaltyService, 0);
      MappingFunction responseMapping = new MappingFunction(1, responseHandler);
      io.reactivex.Single mapped = new io.reactivex.internal.operators.single.SingleResumeNext(loyaltyCouponsList, responseMapping);
      FilterLookupProvider fallbackHandler = new FilterLookupProvider(loyaltyService, 1);
      MappingFunction fallbackMapping = new MappingFunction(2, fallbackHandler);
      io.reactivex.Single handled = new io.reactivex.internal.operators.single.SingleFlatMap(mapped, fallbackMapping);
      FunctionDispatcher dispatcher = new FunctionDispatcher(12);
      io.reactivex.Single dispatched = new io.reactivex.internal.operators.single.SingleMap(handled, dispatcher);
      CouponListMapper listMapper = new CouponListMapper(repository, 3);
      FunctionAdapter adapter = new FunctionAdapter(15, listMapper);
      return new io.reactivex.internal.operators.single.SingleMap(dispatched, adapter);
   }

   /**
    * Sends the code and maps the one coupon returned. No resume step is attached here, so an error
    * from the call passes through both map steps unchanged to the subscriber.
    */
   public final io.reactivex.Single addCode(String code) {
      AddCodeRequest request = new AddCodeRequest(code);
      LoyaltyService loyaltyService = this.service;
      loyaltyService.getClass();
      io.reactivex.Single<Response<CouponRemote>> response = loyaltyService.loyaltyApi.addCode(request);
      response.getClass();
      // The service's check (MappingFunction kind 0) sees each response before any dispatching or
      // mapping.
      io.reactivex.Single checked = response.map(new MappingFunction(0, loyaltyService));
      FunctionDispatcher dispatcher = new FunctionDispatcher(12);
      io.reactivex.Single dispatched = new io.reactivex.internal.operators.single.SingleMap(checked, dispatcher);
      CouponListMapper couponListMapper = new CouponListMapper(this, 0);
      FunctionAdapter adapter = new FunctionAdapter(13, couponListMapper);
      return new io.reactivex.internal.operators.single.SingleMap(dispatched, adapter);
   }

   /** The profile screens' load after a payment-method change: the user's active campaign. */
   public final io.reactivex.Single loadPaymentMethods(String userId) {
      return fetchActiveCampaign(userId);
   }

   /**
    * Uses the same check and dispatcher steps as addCode. The result then comes from a campaign
    * dispatcher (kind 29) rather than from a CouponListMapper.
    */
   public final io.reactivex.Single fetchActiveCampaign(String userId) {
      LoyaltyService loyaltyService = this.service;
      io.reactivex.Single<Response<ActiveCampaignRemote>> activeCampaign = loyaltyService.loyaltyApi.getActiveCampaign(userId);
      activeCampaign.getClass();
      io.reactivex.Single checked = activeCampaign.map(new MappingFunction(0, loyaltyService));
      FunctionDispatcher dispatcher = new FunctionDispatcher(12);
      io.reactivex.Single dispatched = new io.reactivex.internal.operators.single.SingleMap(checked, dispatcher);
      FunctionDispatcher campaignDispatcher = new FunctionDispatcher(29);
      return new io.reactivex.internal.operators.single.SingleMap(dispatched, campaignDispatcher);
   }

   public final void saveActiveCampaign(ActiveCampaign activeCampaign) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activeCampaign, "activeCampaign");
      // The save is a static call; the getClass call only makes a null store field fail here.
      this.hawkPrefs.getClass();
      ActiveCampaignStore.saveActiveCampaign(activeCampaign);
   }

   /** Keeps the active campaign (saveActiveCampaign). */
   public final void setActiveCampaign(ActiveCampaign activeCampaign) {
      saveActiveCampaign(activeCampaign);
   }
}
