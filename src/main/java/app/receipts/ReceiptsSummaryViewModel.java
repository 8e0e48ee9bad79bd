/*
 * Backs the consumption receipt screen with LiveData derived from one selected receipt.
 * selectedMonth holds an Optional of a Receipt, and each receipt field maps its unwrapped value
 * through a ReceiptFieldMapper or SummaryMappers function, so setting selectedMonth updates them
 * together. The fleet flag the screen sets on frotaFlag is copied into loadingFlag, which is also
 * isLoading and fleetInfoVisible and drives the text resource mappings. The ListModel,
 * CardViewModel and ImageTextItemViewModel overrides build new LiveData on each call for the
 * payment row, the NIF row and the product lists.
 */
package app.receipts;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.cards.CardViewModel;
import app.cards.ImageTextItemViewModel;
import app.cards.ListModel;
import app.cards.SummaryMappers;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import livedata.LiveDataUtils;
import app.map.BaseObservableViewModel;
import app.map.SummaryItemMapper;
import app.payment2.HistoryManager;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import kotlin.jvm.internal.Intrinsics;
import prio.app.common.models.Optional;

@SuppressWarnings("UnusedFunctionParameter")
public final class ReceiptsSummaryViewModel extends BaseObservableViewModel implements ListModel, CardViewModel, ImageTextItemViewModel {
    public final org.threeten.bp.format.DateTimeFormatter consumptionDateFormat;
    public final HistoryManager historyManager;
    /**
     * Starts as an empty Optional, so nothing is selected until a receipt is set.
     */
    public final MutableLiveData selectedMonth = new MutableLiveData(Optional.Companion.empty());
    public final MutableLiveData loadingFlag = new MutableLiveData(Boolean.FALSE);
    /**
     * The same object as loadingFlag, so a value set under one name is seen under the other;
     * toggleText, confirmText and defaultLabel are mapped from it.
     */
    public final MutableLiveData isLoading = loadingFlag;
    /**
     * A PublishRelay holds no value: a subscriber gets only what is pushed after it subscribes,
     * and navigationEvents is the same relay.
     */
    public final com.jakewharton.rxrelay2.PublishRelay disposables2 = com.jakewharton.rxrelay2.PublishRelay.create();
    /** The documents to open (the receipt's file), as the details screen subscribes to them. */
    public final com.jakewharton.rxrelay2.PublishRelay navigationEvents = disposables2;
    /** Whether the receipt shown is a fleet card's one. */
    public final androidx.databinding.ObservableBoolean frotaFlag = new androidx.databinding.ObservableBoolean();
    public boolean initialLoad = true;
    /** True while a receipts request runs; cleared when it ends with an error. */
    public boolean requestInProgress;
    public final LiveData totalValue;
    public final LiveData monthTitle;
    public final LiveData filterType;
    public final LiveData storeCount;
    public final LiveData outdoorCount;
    public final LiveData selectedMonthReceipts;
    public final LiveData consumptionLabel;
    /**
     * Starts with no value; loadingStateView is the same object, and getSelectionLive returns it.
     */
    public final MutableLiveData loadingState = new MutableLiveData();
    public final MutableLiveData loadingStateView = loadingState;
    public final LiveData toggleText;
    public final LiveData confirmText;
    public final LiveData defaultLabel;

    // The consumption's receipt screen (ReceiptBinding, activity_consumption_details) reads the
    // receipt under the names below; each is one of the mappings above.

    /** The receipt shown, once it is loaded. */
    public final kotlinx.coroutines.flow.Flow state =
            androidx.lifecycle.FlowLiveDataConversions.asFlow(LiveDataUtils.unwrapOptional(this.selectedMonth));
    /** The progress's visibility (View.GONE to start), kept with setProgressVisible. */
    public int loadingVisibility = 8;
    /** Whether the receipt is a fleet card's one: the flag the screen sets follows into loadingFlag. */
    public final MutableLiveData fleetInfoVisible = loadingFlag;

