/*
 * Backs the personal-supply summary step. At construction it loads the cached fuel filters, the
 * saved personal transaction and a boolean preference into live data. When the saved transaction
 * has a coupon, it also asks the loyalty service for a final price estimate. Several fields expose
 * the same objects under second names for the screens and dialogs that bind to them, so a value
 * set through one name is seen through the other. Click listeners and mapper lambdas in this
 * package read these fields, and setProgressVisible keeps a bindable visibility value in step with
 * the progress.
 */
package app.presentation.home;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Objects;

import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsManager;
import app.coupon.CouponEstimateRemote;
import app.data.cache.PreferenceUtils;
import app.data.cache.SharedPrefs;
import app.error.MappingFunction;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import util.wrappers.FunctionAdapter;
import com.jakewharton.rxrelay2.PublishRelay;
import app.map.BaseObservableViewModel;
import app.network.RequestTransformer;
import app.payment2.CouponRepository;
import app.payment2.FiltersRepository;
import app.payment2.FenroTorTransactionRepository;
import app.payment2.RepositoryFunction;
import app.payment2.StationRepository;
import app.payment2.WrappedFunction;
import services.LoyaltyService;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import prio.app.common.models.Optional;
import prio.app.domain.models.FenroTorTransaction;

import retrofit2.Response;

public final class FenroTorPersonalViewModel2 extends BaseObservableViewModel
{
   /**
    * The confirm listener sends the reservation through this repository's service and status
    * mapper.
    */
   public final FenroTorTransactionRepository fenroTorManager;
   /** The same repository, under the name the transaction dialogs use. */
   public final FenroTorTransactionRepository transactionManager;
   public final StationRepository stationsManager;
   public final AnalyticsManager analyticsManager;
   /**
    * Created empty here; events refers to this same instance.
    */
   public final PublishRelay stateHolder;
   /**
    * Holds an Optional of the cached filter map, keyed by fuel id, which is how FilterNameMapper
    * looks it up.
    */
   public final MutableLiveData filtersLiveData;
   /**
    * Holds an Optional of the personal transaction saved in preferences. The click listeners treat
    * a null holder or an empty Optional as nothing to act on.
    */
   public final MutableLiveData transactionLiveData;
   /**
    * Holds a Boolean read from preferences, which is true when no value is stored.
    */
   public final MutableLiveData isPersonalLiveData;
   /**
    * Starts as an empty Optional. TransactionAmountLiveDataMapper unwraps it and reads it as a
    * CouponEstimate for transactions that have a coupon.
    */
   public final MutableLiveData placeholderLiveData;
   // The base's disposables under the name this step's code uses.
   public final io.reactivex.disposables.CompositeDisposable compositeDisposable = disposables;
   // The names the summary screen reads: the repository as the flow's navigator, the transaction
   // shown, and the screen events (the same relay as stateHolder).
   public final FenroTorTransactionRepository navigator;
   public final MutableLiveData transaction;
   public final PublishRelay events;


   public FenroTorPersonalViewModel2(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, FenroTorTransactionRepository fenroTorManager, FiltersRepository filtersManager, StationRepository stationsManager, AnalyticsManager analyticsManager, CouponRepository loyaltyManager)
   {
       super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);

       // These null checks throw on any null argument, but only after the base constructor has
       // already run with the first four.
       Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
       Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
       Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
       Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");

       Intrinsics.checkNotNullParameter(fenroTorManager, "fenroTorManager");
       Intrinsics.checkNotNullParameter(filtersManager, "filtersManager");
       Intrinsics.checkNotNullParameter(stationsManager, "stationsManager");
       Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
       Intrinsics.checkNotNullParameter(loyaltyManager, "loyaltyManager");

       this.fenroTorManager = fenroTorManager;
       this.transactionManager = this.fenroTorManager;
       this.stationsManager = stationsManager;
       this.analyticsManager = analyticsManager;
       this.stateHolder = PublishRelay.create();
       this.navigator = fenroTorManager;
       this.events = this.stateHolder;

       // The filter map is read once here. Later cache changes reach filtersLiveData only if it is
       // set again.
       final Map filters = filtersManager.cache.getFilters();
       final Optional filtersOptional = Optional.Companion.of(filters);

       filtersLiveData = new MutableLiveData(filtersOptional);

       final SharedPrefs prefs = fenroTorManager.prefs;
       final Optional transactionOptional = Optional.Companion.of(prefs.getPersonalTransaction());

       transactionLiveData = new MutableLiveData(transactionOptional);
       transaction = transactionLiveData;

       final Class<Boolean> booleanClass = boolean.class;
       final KClass booleanType = Reflection.getOrCreateKotlinClass(booleanClass);
       // Looks up the flag under prefs.flagKey as a Kotlin Boolean, with Boolean.TRUE as the
       // default. The requireNonNull below throws if the lookup still yields null.
       final Boolean isPersonal = (Boolean) PreferenceUtils.getValue((SharedPreferences) prefs.preferences, prefs.flagKey, booleanType, Boolean.TRUE);

