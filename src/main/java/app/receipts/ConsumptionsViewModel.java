/*
 * Backs the consumptions screen: it loads a year's consumption and pages of receipts through
 * HistoryManager, keeps each year's consumption in a MutableStateFlow keyed by year, and derives
 * the screen's texts, visibilities and chart data as LiveData chains built on selectedMonth,
 * selectedFilter and the fleet flag. selectMonth sets the month and launches that year's load, and
 * loadMonthConsumption skips years already in flight or cached through loadingYears and the flow
 * cache. When the fleet flag flips, setFrotaRequests empties both and selects the year again, so
 * it is fetched for the other account. Many fields alias others so that layouts and the summary
 * interface can read the same streams under their own names.
 */
package app.receipts;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.presentation.util.SingleEventLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.callbacks.BackPressedCallback;
import app.collections.ListFactory;
import app.coroutines.CoroutineLauncher;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import org.threeten.bp.format.DateTimeFormatter;
import app.items.ItemModel;
import com.jakewharton.rxrelay2.PublishRelay;
import livedata.LiveDataUtils;
import app.map.BaseObservableViewModel;
import app.map.HideProgressTask;
import app.map.StateMapper;
import network.NetworkHandle;
import app.payment2.ConsentFlagsUpdater;
import app.payment2.ConsumptionMapper;
import app.payment2.HistoryManager;
import app.payment2.PaymentFlagsLoader;
import resources.ResourcesProvider;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import androidx.core.content.ContextCompat;
import app.scheduler.SchedulerProvider;
import selection.PaymentSummaryViewModel;
import app.summary.SummaryMappers;
import app.support.LiveDataPair;
import org.threeten.bp.OffsetDateTime;
import app.time.YearMonthValue;
import app.cache.FlowWrapper;
import prio.app.R;
import prio.app.common.models.Optional;
import prio.app.common.models.RefreshEvent;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PaymentMethodType;
import prio.app.domain.models.Receipt;
import prio.app.domain.models.ReceiptExtensionsKt;
import prio.app.domain.models.StationExtensionsKt;
import prio.app.domain.models.YearConsumption;
import promotion.view.RecyclerDecoration;

public final class ConsumptionsViewModel extends BaseObservableViewModel implements PaymentSummaryViewModel {
    public float chartMaxValue;
    public float chartMinValue;
    public final HistoryManager historyManager;
    public final DateTimeFormatter currentMonthFormat;
    public final DateTimeFormatter chartDateComplete;
    /**
     * Year to MutableStateFlow of YearConsumption, where a null value means not loaded; it is
     * emptied on clear and whenever the fleet flag flips.
     */
    public final LinkedHashMap chartFlowCache;
    /**
     * Year to Boolean.TRUE while that year's request is in flight; any other value, or no entry,
     * means the year may be requested.
     */
    public final LinkedHashMap loadingYears;
    public final MutableLiveData userOptional;
    /**
     * Null until the account type is set; true means fleet requests. loadReceipts and the month
     * click read it.
     */
    public final MutableStateFlow frotaRequests;
    public final MutableLiveData frotaModeSource;
    public final MutableLiveData frotaMode;
    public final MutableLiveData filterSource;
    /**
     * 0 with in-store payments enabled, otherwise 4; chartAlpha is derived from it through
     * CHART_ALPHA.
     */
    public final MutableLiveData chartLimit;
    public final LiveData chartAlpha;
    public final MutableLiveData selectedMonth;
    public final MutableLiveData selectedFilter;
    public final LiveData ownership;
    public final LiveData filterLabel;
    public final LiveData monthSummary;
    public final LiveData bothNonZeroVisibility;
    public final LiveData fleetVisibility;
    public final LiveData allLabelText;
    public final LiveData outdoorLabelText;
    public final LiveData outdoorTotalText;
    public final LiveData inStoreTotalText;
    public final LiveData totalText;
    public final LiveData totalPaymentsText;
    public final LiveData totalKmText;
    public final LiveData chartMonthTitle;
    public final LiveData monthTitleFlow;
    public final LiveData receiptsFlow;
    public final LiveData selectedFlow;
    public final LiveData lifecycleFlow;
    public final LiveData chartFlow;
    public final LiveData listCountFlow;
    public final LiveData listVisibility;
    public final ConsumptionsMonthClickListener monthClickListener;
    public final RecyclerDecoration recyclerDecoration;
    public final PublishRelay events;
    public final MutableLiveData showChart;
    public final LiveData creationDateText;
    public final MutableLiveData filterOptions;
    public final LiveData monthDetail;
    public final DragTouchListener pagingListener;
    /**
     * All loaded receipts, unfiltered; setFilter copies those that pass into receiptItems.
     */
    public final ArrayList receipts;
    public ReceiptFilter currentFilter;
    /**
     * loadReceipts compares against it to tell whether a page belongs to the year already shown.
     */
    public int selectedYear;
    public final ObservableArrayList receiptItems;
    /** The same list, under the name the receipts list fragment reads. */
    public final ObservableArrayList items;

