/*
 * Holds the state of the second frota payment step: preset amount choices, the chosen amount and
 * its limit, the user's frota payment methods, the selected method and a submitting flag. The
 * constructor needs a signed-in user and an active frota transaction. It preselects the
 * transaction's saved method if the user still has it and publishes the accepted methods; without
 * a transaction or an accepted method it throws. Payment methods and selected method merge into
 * combinedState, and the other getters map selectedMethod or submittingLive. Several public fields
 * alias the same LiveData or relay, so a write through one name shows through the other.
 */
package app.frota;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.amounts.AmountItem;
import prio.app.domain.models.PaymentMethod;

import app.analytics.AnalyticsManager;

import app.consumption.ProfileSourceMerger;
import app.presentation.util.SingleEventLiveData;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;

import app.items.CardViewModel;
import app.items.ImageTextItemViewModel;
import app.items.ItemMappers;

import app.logging.Logger;

import app.map.BaseObservableViewModel;
import app.map.StateMapper;

import app.payment2.FenroTorTransactionRepository;
import app.payment2.UserRepository;

import app.fenrotor.PinStepClickListener;

import app.receipts.ConsumptionsMonthClickListener;

import app.resources.ResourcesProvider;

import app.scheduler.SchedulerProvider;

import app.users.NifLookup;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import prio.app.common.models.Optional;

import prio.app.domain.models.FenroTorTransaction;
import prio.app.domain.models.User;

public final class FenroTorFrotaStep2ViewModel extends BaseObservableViewModel implements ImageTextItemViewModel, CardViewModel, FrotaStep2Card {
    /**
     * Kept as a field because the same object is the last entry of amountItems: isUnsetAmount
     * compares against it by identity and resetNoneItem edits it in place.
     */
    public final AmountItem noneItem;
    public final AnalyticsManager analyticsManager;
    public final ConsumptionsMonthClickListener monthClickListener;
    /**
     * Preset choices in display order: 30, 50, 100, 200, 999, then noneItem with 0. isUnsetAmount
     * searches this list front to back.
     */
    public final ObservableArrayList amountItems;
    public final MutableLiveData paymentMethodsLive;
    /**
     * Holds an Optional of the chosen amount and is never null after construction, because
     * SubmitClickListener fails on a null value.
     */
    public final MutableLiveData amountLive;
    public final com.jakewharton.rxrelay2.PublishRelay clearEvent;
    public final com.jakewharton.rxrelay2.PublishRelay warningEvent;
    public final com.jakewharton.rxrelay2.PublishRelay cancelEvent;
    public final com.jakewharton.rxrelay2.PublishRelay navigateEvent;
    public final FenroTorTransactionRepository fenroTorManager;
    /**
     * Optional limit as a Double; while it is absent or empty, submit skips the amount check
     * entirely.
     */
    public final MutableLiveData limitLive;
    /**
     * Receives the limit when a submitted amount fails isAmountWithinLimit.
     */
    public final com.jakewharton.rxrelay2.PublishRelay invalidAmountEvent;
    public final LiveData combinedState;
    public final PinStepClickListener pinStepClickListener;
    /**
     * Same object as selectedMethodSource and selectedPaymentMethod. It is set in the constructor
     * and by savePayment, and read by the merged state and most getters.
     */
    public final MutableLiveData selectedMethod;
    public final LiveData selectedMethodLabel;
    public final MutableLiveData submittingLive;
    public final SubmitClickListener submitClickListener;
    // The step's form layout reads the submit listener as submitListener.
    public final SubmitClickListener submitListener;
    public final MutableLiveData selectedMethodSource;
    /** The payment methods and the selected one, as the month click handler reads them. */
    public MutableLiveData paymentMethods;
    public MutableLiveData selectedPaymentMethod;
    /** A method picked in the summary dialog; a pick different from the current one is kept (savePayment). */
    public final com.jakewharton.rxrelay2.PublishRelay selectionRelay = com.jakewharton.rxrelay2.PublishRelay.create();
    /**
     * The amount list's names (app.ui.items.ItemClickListener): the chosen amount (amountLive), the
     * quantity the card still covers (limitLive) and the value picker's request, the amount to
     * start from and that limit (navigateEvent).
     */
    public MutableLiveData selectedAmount;
    public MutableLiveData nifData;
    public com.jakewharton.rxrelay2.PublishRelay selectionEvent;