    {
        // Every change of the databinding flag is written into loadingFlag, so the mappings on
        // isLoading follow what the screen sets; as an instance initializer this runs before the
        // constructor body.
        frotaFlag.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                loadingFlag.setValue(frotaFlag.get());
            }
        });
    }

    public ReceiptsSummaryViewModel(
            ResourcesProvider resourcesProvider,
            SchedulerProvider schedulerProvider,
            MessagePresenter uiObservables,
            ListenerDispatcher lifecycleObservables,
            HistoryManager historyManager,
            org.threeten.bp.format.DateTimeFormatter consumptionDateFormat
    ) {
        // Java requires the super call first, so the base class gets the arguments before the null
        // checks below run.
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
        Intrinsics.checkNotNullParameter(historyManager, "historyManager");
        Intrinsics.checkNotNullParameter(consumptionDateFormat, "consumptionDateFormat");
        this.historyManager = historyManager;
        this.consumptionDateFormat = consumptionDateFormat;
        // loadingVisibility is already 8 from its initializer; this call also runs the base
        // class's version and notifies the binding.
        this.setProgressVisible(false);
        // Each mapping builds its own unwrapped source from selectedMonth, and all of them update
        // when selectedMonth is set.
        this.totalValue = Transformations.map(LiveDataUtils.unwrapOptional(this.selectedMonth),
                ReceiptFieldMapper.AMOUNT_TEXT);
        this.monthTitle = Transformations.map(LiveDataUtils.unwrapOptional(this.selectedMonth),
                ReceiptFieldMapper.TOTAL_TEXT);
        this.filterType = Transformations.map(LiveDataUtils.unwrapOptional(this.selectedMonth),
                ReceiptFieldMapper.IS_ELECTRONIC);
        this.storeCount = Transformations.map(LiveDataUtils.unwrapOptional(this.selectedMonth),
                ReceiptFieldMapper.DRIVER_ID_TEXT);
        this.outdoorCount = Transformations.map(LiveDataUtils.unwrapOptional(this.selectedMonth),
                ReceiptFieldMapper.ODOMETER_TEXT);
        this.selectedMonthReceipts = Transformations.map(LiveDataUtils.unwrapOptional(this.selectedMonth),
                ReceiptFieldMapper.OIL_PRODUCTS_LIST);
        this.consumptionLabel = Transformations.map(LiveDataUtils.unwrapOptional(this.selectedMonth),
                ReceiptFieldMapper.SHOP_PRODUCTS_LIST);
        // These three follow the fleet flag through isLoading, not the receipt.
        this.toggleText = Transformations.map(this.isLoading, ReceiptFieldMapper.TOGGLE_TEXT_RES::invoke);
        this.confirmText = Transformations.map(this.isLoading, ReceiptFieldMapper.CONFIRM_TEXT_RES::invoke);
        this.defaultLabel = Transformations.map(this.isLoading, new ReceiptLabelMapper(resourcesProvider, 0)::invoke);
        // Must come after every mapping is assigned, because it copies their references; called
        // earlier it would copy nulls.
        this.bindReceiptFields();
    }

    // Field names of ReceiptBinding: set once the constructor has built the mappings.
    /** An electric charge's receipt (Receipt.isElectronic, kWh) shows no payment row, basket or total. */
    public LiveData paymentCompleted;
    /** The fleet block's title: the driver id. */
    public LiveData fleetTitle;
    /** The fleet block's subtitle: the odometer. */
    public LiveData fleetSubtitle;
    /** The line under the receipt: its full total when a discount applies, empty otherwise. */
    public LiveData footerText;
    /** The primary button's text resource (fleet or personal receipt). */
    public LiveData buttonRes;
    /** The screen's title resource (fleet or personal receipt). */
    public LiveData titleRes;
    /** The total's label (fleet or personal receipt). */
    public LiveData totalLabel;

    /**
     * Gives the binding's names to the same LiveData objects without new mappings; for example
     * footerText is monthTitle, the TOTAL_TEXT mapping.
     */
    private void bindReceiptFields() {
        paymentCompleted = filterType;
        fleetTitle = storeCount;
        fleetSubtitle = outdoorCount;
        footerText = monthTitle;
        buttonRes = confirmText;
        titleRes = toggleText;
        totalLabel = defaultLabel;
    }

    /**
     * Each call makes a new LiveData holding false that nothing updates; it is not loadingFlag.
     */
    public final LiveData createLoadingFlag() {
        return new MutableLiveData(Boolean.FALSE);
    }

    /**
     * A new mapping through MONTH_DETAILS on every call, so two calls give two separate LiveData
     * objects.
     */
    public final LiveData createSelectedMonthLive() {
        return Transformations.map(LiveDataUtils.unwrapOptional(this.selectedMonth), ReceiptFieldMapper.MONTH_DETAILS::invoke);
    }

    @Override
    public final LiveData createLoadingFlagLive() {
        return new MutableLiveData(Boolean.FALSE);
    }

    @Override
    public final LiveData createLoadingLive() {
        // Delegates to createLoadingFlag, so this is a fresh LiveData fixed at false.
        return this.createLoadingFlag();
    }

    @Override
    public final LiveData createReceiptsList() {
        // SummaryItemMapper is given this view model along with each MONTH_DETAILS value.
        return Transformations.map(this.createSelectedMonthLive(), new SummaryItemMapper(this));
    }

    @Override
    public final LiveData createPrimaryTotal() {
        // The source is a fresh LiveData fixed at false, so the result depends only on
        // SummaryMappers.primaryTotal.
        return Transformations.map(this.createLoadingFlagLive(), SummaryMappers.primaryTotal);
    }

    @Override
    public final LiveData createSecondaryLabel() {
        // Built on the shared OIL_PRODUCTS_LIST mapping, unlike the methods using
        // createSelectedMonthLive; getPrimaryVisibility returns this result.
        return Transformations.map(this.selectedMonthReceipts, SummaryMappers.secondaryLabel);
    }

    @Override
    public final LiveData createFilteredTotal() {
        return Transformations.map(this.createSelectedMonthLive(), SummaryMappers.filteredTotal);
    }

    @Override
    public final LiveData createRefreshTotal() {
        return Transformations.map(this.createSelectedMonthLive(), SummaryMappers.refreshTotal);
    }

    @Override
    public final LiveData createStoreCountLive() {
        // Built on consumptionLabel, the SHOP_PRODUCTS_LIST mapping, as createStoreLabel is.
        return Transformations.map(this.consumptionLabel, SummaryMappers.storeCount);
    }

    @Override
    public final LiveData createStoreLabel() {
        return Transformations.map(this.consumptionLabel, SummaryMappers.storeLabel);
    }

    @Override
    public final LiveData createMonthTitle() {
        // Maps a fresh LiveData fixed at false, so the title comes from SummaryMappers.monthTitle
        // alone.
        return Transformations.map(this.createLoadingFlag(), SummaryMappers.monthTitle);
    }

    @Override
    public final MutableLiveData createEmptyMutableState() {
        return new MutableLiveData(null);
    }

    @Override
    public final LiveData getSelectionLive() {
        // Returns loadingState under its other name; it has no value until one is set.
        return this.loadingStateView;
    }

    @Override
    public final MutableLiveData createEmptyNullableState() {
        return new MutableLiveData(null);
    }

    @Override
    public final boolean isSingleSelectionMode() {
        return true;
    }

    @Override
    public final LiveData createMonthSummary() {
        // Two steps: the receipt through MONTH_HEADER, then that result through
        // SummaryMappers.monthSummary.
        return Transformations.map(Transformations.map(LiveDataUtils.unwrapOptional(this.selectedMonth), ReceiptFieldMapper.MONTH_HEADER::invoke),
                SummaryMappers.monthSummary);
    }

    /** The source's values through the mapping (the Kotlin-function form of Transformations.map). */
    private static LiveData mapValues(LiveData source, kotlin.jvm.functions.Function1<Object, Object> mapping) {
        return Transformations.map(source, mapping);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // The base class runs first; the field then takes 0 when visible and 8 when gone, and
        // binding id 97 is notified so the bound view refreshes.
        super.setProgressVisible(visible);
        this.loadingVisibility = visible ? 0 : 8;
        notifyPropertyChanged(97);
    }

    // The receipt's payment row (ItemRowBinding): the method's icon, masked number and type; a
    // receipt's method is shown, not chosen, so the row takes no click.

    private LiveData receiptPaymentMethod() {
        // Each call builds a new chain, so each of the four payment row getters has its own.
        return mapValues(LiveDataUtils.unwrapOptional(this.selectedMonth), ReceiptFieldMapper.PAYMENT_METHOD::invoke);
    }

    @Override
    public final LiveData getImage() {
        // A receipt without a payment method gives a null icon, while the other row getters give
        // visibility 8 and an empty label for the same case.
        return mapValues(receiptPaymentMethod(),
                method -> method != null ? Integer.valueOf(((prio.app.domain.models.PaymentMethod) method).getIconResId()) : null);
    }

    @Override
    public final LiveData getIconVisibility() {
        // 0 shows the icon and 8 hides it.
        return mapValues(receiptPaymentMethod(), method -> method != null ? 0 : 8);
    }

    @Override
    public final LiveData getLabel() {
        // An empty string, not null, when there is no method.
        return mapValues(receiptPaymentMethod(),
                method -> method != null ? ((prio.app.domain.models.PaymentMethod) method).getMaskedNumberOrPhone() : "");
    }

    @Override
    public final LiveData getValueRes() {
        return mapValues(receiptPaymentMethod(),
                method -> method != null ? Integer.valueOf(((prio.app.domain.models.PaymentMethod) method).getTypeLabelResId()) : null);
    }

    @Override
    public final LiveData getAction() {
        // The payment row has no action: null here and a fixed false for enabled.
        return new MutableLiveData(null);
    }

    @Override
    public final LiveData getActionEnabled() {
        return new MutableLiveData(Boolean.FALSE);
    }

    @Override
    public final boolean hasSelection() {
        // Reads the current value, not a LiveData: false when nothing was ever set, the Optional
        // is empty, or the receipt has no payment method.
        Optional receipt = (Optional) this.selectedMonth.getValue();
        return receipt != null && receipt.isPresent()
                && ((prio.app.domain.models.Receipt) receipt.get()).getPaymentMethod() != null;
    }

    // The receipt's NIF row (ImageTextItemBinding): the NIF it was issued to, "-" without one.

    @Override
    public final LiveData getTitle() {
        // A missing NIF entry and an empty number both give "-"; a number "123" is shown as "123".
        return mapValues(LiveDataUtils.unwrapOptional(this.selectedMonth), receipt -> {
            prio.app.domain.models.NifEntry nif = ((prio.app.domain.models.Receipt) receipt).getNifEntry();
            String number = nif != null ? nif.getNumber() : null;
            return number == null || number.length() == 0 ? "-" : number;
        });
    }

    @Override
    public final LiveData getClickListener() {
        // The NIF row takes no click: a null listener and a fixed false for enabled.
        return new MutableLiveData(null);
    }

    @Override
    public final LiveData getClickEnabled() {
        return new MutableLiveData(Boolean.FALSE);
    }

    // The receipt's basket resume (DualListBinding): its fuel rows, then its shop rows.

    @Override
    public final LiveData getPrimaryVisibility() {
        // Returns the createSecondaryLabel mapping itself, so the fuel list's visibility is
        // whatever SummaryMappers.secondaryLabel gives.
        return this.createSecondaryLabel();
    }

    @Override
    public final LiveData getSecondaryVisibility() {
        // Returns createStoreLabel's mapping, so the shop list's visibility is what
        // SummaryMappers.storeLabel gives.
        return this.createStoreLabel();
    }

    @Override
    public final LiveData getPrimaryAdapter() {
        // A new adapter is made every time the fuel products change; the value must be an
        // ObservableList or the cast throws.
        return mapValues(this.selectedMonthReceipts,
                products -> new ReceiptOilProductsAdapter((androidx.databinding.ObservableList) products));
    }

    @Override
    public final LiveData getSecondaryAdapter() {
        // Same as the fuel adapter, fed from the shop products in consumptionLabel.
        return mapValues(this.consumptionLabel,
                products -> new ReceiptShopProductsAdapter((androidx.databinding.ObservableList) products));
    }
}
