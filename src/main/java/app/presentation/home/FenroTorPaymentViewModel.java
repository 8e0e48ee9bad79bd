/*
 * Backs the personal payment step. The constructor requires a stored personal transaction and a
 * current user with an accepted payment method, and throws RuntimeException otherwise. It then
 * seeds the NIF (or the user's default) and the station id from that transaction, starts a loyalty
 * coupon fetch filtered by its gasodata and fuel ids, registers itself as the navigator's source
 * and selects an initial payment method. Many public fields hold the same LiveData or relay under
 * another name, so the step screen, the payment sheet and the CardViewModel and PaymentDataSource
 * getters all share objects. A sheet-visibility observer is attached forever to the navigator and
 * detached in onCleared.
 */
package app.presentation.home;

import adapters.PaymentMethodAdapter;
import amount.Price;
import analytics.AnalyticsManager;
import app.data.cache.HawkPrefs;
import app.data.cache.SharedPrefs;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.map.StateMapper;
import app.payment.PaymentDataSource;
import app.payment.PaymentViewModel;
import app.payment2.CouponRepository;
import app.payment2.FenroTorTransactionRepository;
import app.payment2.StationRepository;
import app.payment2.UserRepository;
import util.wrappers.FunctionAdapter;
import app.presentation.util.SingleEventLiveData;
import app.ui.dialogs.ModelExtractor;
import card.CardStateMappers;
import card.CardViewModel;
import filter.FilterPredicate;
import function.FunctionWrapper;
import app.consumption.ProfileSourceMerger;
import network.NetworkHandle;
import pricing.PriceFactory;
import com.jakewharton.rxrelay2.PublishRelay;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import users.NifLookup;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import java.util.ArrayList;
import java.util.Iterator;

import prio.app.common.models.EventKey;
import prio.app.common.models.Optional;
import prio.app.domain.models.ActiveCampaign;
import prio.app.domain.models.Campaign;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.FenroTorTransaction;
import prio.app.domain.models.User;

public final class FenroTorPaymentViewModel extends BaseObservableViewModel implements CardViewModel, PaymentDataSource {

    public boolean amountEdited;

    public final StationRepository stationsManager;
    public final FenroTorTransactionRepository fenroTorManager;
    /** The same repository, under the name the payment steps use. */
    public final FenroTorTransactionRepository transactionRepository;
    public final AnalyticsManager analyticsManager;

    public final PaymentViewModel navigator;

    /**
     * This same Price object is the last entry of amountOptions. resetCustomAmount changes it in
     * place, and isAmountUnavailable finds it by identity, so it must never be replaced by a new
     * instance.
     */
    public final Price customAmount;
    public final ObservableArrayList amountOptions;

    public final PublishRelay nifRequestEvent;
    public final PublishRelay stationRequestEvent;
    public final PublishRelay fuelRequestEvent;

    public final MutableLiveData fuelData;
    public final MutableLiveData gasodataData;
    public final MutableLiveData stationIdData;

    public final MutableLiveData nifData;
    public final MutableLiveData selectedNif;

    public final MutableLiveData paymentMethodSource;
    public final MutableLiveData paymentMethodSourceView;

    public final PayClickListener campaignUpdater;

    public final SingleEventLiveData paymentMethodMediator;
    public final LiveData paymentMethodMediatorView;

    /**
     * Read once from HawkPrefs during construction; it is null when no active campaign is stored.
     */
    public final Campaign activeCampaign;
    /**
     * Set during construction and never updated afterwards in this class.
     * campaignLoyaltyActiveData and bannerState are this same object.
     */
    public final MutableLiveData campaignActiveData;
    public final MutableLiveData campaignLoyaltyActiveData;
    public final MutableLiveData campaignData;
    public final MutableLiveData campaignDataView;

    public final MutableLiveData userData;
    /**
     * Derived from the constructor's local user source through ReceiptBindingMapper.userItemList;
     * like any Transformations.map result, it computes only while observed.
     */
    public final LiveData userMediator;
    public final PaymentOptionClickListener userDataSource;
    public final MutableLiveData userDataView;