    {
        // The lambda touches selectedMethod only when a method arrives, so the subscription can be
        // made here, before the constructor body assigns that field. The subscription is kept in
        // the inherited disposables.
        this.disposables.add(this.selectionRelay.subscribe(method -> savePayment((PaymentMethod) method)));
    }

    public FenroTorFrotaStep2ViewModel(ResourcesProvider resourcesProvider, FenroTorTransactionRepository fenroTorTransactionRepository, UserRepository userRepository, ListenerDispatcher listenerDispatcher, MessagePresenter messagePresenter, AnalyticsManager analyticsManager, SchedulerProvider schedulerProvider) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(messagePresenter, "uiObservables");
        Intrinsics.checkNotNullParameter(listenerDispatcher, "lifecycleObservables");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(fenroTorTransactionRepository, "fenroTorManager");
        Intrinsics.checkNotNullParameter(userRepository, "userManager");
        this.analyticsManager = analyticsManager;
        this.fenroTorManager = fenroTorTransactionRepository;
        MutableLiveData mutableLiveData = new MutableLiveData();
        String string = resourcesProvider.context.getString(2131886691);
        Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
        String string2 = resourcesProvider.context.getString(2131886692);
        Intrinsics.checkNotNullExpressionValue(string2, "ctx.getString(id)");
        // With value 0 this item is what isUnsetAmount(0) finds; resetNoneItem later writes back
        // this same label and 0.
        this.noneItem = new AmountItem(string, string2, 0);
        ObservableArrayList observableArrayList = new ObservableArrayList();
        Context context = resourcesProvider.context;
        // Each preset's label comes from one format string filled with the amount as text, and its
        // value is that amount as an int; for example, 50 gets a label formatted from "50".
        observableArrayList.add(new AmountItem(context.getString(2131886687, "30"), "", 30));
        observableArrayList.add(new AmountItem(context.getString(2131886687, "50"), "", 50));
        observableArrayList.add(new AmountItem(context.getString(2131886687, "100"), "", 100));
        observableArrayList.add(new AmountItem(context.getString(2131886687, "200"), "", 200));
        String string3 = context.getString(2131886693);
        Intrinsics.checkNotNullExpressionValue(string3, "ctx.getString(id)");
        String string4 = context.getString(2131886694);
        Intrinsics.checkNotNullExpressionValue(string4, "ctx.getString(id)");
        // This entry has its own label and subtitle strings, and its value 999 is the top of the
        // range isAmountWithinLimit accepts.
        observableArrayList.add(new AmountItem(string3, string4, 999));
        // Added last, so a search by value reaches every preset before it.
        observableArrayList.add(this.noneItem);
        this.amountItems = observableArrayList;
        this.paymentMethodsLive = new MutableLiveData();
        this.paymentMethods = this.paymentMethodsLive;
        // Starts as an empty Optional rather than null, so a submit click before any choice passes
        // checkNotNull and then does nothing.
        this.amountLive = new MutableLiveData(Optional.Companion.empty());
        this.clearEvent = com.jakewharton.rxrelay2.PublishRelay.create();
        this.warningEvent = com.jakewharton.rxrelay2.PublishRelay.create();
        this.cancelEvent = com.jakewharton.rxrelay2.PublishRelay.create();
        this.navigateEvent = com.jakewharton.rxrelay2.PublishRelay.create();
        // While the limit is empty, submit does not check the amount against any limit.
        this.limitLive = new MutableLiveData(Optional.Companion.empty());
        this.invalidAmountEvent = com.jakewharton.rxrelay2.PublishRelay.create();
        // These three assignments give second names to the same objects; they are aliases, not
        // copies.
        this.selectedAmount = this.amountLive;
        this.nifData = this.limitLive;
        this.selectionEvent = this.navigateEvent;
        // The listener keeps this view model and reads amountLive and limitLive only at click
        // time.
        this.submitClickListener = new SubmitClickListener(this, messagePresenter);
        this.submitListener = this.submitClickListener;
        this.selectedMethodSource = new MutableLiveData();
        // selectedMethodLabel follows every change of selectedMethodSource through
        // MethodLabelMapper, and getTitle maps it once more.
        this.selectedMethodLabel = Transformations.map(this.selectedMethodSource, MethodLabelMapper.INSTANCE);
        new MutableLiveData();
        this.pinStepClickListener = new PinStepClickListener(0);
        // Starts false, and getStatusText maps this flag.
        this.submittingLive = new MutableLiveData(Boolean.FALSE);
        new MutableLiveData("");
        this.selectedMethod = this.selectedMethodSource;
        this.selectedPaymentMethod = this.selectedMethod;
        this.monthClickListener = new ConsumptionsMonthClickListener(this, messagePresenter, 1);
        // Emits whenever the payment methods or the selected method change.
        SingleEventLiveData mediatorLiveData = new SingleEventLiveData(1);
        // Both mergers share these two holders, passed in swapped order, and each merger is
        // attached to one of the two sources.
        kotlin.jvm.internal.Ref.ObjectRef valueHolder = new kotlin.jvm.internal.Ref.ObjectRef();
        kotlin.jvm.internal.Ref.ObjectRef valueHolder2 = new kotlin.jvm.internal.Ref.ObjectRef();
        mediatorLiveData.addSource(this.paymentMethodsLive, new ProfileSourceMerger(valueHolder, valueHolder2, mediatorLiveData, 4));
        mediatorLiveData.addSource(this.selectedMethod, new ProfileSourceMerger(valueHolder2, valueHolder, mediatorLiveData, 5));
        // getItems maps combinedState again, so the item list follows the same two sources.
        this.combinedState = Transformations.map(mediatorLiveData, FrotaMappers.STATE_MAPPER);
        User currentUser = userRepository.getCurrentUser();
        // Construction fails here with an exception when there is no current user.
        Intrinsics.checkNotNull(currentUser);
        mutableLiveData.setValue(currentUser);
        // Without an active frota transaction the else branch throws, so this view model can only
        // be built while one is in progress. The analytics event is logged only on that path.
        if (fenroTorTransactionRepository.hasActiveFrotaTransaction()) {
            analyticsManager.tracker.logEvent("PG_STEP_2_FROTA");
            User currentUser2 = userRepository.getCurrentUser();
            Intrinsics.checkNotNull(currentUser2);
            FenroTorTransaction.Frota frota = fenroTorTransactionRepository.sharedPrefs.getFrotaTransaction();
            Intrinsics.checkNotNull(frota);
            // The saved method is preselected only if the user's current methods still contain it
            // by equals. Otherwise selectedMethod stays without a value and only a debug line is
            // written.
            if (currentUser2.getPaymentMethods().contains(frota.getPaymentMethod())) {
                this.selectedMethod.setValue(frota.getPaymentMethod());
            } else {
                Logger.debug("Unknown payment method");
            }
            if (NifLookup.hasAcceptedFrotaMethod(currentUser2)) {
                // postValue hands the list to the main thread later, unlike the setValue above.
                // Right after construction, selectedMethod may therefore hold a value while
                // paymentMethodsLive does not yet.
                this.paymentMethodsLive.postValue(NifLookup.frotaPaymentMethods(currentUser2));
            } else {
                throw new RuntimeException("User should not be in the screen if he doesn't have any accepted frota payment method");
            }
        } else {
            throw new RuntimeException("User does not have any transaction in progress");
        }
    }

    // An amount must lie in 10..999 and, when a limit is known, must not exceed it.
    public static boolean isAmountWithinLimit(Integer num, Double d) {
        // Examples: null or 5 gives false; 150 with no limit gives true, since every number in
        // 10..999 is above 0; 150 with limit 120.0 gives false; 100 with limit 100.0 gives true.
        if (num != null && new kotlin.ranges.IntRange(10, 999).contains(num)) {
            if (d == null) {
                if (num.intValue() <= 0) {
                    return false;
                }
                return true;
            } else if (num.intValue() <= d.doubleValue()) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public final LiveData getState() {
        return this.combinedState;
    }

    @Override
    public final LiveData getSubmitting() {
        return this.submittingLive;
    }

    /**
     * Keeps the card confirmed in the dialog and hands it back, through cancelEvent, to step 1,
     * which starts again with it.
     */
    public final void savePayment(PaymentMethod paymentMethod) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        // The selection is stored before it is sent on cancelEvent, so anything reacting to
        // cancelEvent already sees it in selectedMethod. setValue must run on the main thread, so
        // the relay has to emit there.
        this.selectedMethod.setValue(paymentMethod);
        this.cancelEvent.accept(paymentMethod);
    }

    /**
     * Rewrites noneItem's label and value in place to what the constructor gave it and leaves its
     * subtitle alone. The list holds the same object but is not itself changed, so no list-change
     * notification is sent.
     */
    public final void resetNoneItem() {
        String string = this.resourceProvider.context.getString(2131886691);
        Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
        AmountItem dataSource = this.noneItem;
        dataSource.text = string;
        dataSource.value = 0;
    }

    @Override
    public final LiveData getMethodTitle() {
        // Each call builds a new mapped LiveData, as do the other mapping getters here, so a
        // caller should keep and observe the one it received rather than call again.
        return Transformations.map(this.selectedMethod, ItemMappers.STATUS_MAPPER);
    }

    @Override
    public final LiveData getStateMapper() {
        return Transformations.map(this.selectedMethod, new StateMapper(this));
    }

    @Override
    public final LiveData getTitle() {
        return Transformations.map(this.selectedMethodLabel, ItemMappers.ERROR_MAPPER);
    }

    /**
     * Merges amountLive with selectedMethodSource using the same holder pattern as the
     * constructor, then maps the pair with a NearbyStationLoader bound to this view model. Every
     * call builds a fresh mediator, which observes its sources only while the returned LiveData is
     * itself observed.
     */
    public final LiveData combineFrotaState() {
        MutableLiveData liveData = this.amountLive;
        MutableLiveData liveData2 = this.selectedMethodSource;
        Intrinsics.checkNotNullParameter(liveData, "source1");
        Intrinsics.checkNotNullParameter(liveData2, "source2");
        SingleEventLiveData mediatorLiveData = new SingleEventLiveData(1);
        kotlin.jvm.internal.Ref.ObjectRef valueHolder = new kotlin.jvm.internal.Ref.ObjectRef();
        kotlin.jvm.internal.Ref.ObjectRef valueHolder2 = new kotlin.jvm.internal.Ref.ObjectRef();
        mediatorLiveData.addSource(liveData, new ProfileSourceMerger(valueHolder, valueHolder2, mediatorLiveData, 4));
        mediatorLiveData.addSource(liveData2, new ProfileSourceMerger(valueHolder2, valueHolder, mediatorLiveData, 5));
        return Transformations.map(mediatorLiveData, new NearbyStationLoader(this, 0));
    }

    @Override
    public final LiveData getItems() {
        return Transformations.map(this.combinedState, ItemMappers.ITEMS_MAPPER);
    }

    @Override
    public final LiveData getStatusText() {
        return Transformations.map(this.submittingLive, ItemMappers.ENABLED_MAPPER);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final MutableLiveData getPinStepClickListener() {
        // Wraps the one shared pinStepClickListener in a new LiveData on each call; the listener
        // object is the same every time.
        return new MutableLiveData(this.pinStepClickListener);
    }

    public final boolean isUnsetAmount(int i) {
        // Finds the first item whose value equals i and returns true when none matches or the
        // match is noneItem. For example, 50 gives false, 75 gives true, and 0 gives true through
        // noneItem.
        Iterator it = this.amountItems.iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object obj2 = it.next();
            if (((AmountItem) obj2).value.intValue() == i) {
                obj = obj2;
                break;
            }
        }
        AmountItem amountItem = (AmountItem) obj;
        return amountItem == null || amountItem == this.noneItem;
    }

    @Override
    public final LiveData getAmountHint() {
        return Transformations.map(this.selectedMethod, ItemMappers.LOADING_MAPPER);
    }

    @Override
    public final MutableLiveData getMonthClickListener() {
        // Same pattern as getPinStepClickListener: a new holder around the one monthClickListener.
        return new MutableLiveData(this.monthClickListener);
    }
}