    public ConsumptionsViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables,
            ListenerDispatcher lifecycleObservables, NetworkHandle networkHandle, PaymentFlagsLoader appFeaturesManager,
            HistoryManager historyManager, DateTimeFormatter currentMonthFormat, DateTimeFormatter chartDateComplete) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        this.historyManager = historyManager;
        this.currentMonthFormat = currentMonthFormat;
        this.chartDateComplete = chartDateComplete;
        this.monthFormatter = currentMonthFormat;
        this.monthLabelFormatter = chartDateComplete;
        boolean inStoreEnabled = appFeaturesManager.inStorePaymentsEnabled;
        this.chartFlowCache = new LinkedHashMap();
        this.monthFlows = new FlowWrapper(this.chartFlowCache);
        this.loadingYears = new LinkedHashMap<>();
        Optional emptyOptional = Optional.Companion.empty();
        this.userOptional = new MutableLiveData(emptyOptional);
        this.frotaRequests = StateFlowKt.MutableStateFlow(null);
        this.frotaModeSource = new MutableLiveData(Boolean.FALSE);
        this.frotaMode = this.frotaModeSource;
        // Without in-store payments the screen starts on OUTDOOR rather than ALL; currentFilter
        // below follows the same rule.
        ReceiptFilter initialFilter = inStoreEnabled ? ReceiptFilter.ALL : ReceiptFilter.OUTDOOR;
        this.filterSource = new MutableLiveData(initialFilter);
        Integer initialLimit = inStoreEnabled ? 0 : 4;
        this.chartLimit = new MutableLiveData(initialLimit);
        this.chartAlpha = Transformations.map(this.chartLimit, ConsumptionMappers.CHART_ALPHA);
        this.selectedMonth = new MutableLiveData(YearMonthValue.current());
        this.selectedFilter = this.filterSource;
        this.ownership = Transformations.map(this.frotaMode, ConsumptionMappers.OWNERSHIP);
        this.filterLabel = Transformations.map(this.selectedFilter, ConsumptionMappers.FILTER_LABEL);
        // Selected month to its year, then switchMap to that year's Optional month list (mapper 8,
        // the same chain yearMonths builds), then mapped by mapper 2.
        this.monthSummary = Transformations.map(Transformations.switchMap(Transformations.map(this.selectedMonth, SummaryMappers.SELECTED_YEAR), new SelectionMapper(this, 8)), new SelectionMapper(this, 2));
        this.bothNonZeroVisibility = Transformations.map(LiveDataPair.combine(this.monthSummary, this.progressVisibilityLive), ConsumptionMappers.BOTH_NON_ZERO_VISIBILITY);
        this.fleetVisibility = Transformations.map(LiveDataPair.combine(this.monthSummary, this.ownership), ConsumptionMappers.FLEET_VISIBILITY);
        // Each call to monthFlow builds a separate chain, so each of these texts observes its own
        // switchMap of the same selected month.
        this.allLabelText = Transformations.map(LiveDataUtils.nonNullValues(monthFlow()), new SelectionMapper(this, 13));
        this.outdoorLabelText = Transformations.map(LiveDataUtils.nonNullValues(monthFlow()), new SelectionMapper(this, 17));
        this.outdoorTotalText = Transformations.map(LiveDataUtils.nonNullValues(monthFlow()), new SelectionMapper(this, 14));
        this.inStoreTotalText = Transformations.map(LiveDataUtils.nonNullValues(monthFlow()), new SelectionMapper(this, 12));
        this.totalText = Transformations.map(LiveDataUtils.nonNullValues(monthFlow()), new SelectionMapper(this, 11));
        this.totalPaymentsText = Transformations.map(LiveDataUtils.nonNullValues(monthFlow()), ConsumptionMappers.TOTAL_PAYMENTS_TEXT);
        this.totalKmText = Transformations.map(LiveDataUtils.nonNullValues(monthFlow()), ConsumptionMappers.TOTAL_KM_TEXT);
        Transformations.map(monthFlow(), new SelectionMapper(this, 1));
        this.chartMonthTitle = Transformations.map(this.selectedMonth, new SelectionMapper(this, 5));
        // Follows the filter: each filter change switches to the stream mapper 15 returns for it;
        // selectedFlow and chartFlow below work the same way with mappers 16 and 4.
        this.monthTitleFlow = Transformations.switchMap(this.selectedFilter, new SelectionMapper(this, 15));
        // receiptsFlow is the in-store total text itself, not a separate stream.
        this.receiptsFlow = this.inStoreTotalText;
        this.selectedFlow = Transformations.switchMap(this.selectedFilter, new SelectionMapper(this, 16));
        this.lifecycleFlow = Transformations.map(this.selectedFilter, ConsumptionMappers.LIFECYCLE);
        this.chartFlow = Transformations.switchMap(this.selectedFilter, new SelectionMapper(this, 4));
        this.listCountFlow = Transformations.map(LiveDataUtils.nonNullValues(monthFlow()), new SelectionMapper(this, 3));
        this.listVisibility = Transformations.map(this.listCountFlow, ConsumptionMappers.LIST_VISIBILITY);
        Transformations.map(Transformations.map(this.selectedMonth, SummaryMappers.SELECTED_MONTH), ConsumptionMappers.MONTH_INDEX);
        // Mode 0 makes the listener take the consumptions path and cast this view model to
        // ConsumptionsViewModel.
        this.monthClickListener = new ConsumptionsMonthClickListener(this, uiObservables, 0);
        this.recyclerDecoration = new RecyclerDecoration(12, this, uiObservables);
        this.events = PublishRelay.create();
        this.showChart = new MutableLiveData(Boolean.TRUE);
        this.creationDateText = Transformations.map(LiveDataUtils.nonNullValues(this.userOptional), ConsumptionMappers.CREATION_DATE_TEXT);
        ReceiptFilter allFilter = ReceiptFilter.ALL;
        ReceiptFilter outdoorFilter = ReceiptFilter.OUTDOOR;
        List filters = ListFactory.listOf(new ReceiptFilter[]{allFilter, outdoorFilter, ReceiptFilter.INSTORE});
        this.filterOptions = new MutableLiveData(filters);
        Observable refreshEvents = networkHandle.observe(RefreshEvent.INSTANCE);
        SelectionMapper onRefresh = new SelectionMapper(this, 0);
        // Kind 7 casts its target to SelectionMapper, which onRefresh is, so each refresh event
        // from the network handle reaches mapper 0.
        Disposable subscription = refreshEvents.subscribe(new ConsumerAdapter(7, onRefresh));
        CompositeDisposable disposables = this.disposables;
        // Held in the base view model's composite disposable, so it is disposed together with the
        // other subscriptions kept there.
        disposables.add(subscription);
        // Called before the fields assigned below are set; anything it runs synchronously still
        // sees them as null.
        selectMonth(YearMonthValue.current().year);
        this.monthDetail = Transformations.map(this.selectedMonth, new SelectionMapper(this, 6));
        this.pagingListener = new DragTouchListener(this);
        this.receipts = new ArrayList<>();
        // Same rule as initialFilter: OUTDOOR without in-store payments, ALL otherwise.
        this.currentFilter = !inStoreEnabled ? outdoorFilter : allFilter;
        this.selectedYear = YearMonthValue.current().year;
        this.receiptItems = new ObservableArrayList();
        // The filter colour follows whose consumptions are shown (personal or fleet).
        this.highlightState = this.ownership;
        this.inStoreLabelText = this.totalPaymentsText;
        this.items = this.receiptItems;
        this.chartTouchListener = this.pagingListener;
        this.chartLabel = this.chartMonthTitle;
        this.labelText = this.totalPaymentsText;
        this.totalKmsText = this.totalKmText;
        this.totalKmsVisibility = this.bothNonZeroVisibility;
        // The chart, its details and the month header show while the selected year has consumptions.
        this.infoVisibility = this.monthSummary;
        this.labelVisibility = this.fleetVisibility;
        this.settingsContainerVisibility = this.listVisibility;
        this.buttonVisibility = this.listVisibility;
        this.containerVisibility = this.listVisibility;
        this.itemsDecoration = this.recyclerDecoration;
        this.buttonClickListener = this.monthClickListener;
        // touchActive is already set here, because declared-field initializers run right after
        // super() and before this body.
        this.scrollEnabled = this.touchActive;
    }

    // Requests the yearly consumption unless it is already loading or already cached.
    public static final Completable loadMonthConsumption(int year, ConsumptionsViewModel viewModel, boolean frota) {
        LinkedHashMap loadingYears = viewModel.loadingYears;
        Object loading = loadingYears.get(year);
        Boolean loadingFlag = Boolean.TRUE;
        // Objects.equals makes a year with no entry count as not loading.
        boolean alreadyLoading = Objects.equals(loading, loadingFlag);
        // CompletableEmpty completes at once, so callers subscribe the same way whether or not a
        // request was made.
        Completable result = io.reactivex.internal.operators.completable.CompletableEmpty.INSTANCE;
        if (!alreadyLoading) {
            Integer key = year;
            LinkedHashMap flows = viewModel.chartFlowCache;
            Object flow = flows.get(key);
            if (flow == null) {
                // The flow is created even for a year not yet loaded, so the year's entry exists
                // before its data arrives.
                flow = StateFlowKt.MutableStateFlow(null);
                flows.put(key, flow);
            }
            if ((YearConsumption) ((MutableStateFlow) flow).getValue() == null) {
                // Marked before the request is built, so a second call for the same year returns
                // the empty completable; LoadFinishedAction is given the same year and runs in
                // doFinally.
                loadingYears.put(year, loadingFlag);
                io.reactivex.Single request = viewModel.historyManager.getYearConsumption(year, frota);
                // Runs on success through kind 5, which casts its target to ConsumptionMapper.
                ConsumptionMapper consumptionMapper = new ConsumptionMapper(year, 1, viewModel);
                ConsumerAdapter onSuccess = new ConsumerAdapter(5, consumptionMapper);
                io.reactivex.Single withSuccess = new io.reactivex.internal.operators.single.SingleDoOnSuccess(request, onSuccess);
                LoadFinishedAction finished = new LoadFinishedAction(viewModel, year);
                // doFinally runs on success and on error alike; observeOn then moves the later
                // callbacks to the Android main thread.
                io.reactivex.Single observed = new io.reactivex.internal.operators.single.SingleDoFinally(withSuccess, finished).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                SelectionMapper errorHandler = new SelectionMapper(viewModel, 9);
                ConsumerAdapter onError = new ConsumerAdapter(6, errorHandler);
                io.reactivex.Single withError = new io.reactivex.internal.operators.single.SingleDoOnSuccess(observed, onError);
                // The Single becomes a Completable that drops the value; nothing is requested
                // until the result is subscribed.
                result = new io.reactivex.internal.operators.completable.CompletableFromSingle(withError);
            }
        }
        return result;
    }

    @Override
    public final void onCleared() {
        LinkedHashMap flows = this.chartFlowCache;
        for (MutableStateFlow flow : (Collection<MutableStateFlow>) flows.values()) {
            // Each flow is set to null before the map is cleared, so a collector still holding a
            // flow sees it emptied rather than only dropped from the map.
            flow.setValue(null);
        }
        flows.clear();
        super.onCleared();
    }

    public final void filterReceipts(List list, ReceiptFilter receiptFilter) {
        // Recorded for every filter, including ALL, which keeps the list as given.
        this.currentFilter = receiptFilter;
        ArrayList filtered;
        switch (receiptFilter) {
            case OUTDOOR: {
                filtered = new ArrayList<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // OUTDOOR keeps the receipts whose isOutDoor is true and INSTORE keeps the
                    // rest, so between them the two filters split the list.
                    if (toReceiptItem((Receipt) next).receipt.isOutDoor()) {
                        filtered.add(next);
                    }
                }
                list = filtered;
                break;
            }
            case INSTORE: {
                filtered = new ArrayList<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (!toReceiptItem((Receipt) next).receipt.isOutDoor()) {
                        filtered.add(next);
                    }
                }
                list = filtered;
                break;
            }
            default:
                break;
        }
        ObservableArrayList items = this.receiptItems;
        // Appends without clearing, which is why setFilter clears receiptItems before calling
        // this.
        items.addAll(list);
        setContentVisible(items.isEmpty());
    }

    /**
     * The selected year's months as an Optional list (empty while the year has no data), from the
     * same per-year flow as the month summary; the chart's bars are built from it.
     */
    public final LiveData yearMonths() {
        return Transformations.switchMap(Transformations.map(this.selectedMonth, SummaryMappers.SELECTED_YEAR), new SelectionMapper(this, 8));
    }

    public final LiveData monthFlow() {
        // Builds a new switchMap chain on each call; a caller that needs one shared stream must
        // keep the result.
        SelectionMapper yearFlow = new SelectionMapper(this, 7);
        return Transformations.switchMap(this.selectedMonth, yearFlow);
    }

    public final void loadReceipts(int year, int page) {
        // Taken before selectedYear is overwritten; ReceiptsListUpdater receives it along with the
        // page.
        boolean sameYear = this.selectedYear == year;
        this.selectedYear = year;
        // A null flag counts as personal.
        boolean frota = Objects.equals(this.frotaRequests.getValue(), Boolean.TRUE);
        HistoryManager historyManager = this.historyManager;
        // Page 0 asks for page 0 and any other page n for n + 1, so page 1 becomes 2 and page 2
        // becomes 3. Both branches map the page the same way and differ only in the fleet flag.
        io.reactivex.Single request = frota ? historyManager.getReceipts(year, page != 0 ? page + 1 : 0, true) : historyManager.getReceipts(year, page == 0 ? 0 : page + 1, false);
        ConsentFlagsUpdater consentFlagsUpdater = new ConsentFlagsUpdater(true, this);
        BackPressedCallback backPressedCallback = new BackPressedCallback(23, consentFlagsUpdater);
        // ConsentFlagsUpdater runs on subscribe, through BackPressedCallback of kind 23.
        io.reactivex.Single withFlags = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(request, backPressedCallback);
        HideProgressTask hideProgressTask = new HideProgressTask(this, 1);
        // HideProgressTask runs in doFinally, after success or error.
        io.reactivex.Single single = new io.reactivex.internal.operators.single.SingleDoFinally(withFlags, hideProgressTask).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ReceiptsListUpdater receiptsListUpdater = new ReceiptsListUpdater(page, this, sameYear);
        ConsumerAdapter onSuccess = new ConsumerAdapter(8, receiptsListUpdater);
        SelectionMapper errorHandler = new SelectionMapper(this, 10);
        ConsumerAdapter onError = new ConsumerAdapter(9, errorHandler);
        // The request starts as soon as loadReceipts is called; success goes to
        // ReceiptsListUpdater through kind 8 and errors to mapper 10 through kind 9.
        single.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, onError));
    }

    public final void selectMonth(int year) {
        YearMonthValue now = YearMonthValue.current();
        // The current year opens on the current month and any other year on January (month 1).
        YearMonthValue month = YearMonthValue.of(year, now.year == year ? now.month : 1);
        this.selectedMonth.setValue(month);
        SelectMonthCoroutine job = new SelectMonthCoroutine(this, year, null);
        // The year's load runs in SelectMonthCoroutine on the view model's scope, after
        // selectedMonth is already set.
        CoroutineLauncher.launch(this.scope, null, null, job, 3);
    }

    public final ItemModel toReceiptItem(Receipt receipt) {
        PaymentMethod paymentMethod = receipt.getPaymentMethod();
        boolean frota = false;
        // Only a payment method of type FROTA marks a fleet receipt; a null method counts as
        // personal.
        if (paymentMethod != null && paymentMethod.getType() == PaymentMethodType.FROTA) {
            frota = true;
        }
        boolean electronic = receipt.isElectronic();
        String stationName = receipt.getStationName();
        int iconAltResId = StationExtensionsKt.getIconAltResId(receipt.getStationBrand());
        ResourcesProvider resourcesProvider = this.resourceProvider;
        Drawable icon = ContextCompat.getDrawable(resourcesProvider.context, iconAltResId);
        OffsetDateTime invoiceDate = receipt.getInvoiceDate();
        // Formats hour and minute, a bar, then the day, the full month name and the year; a
        // receipt without an invoice date gets a null date text.
        String dateText = invoiceDate != null ? DateTimeFormatter.ofPattern("HH:mm | dd MMMM yyyy").format(invoiceDate) : null;
        Context ctx = resourcesProvider.context;
        String totalText = "";
        // Electronic and fleet receipts get an empty total. The others show the supplied amount
        // when discounted and the total amount otherwise, through the order_total_cost format,
        // with a null amount printed as 0.0.
        if (!electronic && !frota) {
            String totalFormat = ctx.getString(R.string.order_total_cost);
            if (ReceiptExtensionsKt.getHasDiscount(receipt)) {
                Double suppliedAmount = receipt.getSuppliedAmount();
                totalText = String.format(totalFormat, Arrays.copyOf(new Object[]{Double.valueOf(suppliedAmount != null ? suppliedAmount.doubleValue() : 0.0d)}, 1));
            } else {
                Double totalAmount = receipt.getTotalAmount();
                totalText = String.format(totalFormat, Arrays.copyOf(new Object[]{Double.valueOf(totalAmount != null ? totalAmount.doubleValue() : 0.0d)}, 1));
            }
        }
        // Personal receipts get a leading space before the quantity; fleet receipts get none.
        String quantityPrefix = frota ? "" : " ";
        String quantityFormat = ctx.getString(R.string.order_details_quantity_price_short);
        // Arrays.copyOf of a one-element array leaves it as it is, so the supplied quantity is the
        // format's single argument.
        String quantityText = quantityPrefix + String.format(quantityFormat, Arrays.copyOf(new Object[]{Double.valueOf(receipt.getSuppliedQuantity())}, 1));
        boolean hasOilProducts = receipt.getHasOilProducts();
        ItemModel item = new ItemModel();
        item.receipt = receipt;
        item.stationName = stationName;
        item.icon = icon;
        item.dateText = dateText;
        item.totalText = totalText;
        item.quantityText = quantityText;
        item.hasOilProducts = hasOilProducts;
        return item;
    }

    @Override
    /** The spacing between the summary's items: spacing_m, as for every other selection mode. */
    public final MutableLiveData getItemSpacing() {
        // Returns a new MutableLiveData on each call, set synchronously to the dimension's
        // resource id rather than to a pixel size.
        MutableLiveData spacing = new MutableLiveData();
        spacing.setValue(Integer.valueOf(prio.app.R.dimen.spacing_m));
        return spacing;
    }

    /**
     * The bar colour as the summary's bindings read it, one live data for all of them: a new one on
     * each read would post again on every rebind, and the bindings would rebind for ever.
     */
    private MutableLiveData barColorData = getBarColor();

    public final MutableLiveData getBarColor() {
        Integer barColor = R.color.main_blue_light;
        MutableLiveData barColorLive = new MutableLiveData();
        // postValue hands the value to the main thread later, so it is not yet there when this
        // method returns.
        barColorLive.postValue(barColor);
        return barColorLive;
    }

    @Override
    public final LiveData getChartFlow() {
        return this.chartFlow;
    }

    @Override
    public final LiveData getTotalFlow() {
        // Builds a new mapped LiveData on each call, unlike the flows stored in fields.
        return Transformations.map(this.filterLabel, SummaryMappers.TOTAL_LABEL);
    }

    @Override
    public final LiveData getMonthTitleFlow() {
        return this.monthTitleFlow;
    }

    @Override
    public final LiveData getReceiptsFlow() {
        return this.receiptsFlow;
    }

    @Override
    public final LiveData getFilterFlow() {
        // A new switchMap chain over the filter label on each call, through StateMapper.
        return Transformations.switchMap(this.filterLabel, new StateMapper(this));
    }

    @Override
    public final LiveData getLifecycleFlow() {
        return this.lifecycleFlow;
    }

    @Override
    public final LiveData getSelectedFlow() {
        return this.selectedFlow;
    }

    // The summary interface's first names for the same eight flows, in the order it declares them.
    @Override
    public final MutableLiveData getOwner() {
        // Returns the one shared bar-colour live data, not a new one per read.
        return barColorData;
    }

    @Override
    public final SingleEventLiveData getItems() {
        // Each call wraps the source in a new SingleEventLiveData, so every read gets its own
        // wrapper fed by the same flow.
        return forwarding(getChartFlow());
    }

    @Override
    public final SingleEventLiveData getFilteredItems() {
        return forwarding(getTotalFlow());
    }

    @Override
    public final SingleEventLiveData getSelectedItems() {
        return forwarding(getMonthTitleFlow());
    }

    @Override
    public final SingleEventLiveData getSortedItems() {
        return forwarding(getReceiptsFlow());
    }

    @Override
    public final SingleEventLiveData getTotals() {
        return forwarding(getFilterFlow());
    }

    @Override
    public final LiveData getState() {
        return getLifecycleFlow();
    }

    @Override
    public final SingleEventLiveData getEvents() {
        return forwarding(getSelectedFlow());
    }

    /** A live data that hands on each value of the source while it is observed. */
    private static SingleEventLiveData forwarding(LiveData source) {
        SingleEventLiveData forward = new SingleEventLiveData(1);
        forward.addSource(source, forward::setValue);
        return forward;
    }

    // Names the screen's mappers and listeners read.
    public final ResourcesProvider resourcesProvider = this.resourceProvider;
    public final kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
    public final kotlinx.coroutines.CoroutineScope viewModelScope = this.scope;
    public DateTimeFormatter monthFormatter;
    public DateTimeFormatter monthLabelFormatter;
    /** Per-year consumption flows (the chart flow cache), keyed by year. */
    public FlowWrapper monthFlows;
    public LiveData highlightState;
    public LiveData inStoreLabelText;
    /** Whether the chart's totals show quantities instead of money; money until switched. */
    public final MutableLiveData showQuantity = new MutableLiveData(Boolean.FALSE);
    /** False while the month marker is being dragged, true once it is dropped. */
    public final MutableLiveData touchActive = new MutableLiveData(Boolean.TRUE);
    /** The screen x where the chart's month marker was dropped. */
    public final PublishRelay markerDrops = PublishRelay.create();

    // Names the consumptions layouts read (ConsumptionsBinding, ContentListBinding, ChartScreenBinding,
    // PaymentSummaryBinding): the chart's label and drag listener, the totals, the list's state.
    public DragTouchListener chartTouchListener;
    public LiveData chartLabel;
    public LiveData labelText;
    public LiveData totalKmsText;
    public LiveData totalKmsVisibility;
    public LiveData infoVisibility;
    public LiveData labelVisibility;
    public LiveData settingsContainerVisibility;
    public LiveData buttonVisibility;
    public LiveData containerVisibility;
    public LiveData scrollEnabled;
    public RecyclerDecoration itemsDecoration;
    public ConsumptionsMonthClickListener buttonClickListener;
    /** Where the chart's guideline stands (a fraction of the width). */
    public final MutableLiveData guidePercent = new MutableLiveData(0.5f);
    public final MutableLiveData alphaTarget = new MutableLiveData(1.0f);
    public final MutableLiveData sizeTarget = new MutableLiveData(0);

    /** The chart animates while its month marker is dragged. */
    public final boolean isAnimating() {
        // Only an explicit FALSE counts as animating; a null value counts as not animating.
        return Boolean.FALSE.equals(touchActive.getValue());
    }

    @Override
    public final LiveData getTitleRes() {
        return filterLabel;
    }

    @Override
    public final LiveData getSubtitleText() {
        return chartMonthTitle;
    }

    @Override
    public final LiveData getSubtitleColor() {
        return barColorData;
    }

    /** The selected month's total for the filter shown (its total, fuel or shop value). */
    @Override
    public final LiveData getValueText() {
        return monthTitleFlow;
    }

    @Override
    public final LiveData getValueColor() {
        return barColorData;
    }

    @Override
    public final LiveData getFooterText() {
        return totalKmText;
    }

    @Override
    public final LiveData getFooterColor() {
        return barColorData;
    }

    @Override
    public final LiveData getDetailVisibility() {
        return monthSummary;
    }

    /** Shows the empty state (and hides the content) when the year has no consumption. */
    public final void showEmptyState(boolean empty) {
        // The int is kept in the field as well as posted; postValue reaches observers later, on
        // the main thread.
        this.emptyVisibility = empty ? android.view.View.VISIBLE : android.view.View.GONE;
        this.emptyVisibilityLive.postValue(this.emptyVisibility);
        setContentVisible(!empty);
    }

    /** Screen events of the consumptions screen (a month's list, a receipt's details), read once each. */
    public final SingleEventLiveData navigationEvents = new SingleEventLiveData(0);

    /**
     * A tap on the toolbar menu: the chart item (2131362493) shows the chart, the list item
     * (2131362494) the list.
     */
    public final void onMenuClick(int itemId) {
        if (itemId == 2131362493) {
            // Only showChart changes here; any other item id leaves it as it is.
            this.showChart.setValue(Boolean.TRUE);
        } else if (itemId == 2131362494) {
            this.showChart.setValue(Boolean.FALSE);
        }
    }

    /** An error of the screen's work is shown as any other error of this view model. */
    public final void onError(Throwable error) {
        handleError(error);
    }

    /** The tab shown picks the account: the Frota card tab shows the fleet consumptions. */
    public final void setCurrentAccountType(app.account.AccountType accountType) {
        // Any account type other than FROTA_CARD counts as personal.
        boolean frota = accountType == app.account.AccountType.FROTA_CARD;
        this.frotaModeSource.setValue(frota);
        // frotaModeSource only changes what is shown; setFrotaRequests also reloads the year when
        // the flag flips.
        setFrotaRequests(frota);
    }

    // Names the consumptions chart and list fragments read.

    /** Takes the fleet flag a fragment was opened with: set and update both write it. */
    public static final class FlagTarget {
        private final androidx.core.util.Consumer<Boolean> target;

        public FlagTarget(androidx.core.util.Consumer<Boolean> target) {
            this.target = target;
        }

        public final void set(boolean value) {
            // set and update are identical; each passes the flag straight to the target.
            target.accept(value);
        }

        public final void update(boolean value) {
            target.accept(value);
        }
    }

    /** Whether the fleet's consumptions are shown (frotaMode). */
    public final FlagTarget frotaModeTarget = new FlagTarget(this::showFrotaMode);
    /** The fleet flag the month clicks and the receipts requests read (frotaRequests). */
    public final FlagTarget frotaRequestsTarget = new FlagTarget(this::setFrotaRequests);

    private void showFrotaMode(Boolean frota) {
        this.frotaModeSource.setValue(frota);
    }

    private void setFrotaRequests(Boolean frota) {
        // The current value is read as a boolean, so starting from null, setting true counts as a
        // change and setting false does not.
        boolean changed = Boolean.TRUE.equals(this.frotaRequests.getValue()) != frota;
        this.frotaRequests.setValue(frota);
        // The year asked for before the flag was set is the other account's: it is asked again.
        if (changed) {
            if (this.yearLoad != null) {
                // Stops the last year request before the cache is emptied.
                this.yearLoad.dispose();
            }
            // Clearing the in-flight flags lets loadMonthConsumption ask for a year again even if
            // its old request has not finished.
            this.loadingYears.clear();
            for (Object flow : this.chartFlowCache.values()) {
                ((MutableStateFlow) flow).setValue(null);
            }
            // Selecting the same year again reruns the load for the new account; selectMonth also
            // resets the month to the current one, or to January for another year.
            selectMonth(((YearMonthValue) this.selectedMonth.getValue()).year);
        }
    }

    /** The last request for a year's consumption (SelectMonthCoroutine). */
    public Disposable yearLoad;
    /** The first year of the user's consumptions (the year of the account's creation). */
    public final LiveData<Integer> getDayRangeLive() {
        return this.creationDateText;
    }

    /** The filter of the receipts shown. */
    public final LiveData<ReceiptFilter> getFilterLive() {
        return this.selectedFilter;
    }
    /** The receipts list asks for more pages while this is not 0. */
    public int receiptsPage = 1;

    /** The receipts list shows the loaded receipts that pass the filter. */
    public final void setFilter(ReceiptFilter filter) {
        // Cleared first because filterReceipts appends to receiptItems.
        this.receiptItems.clear();
        filterReceipts(this.receipts, filter);
    }

    /**
     * The loaded receipts of each month of the year (index 0 is January) that pass the filter;
     * a null filter keeps them all.
     */
    public final List<LiveData<List<Receipt>>> filterArray(Object filter) {
        ArrayList<LiveData<List<Receipt>>> months = new ArrayList<>();
        // Months 1 to 12 go to indices 0 to 11; a month without receipts still gets an empty list.
        for (int month = 1; month <= 12; month++) {
            ArrayList<Receipt> inMonth = new ArrayList<>();
            for (Object item : this.receipts) {
                Receipt receipt = (Receipt) item;
                // For INSTORE the test is false == isOutDoor, so only in-store receipts pass, and
                // OUTDOOR passes only outdoor ones. Any other non-null object passes receipts as
                // INSTORE does.
                boolean passes = filter == null || filter == ReceiptFilter.ALL
                        || (filter == ReceiptFilter.OUTDOOR) == receipt.isOutDoor();
                // Receipts without an invoice date fall into no month.
                if (passes && receipt.getInvoiceDate() != null && receipt.getInvoiceDate().getMonthValue() == month) {
                    inMonth.add(receipt);
                }
            }
            // Each month gets a new MutableLiveData holding its own new list, so later changes to
            // receipts do not reach it.
            months.add(new MutableLiveData<>(inMonth));
        }
        return months;
    }
}