    /**
     * The same object as userData and userDataView, so writing the selected method updates all
     * three.
     */
    public final MutableLiveData selectedMethodData;
    /**
     * Built from the user's method list combined with the selected method, then mapped by
     * ReceiptBindingMapper.multipleOrUnmatchedCheck.
     */
    public final LiveData selectedMethodMediator;

    // The step 2 screen (FenroTorServiceStep2Activity) reads these under its own names; each is
    // the same object as the field named after it, set in the constructor.
    /** The user's payment methods for the methods sheet (userMediator). */
    public final LiveData options;
    /** The payment method picked in the methods sheet (selectedMethodData). */
    public final MutableLiveData selectedOption;
    /** The amount grid's options (amountOptions). */
    public final ObservableArrayList serviceOptions;
    /** The invoice's NIF, which the NIF list returns to (nifData). */
    public final MutableLiveData nifEntry;
    /** The id of the transaction being authorized (campaignDataView). */
    public final LiveData nifState;
    /** The authorized transaction's final status (paymentMethodMediatorView). */
    public final LiveData couponState;
    /** Whether the active campaign's banner shows (bannerState). */
    public final LiveData paymentState;
    /** A coupon's minimum-value alert (fuelRequestEvent). */
    public final PublishRelay couponEvents;
    /** The custom amount's value picker, opened with the amount to start from (nifRequestEvent). */
    public final PublishRelay paymentEvents;
    /** The coupon picked in the coupon picker (gasodataData, where the payment and the summary read it). */
    public final MutableLiveData selectedCoupon;
    /** Asks the screen to close the payment methods sheet (a signals.VoidEvent). */
    public final PublishRelay messageEvents = PublishRelay.create();
    /**
     * The visibility of the navigator's payment sheet (its statusVisibility: 0 while the sheet
     * shows, 8 once it is hidden); while it shows, the screen's back press closes it (handleBack).
     */
    public int filtersFlag = 8;
    /**
     * Kept as a field so onCleared can pass this exact instance to removeObserver. The cast
     * assumes statusVisibility only emits Integer values.
     */
    private final androidx.lifecycle.Observer sheetVisibilityObserver = visibility -> this.filtersFlag = (Integer) visibility;

    // The base's resources and disposables under the names this step's code uses.
    public final ResourcesProvider resourcesProvider = resourceProvider;
    /**
     * Adding to this adds to the base class's own disposables, because both names refer to one
     * object.
     */
    public final io.reactivex.disposables.CompositeDisposable compositeDisposable = disposables;
    // True while the selected payment method is MB WAY; the step's screen sets it on each
    // selection.
    public boolean isInitialized;