       isPersonalLiveData = new MutableLiveData(Objects.requireNonNull(isPersonal));
       // The same three under the names the resume screen's binding reads.
       details = transactionLiveData;
       history = filtersLiveData;
       status = isPersonalLiveData;

       final Optional placeholder = Optional.Companion.empty();
       placeholderLiveData = new MutableLiveData(placeholder);

       // The saved transaction is read a second time and must exist. checkNotNull throws a
       // NullPointerException when none is stored, so this view model can only be built while a
       // personal transaction is saved.
       final FenroTorTransaction.Personal lastTransaction = prefs.getPersonalTransaction();
       Intrinsics.checkNotNull(lastTransaction);

       // Only a coupon triggers the estimate request. Station id, fuel id and amount are then
       // required, and each missing one throws.
       if (lastTransaction.getSelectedCoupon() != null)
       {
           final int couponId = lastTransaction.getSelectedCoupon().getId();
           final String stationId = lastTransaction.getGasodataId();
           Intrinsics.checkNotNull(stationId);
           final String fuelId = lastTransaction.getFuelId();
           Intrinsics.checkNotNull(fuelId);
           final Double amount = lastTransaction.getValue();
           Intrinsics.checkNotNull(amount);
           double amount2 = ((Number) amount).doubleValue();

           final LoyaltyService loyaltyService = loyaltyManager.loyaltyService;
           // For example, coupon 7 on fuel "F1" at station "S1" with value 20.0 calls
           // calculateCouponFinalPriceEstimate(7, "S1", "F1", 20.0).
           final io.reactivex.Single<Response<CouponEstimateRemote>> amountEstimateSingle = loyaltyService.api.calculateCouponFinalPriceEstimate(couponId, stationId, fuelId, amount2);
           final io.reactivex.Single checkedRequest = amountEstimateSingle.map(new RequestTransformer(0, loyaltyService));

           final app.nif.FunctionDispatcher responseMapper = new app.nif.FunctionDispatcher(12);
           final io.reactivex.Single bodySource = new io.reactivex.internal.operators.single.SingleMap(checkedRequest, responseMapper);
           // The response body then goes through variant 1 of RepositoryFunction on the loyalty
           // repository, wrapped as function 16.
           final RepositoryFunction estimateMapper = new RepositoryFunction(loyaltyManager, 1);
           final WrappedFunction estimateFunction = new WrappedFunction(16, estimateMapper);

           final io.reactivex.Single successSource = bindRequest(new io.reactivex.internal.operators.single.SingleMap(bodySource, estimateFunction).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()));

           final ActivityProviderFactory successFactory = new ActivityProviderFactory(this, 0);
           final FunctionAdapter successFunction = new FunctionAdapter(successFactory, 10);

           final ActivityProviderFactory activityProviderFactory = new ActivityProviderFactory(this, 1);
           final FunctionAdapter errorFunction = new FunctionAdapter(activityProviderFactory, 11);

           final io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver(successFunction, errorFunction);
           // Subscribing here starts the request from inside the constructor, so the estimate can
           // arrive before any view observes the live data.
           successSource.subscribe(observer);

           final io.reactivex.disposables.CompositeDisposable compositeDisposable = this.compositeDisposable;
           Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
           // Adding the observer to the shared CompositeDisposable means that disposing or
           // clearing it also cancels a pending estimate request.
           compositeDisposable.add(observer);
       }

       // The step event is tracked on every construction, whether or not an estimate was
       // requested.
       analyticsManager.tracker.trackEvent("PG_STEP_3_PERSONAL");
   }

   // The resume screen's binding (HomeScreenBinding2) reads the transaction, the fuels, the
   // supply help flag and the progress under these names.
   /** The saved personal transaction (an Optional). */
   public MutableLiveData details;
   /** The fuel filters by id (an Optional), to name the transaction's fuel. */
   public MutableLiveData history;
   /** Whether the supply help still shows (SUPPLY_HELP_SHOWN). */
   public MutableLiveData status;
   /** The progress's visibility, kept with setProgressVisible. */
   public int loadingVisibility = 8;

   @Override
   public void setProgressVisible(boolean visible) {
       // The base class handles the change first, and then the bound field is updated.
       super.setProgressVisible(visible);
       // 0 and 8 are View.VISIBLE and View.GONE, so the progress starts hidden and becomes visible
       // only after setProgressVisible(true).
       this.loadingVisibility = visible ? 0 : 8;
       // Tells data binding that property id 97 changed, so bound views read loadingVisibility
       // again.
       notifyPropertyChanged(97);
   }
}