    /**
     * Throws RuntimeException when no personal transaction is active or when the user has no
     * accepted payment method. The checkNotNull calls throw if the stored transaction, the user,
     * or the transaction's station, gasodata or fuel id is null. networkHandle is used but not
     * null-checked.
     */
    public FenroTorPaymentViewModel(
            ResourcesProvider resourcesProvider,
            SchedulerProvider schedulerProvider,
            MessagePresenter presenter,
            ListenerDispatcher bus,
            PaymentViewModel navigator,
            UserRepository userManager,
            FenroTorTransactionRepository fenroTorManager,
            StationRepository stationsManager,
            AnalyticsManager analyticsManager,
            CouponRepository loyaltyManager,
            NetworkHandle networkHandle
    ) {
        // Field initializers (paymentStatus, payAction, the resourcesProvider and
        // compositeDisposable aliases) run right after this call and before the lines below, so
        // they already exist when the constructor uses them.
        super(resourcesProvider, schedulerProvider, presenter, bus);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "uiObservables");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bus, "lifecycleObservables");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userManager, "userManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fenroTorManager, "fenroTorManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stationsManager, "stationsManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loyaltyManager, "loyaltyManager");

        this.navigator = navigator;
        this.cardPicker = new app.payment.CardPickerModel(navigator);
        this.fenroTorManager = fenroTorManager;
        this.transactionRepository = fenroTorManager;
        this.stationsManager = stationsManager;
        this.analyticsManager = analyticsManager;

        // The custom option takes its label and second text from string resources and starts at
        // 0.0. resetCustomAmount restores this label and value.
        this.customAmount = new Price(resourcesProvider.context.getString(2131886691), resourcesProvider.context.getString(2131886692), 0.0);
        ObservableArrayList amountOptions = new ObservableArrayList();

        // The grid is in this order: 10, 20, 30, 50, a 100 option with its own resource strings,
        // then the custom amount. isAmountUnavailable scans it in this order.
        amountOptions.add(PriceFactory.of(10.0));

        amountOptions.add(PriceFactory.of(20.0));

        amountOptions.add(PriceFactory.of(30.0));

        amountOptions.add(PriceFactory.of(50.0));

        amountOptions.add(new Price(resourcesProvider.context.getString(2131886693), resourcesProvider.context.getString(2131886694), 100.0));

        amountOptions.add(this.customAmount);

        this.amountOptions = amountOptions;

        io.reactivex.Observable nifRequestEvents = networkHandle.observe(EventKey.INSTANCE).filter(new FilterPredicate(26)).map(new FunctionWrapper(ModelExtractor.INSTANCE));
        nifRequestEvents
                .map(new FunctionAdapter(18, User.class));

        // selectedNif and nifData are separate LiveData, and both start as an empty Optional.
        // getNifStateWithCampaign reads selectedNif, while the sheet and the step screen read
        // nifData.
        this.selectedNif = new MutableLiveData(Optional.Companion.empty());
        this.nifRequestEvent = PublishRelay.create();
        this.stationRequestEvent = PublishRelay.create();

        this.nifData = new MutableLiveData(Optional.Companion.empty());

        this.stationIdData = new MutableLiveData();

        this.gasodataData = new MutableLiveData(Optional.Companion.empty());
        this.fuelData = new MutableLiveData(Optional.Companion.empty());
        this.fuelRequestEvent = PublishRelay.create();

        this.campaignData = new MutableLiveData();
        this.campaignDataView = this.campaignData;

        this.paymentMethodSource = new MutableLiveData();
        this.paymentMethodSourceView = this.paymentMethodSource;
        this.paymentMethodMediator = new SingleEventLiveData(0);
        this.paymentMethodMediatorView = this.paymentMethodMediator;

        this.campaignUpdater = new PayClickListener(this, resourcesProvider);

        MutableLiveData campaignActive = new MutableLiveData();
        ActiveCampaign campaign = HawkPrefs.getActiveCampaign();
        // Only a stored campaign whose isCampaignActive() equals Boolean.TRUE gives true; a
        // missing campaign, or a null or false flag, gives false.
        campaignActive.setValue(campaign != null ? kotlin.jvm.internal.Intrinsics.areEqual(campaign.isCampaignActive(), Boolean.TRUE) : false);
        this.campaignActiveData = campaignActive;
        this.campaignLoyaltyActiveData = this.campaignActiveData;
        this.bannerState = this.campaignActiveData;
        ActiveCampaign currentCampaign = HawkPrefs.getActiveCampaign();
        this.activeCampaign = currentCampaign != null ? currentCampaign.getCampaign() : null;

        MutableLiveData userSource = new MutableLiveData();

        if(!fenroTorManager.hasActivePersonalTransaction()) {
            throw new RuntimeException("User does not have any transaction in progress");
        }

        SharedPrefs transactionPrefs = fenroTorManager.prefs;
        FenroTorTransaction.Personal transaction = transactionPrefs.getPersonalTransaction();
        kotlin.jvm.internal.Intrinsics.checkNotNull(transaction);
        User user = userManager.getCurrentUser();
        kotlin.jvm.internal.Intrinsics.checkNotNull(user);

        // the user must have an accepted non-frota payment method to be on this screen
        if(!NifLookup.hasAcceptedPaymentMethod(user)) {
            throw new RuntimeException("User should not be in the screen if he doesn't have any accepted non frota payment method");
        }

        this.analyticsManager.tracker.logEvent( "PG_STEP_2_PERSONAL");

        // The NIF stored on the transaction wins. Without one, the user's default NIF is used, and
        // the value is wrapped in Optional.of.
        this.nifData.setValue(Optional.Companion.of(transaction.getNifEntry() == null ? NifLookup.getDefaultNif(user) : transaction.getNifEntry()));

        kotlin.jvm.internal.Intrinsics.checkNotNull(transaction.getStationId());
        this.stationIdData.setValue(transaction.getStationId());

        // Both ids feed the coupon filter below, so they are required before the fetch starts.
        kotlin.jvm.internal.Intrinsics.checkNotNull(transaction.getGasodataId());
        kotlin.jvm.internal.Intrinsics.checkNotNull(transaction.getFuelId());

        // The fetch goes through the scheduler provider and is observed on the main thread.
        // PaymentFlowLambda 0 handles the result and PaymentFlowLambda 1 the error, each wrapped
        // in a ConsumerAdapter (indices 2 and 3).
        io.reactivex.Single loyaltyCouponSource = applySchedulers(CouponRepository.fetchLoyaltyCouponsFiltered(loyaltyManager, transaction.getGasodataId(), transaction.getFuelId()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()));
        io.reactivex.internal.observers.ConsumerSingleObserver loyaltyCouponDisposable = new io.reactivex.internal.observers.ConsumerSingleObserver(
                new ConsumerAdapter(new PaymentFlowLambda(this, 0), 2),
                new ConsumerAdapter(new PaymentFlowLambda(this, 1), 3)
        );
        loyaltyCouponSource.subscribe(loyaltyCouponDisposable);

        // Tracking the observer here ties its lifetime to the base's disposables rather than
        // leaving it unowned.
        compositeDisposable.add(loyaltyCouponDisposable);

        this.userData = new MutableLiveData();

        LiveData userMutator = Transformations.map(userSource, ReceiptBindingMapper.userItemList);
        this.userMediator = userMutator;
        this.userDataSource = new PaymentOptionClickListener(this, 1);

        this.userDataView = this.userData;

        // selectedPayment is assigned next, before the method-selection mediator is wired.
        this.selectedMethodData = this.userDataView;
        // The sheet's tax number row shows the tax number chosen for the invoice.
        this.selectedPayment = this.nifData;

        // combine the user's methods and the selected method into one source
        SingleEventLiveData methodSelection = new SingleEventLiveData(1);
        // Each ObjectRef keeps the last value seen from one source; the two mergers receive the
        // same pair in opposite order, with indices 4 and 5.
        kotlin.jvm.internal.Ref.ObjectRef firstSourceState = new kotlin.jvm.internal.Ref.ObjectRef();
        kotlin.jvm.internal.Ref.ObjectRef secondSourceState = new kotlin.jvm.internal.Ref.ObjectRef();
        methodSelection.addSource(userMutator, new ProfileSourceMerger(firstSourceState, secondSourceState, methodSelection, 4));
        methodSelection.addSource(this.selectedMethodData, new ProfileSourceMerger(secondSourceState, firstSourceState, methodSelection, 5));
        this.selectedMethodMediator = Transformations.map(methodSelection, ReceiptBindingMapper.multipleOrUnmatchedCheck);

        // These aliases add no state: writing selectedOption writes selectedMethodData, and so on
        // for each pair.
        this.options = this.userMediator;
        this.selectedOption = this.selectedMethodData;
        this.serviceOptions = this.amountOptions;
        this.nifEntry = this.nifData;
        this.nifState = this.campaignDataView;
        this.couponState = this.paymentMethodMediatorView;
        this.paymentState = this.bannerState;
        this.couponEvents = this.fuelRequestEvent;
        this.paymentEvents = this.nifRequestEvent;
        this.selectedCoupon = this.gasodataData;
        // The payment sheet shows the coupon chosen in the coupon picker (paymentStatus, its discount).
        this.paymentStatus.addSource(this.gasodataData, chosen -> {
            // An empty Optional is skipped, so clearing the chosen coupon leaves the last coupon
            // in paymentStatus.
            Object coupon = ((Optional) chosen).getValue();
            if (coupon != null) {
                this.paymentStatus.setValue(coupon);
            }
        });
        // filtersFlag follows the sheet's visibility until the view model is cleared.
        navigator.statusVisibility.observeForever(this.sheetVisibilityObserver);

        navigator.source.setValue(this);

        User currentUser = userManager.getCurrentUser();
        kotlin.jvm.internal.Intrinsics.checkNotNull(currentUser);
        // Setting the user here drives userMediator and, while observed, selectedMethodMediator.
        userSource.setValue(currentUser);

        Object sourceUser = userSource.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(sourceUser);

        // The list is copied into an ObservableArrayList only so the stored method can be checked
        // with contains, which relies on PaymentMethod.equals.
        ArrayList _methods = NifLookup.listPaymentMethods((User) sourceUser);

        ObservableArrayList _userMethods = new ObservableArrayList();
        _userMethods.addAll(_methods);

        // The last-used method is kept only if it is still among the user's methods; otherwise the
        // first method is chosen. For example, with methods [A, B] and a stored C, A is selected.
        // With no methods the selection stays null, so isPayEnabled reports false.
        PaymentMethod _lastUsedMethod = transactionPrefs.getPaymentMethod();

        if (_lastUsedMethod != null && !_userMethods.contains(_lastUsedMethod)) {
            _lastUsedMethod = null;
        }
        if (_lastUsedMethod == null && !_userMethods.isEmpty()) {
            _lastUsedMethod = (PaymentMethod) kotlin.collections.CollectionsKt.first(_userMethods);
        }

        this.selectedMethodData.setValue(_lastUsedMethod);

        // The navigator's sourceVisibility value must be a PaymentMethodAdapter or null; a value
        // of any other type fails the cast. The adapter is redrawn so it shows the new selection.
        Adapter adapter = (PaymentMethodAdapter) navigator.sourceVisibility.getValue();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each call builds a new mediator with its own ObjectRef pair over selectedNif and
     * selectedMethodData, mapped by PaymentFlowLambda 6. Calling it twice gives two independent
     * LiveData objects.
     */
    public final LiveData getNifStateWithCampaign() {
        MutableLiveData nifSource = this.selectedNif;
        MutableLiveData methodSource = this.selectedMethodData;
        // combine the selected NIF and the selected method into one source
        SingleEventLiveData combined = new SingleEventLiveData(1);
        kotlin.jvm.internal.Ref.ObjectRef firstSourceState = new kotlin.jvm.internal.Ref.ObjectRef();
        kotlin.jvm.internal.Ref.ObjectRef secondSourceState = new kotlin.jvm.internal.Ref.ObjectRef();
        combined.addSource(nifSource, new ProfileSourceMerger(firstSourceState, secondSourceState, combined, 4));
        combined.addSource(methodSource, new ProfileSourceMerger(secondSourceState, firstSourceState, combined, 5));
        return Transformations.map(combined, new PaymentFlowLambda(this, 6));
    }

    /**
     * Returns true when no grid entry's value equals the amount exactly (double ==), or when the
     * first match is the custom entry. 20.0 gives false and 25.0 gives true. After
     * resetCustomAmount, 0.0 matches the custom entry and gives true. If the custom value were
     * 10.0, the preset 10 entry is met first, so the result is false.
     */
    public final boolean isAmountUnavailable(double amount) {
        Object _amountMatch = null;
        Iterator amountOptionsIterator = this.amountOptions.iterator();
        Iterator _amountIterator = amountOptionsIterator;
        while (true) {
            if (!_amountIterator.hasNext()) {
                break;
            }
            Object obj = _amountIterator.next();
            if (!(((Price) obj).value.doubleValue() == amount)) {
                obj = null;
            }
            if (!(obj == null)) {
                _amountMatch = obj;
                break;
            } else {
                _amountIterator = amountOptionsIterator;
            }
        }
        Price _selectedAmountOption = (!(_amountMatch == null) ? (Price) _amountMatch : null);
        return _selectedAmountOption == null || _selectedAmountOption == this.customAmount;
    }

    /**
     * Back while the payment sheet shows: the sheet is hidden (state 5, the state its callback
     * posts once the user hides it).
     */
    public final void handleBack() {
        // Only the navigator's status changes here; filtersFlag is updated through
        // sheetVisibilityObserver when statusVisibility changes.
        this.navigator.status.setValue(5);
    }

    @Override
    public void onCleared() {
        // observeForever is not tied to any lifecycle, so without this removal the navigator would
        // keep calling into this view model after it is cleared.
        this.navigator.statusVisibility.removeObserver(this.sheetVisibilityObserver);
        super.onCleared();
    }

    /**
     * The shared Price is changed in place. ObservableArrayList reports only adds, removes and
     * sets, so views bound to the grid see no change event from this.
     */
    public final void resetCustomAmount() {
        this.customAmount.label = this.resourceProvider.context.getString(2131886691);
        this.customAmount.value = 0.0;
    }

    @Override
    public final LiveData getCampaignState() {
        // Each call returns a new mapping of selectedMethodMediator through
        // CardStateMappers.campaignMapper.
        return Transformations.map(this.selectedMethodMediator, CardStateMappers.campaignMapper);
    }

    @Override
    public final LiveData getUserState() {
        return this.selectedMethodMediator;
    }

    @Override
    public final LiveData getPaymentMethods() {
        return this.userMediator;
    }

    @Override
    public final LiveData getSelectedMethodState() {
        // Each call returns a new mapping of the selected method through a StateMapper that holds
        // this view model.
        return Transformations.map(this.userDataView, new StateMapper(this));
    }

    @Override
    public final MutableLiveData getSelectedMethod() {
        return this.userData;
    }

    @Override
    public final LiveData getPaymentState() {
        return Transformations.map(this.userDataView, CardStateMappers.paymentMapper);
    }

    @Override
    public final boolean isSupplyBlocked() {
        // In this payment step, supply is never reported as blocked.
        return false;
    }

    @Override
    public final LiveData getMethodStatus() {
        return Transformations.map(this.userDataView, CardStateMappers.methodStatusMapper);
    }

    @Override
    public final MutableLiveData getCampaignView() {
        // Each call wraps userDataSource in a new MutableLiveData, so callers get distinct holders
        // of the same listener.
        return new MutableLiveData(this.userDataSource);
    }

    /**
     * The request runs on the scheduler provider's threads.
     */
    public final io.reactivex.Single applySchedulers(io.reactivex.Single single) {
        return this.schedulerProvider.applySchedulers(single);
    }

    @Override
    public final LiveData getPaymentMethods3() {
        // Returns the same userMediator object as getPaymentMethods.
        return getPaymentMethods();
    }
    // The payment sheet (PaymentSheetBinding): the card picker over the navigator, the chosen
    // tax number, the campaign banner flag, the chosen coupon, the hint above the amount,
    // the pay button's action and the loading state.
    public app.payment.CardPickerModel cardPicker;
    public LiveData selectedPayment;
    public LiveData bannerState;
    /**
     * Its only source, added in the constructor, is gasodataData, and it holds the coupon object
     * itself rather than the Optional.
     */
    public final androidx.lifecycle.MediatorLiveData paymentStatus = new androidx.lifecycle.MediatorLiveData();
    public final MutableLiveData paymentHint = new MutableLiveData();
    /**
     * Starts as true.
     */
    public final MutableLiveData actionEnabled = new MutableLiveData(Boolean.TRUE);
    /**
     * payAction receives this before the constructor body runs, so fields assigned in the
     * constructor are still null when PayAction's constructor executes.
     */
    public final PayAction payAction = new PayAction(this);
    public boolean contentLoaded;
    public int contentVisibility;
    private LiveData payEnabled;

    // Paying needs a selected payment method.
    public final LiveData isPayEnabled() {
        // Built once and cached, then the same object is returned on every call. The value is true
        // only when the selected value is a PaymentMethod, so null gives false.
        if (this.payEnabled == null) {
            this.payEnabled = Transformations.map(this.selectedMethodData, new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object method) {
                    return method instanceof PaymentMethod;
                }
            });
        }
        return this.payEnabled;
    }
}
