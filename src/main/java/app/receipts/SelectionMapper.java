/*
 * Holds many mappings for ConsumptionsViewModel in one Function1, chosen by the caseId fixed at
 * construction. They store the signed-in user, format month totals and quantities from
 * MonthReceipts, pick visibilities, filter a month's receipts, format month labels, build per-year
 * LiveData from the view model's flow cache, and choose which total or label LiveData follows the
 * selected ReceiptFilter. Each case casts its argument to the type it expects, so a caseId paired
 * with the wrong source fails with ClassCastException. Cases 7 and 8 share monthFlows, creating a
 * year's MutableStateFlow on first use. Two static functions turn a YearMonthValue into a 0-based
 * index and a 1-based position.
 */
package app.receipts;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.blocks.LiveDataBlock;
import app.builders.MonthFlowBuilder;
import app.cache.FlowWrapper;
import app.items.ItemModel;
import resources.ResourcesProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import prio.app.common.models.Optional;
import prio.app.domain.models.MonthReceipts;
import prio.app.domain.models.Receipt;
import prio.app.domain.models.YearConsumption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;

@SuppressWarnings({"UnusedFunctionParameter", "UnusedCodeElements", "UnusedCodeBlocks"})
public final class SelectionMapper extends Lambda implements Function1 {
    public final int caseId;
    public final ConsumptionsViewModel viewModel;

    public SelectionMapper(ConsumptionsViewModel viewModel, int caseId) {
        super(1);
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    // The case id picks which of the view model's mappings this instance performs.
    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        String text = "";
        // The default format for the value cases; when showQuantity is true, cases 11, 12 and 14
        // use 2131886460 instead.
        int valueFormatRes = 2131886461;
        // 0 is the visible state; case 2 returns it or 8.
        int visible = 0;
        ConsumptionsViewModel viewModel = this.viewModel;
        switch (this.caseId) {
            case 0:
                {
                    Optional selectedMonth = (Optional) value;
                    // The signed-in user (an Optional) goes to userOptional, from which the
                    // period spinners' years (the user's creation year to this one) derive.
                    viewModel.userOptional.setValue(selectedMonth);
                    return unit;
                }
            case 1:
                {
                    Optional selectedMonthOptional = (Optional) value;
                    Intrinsics.checkNotNullParameter(selectedMonthOptional, "selectedMonthOptional");
                    // An empty Optional gives the empty string, not a formatted zero.
                    if (selectedMonthOptional.isPresent()) {
                        String string = viewModel.resourcesProvider.ctx.getString(2131886461);
                        Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                        text = String.format(string,
                                Arrays.copyOf(new Object[]{Float.valueOf(((MonthReceipts) selectedMonthOptional.get()).getTotalValue())},
                                1));
                    }
                    return text;
                }
            case 2:
                {
                    Optional itemsOptional = (Optional) value;
                    Intrinsics.checkNotNullParameter(itemsOptional, "it");
                    // 8 when the Optional is empty or holds an empty collection, 0 otherwise.
                    return !itemsOptional.isPresent() || ((Collection) itemsOptional.get()).isEmpty() ? 8 : visible;
                }
            case 3:
                {
                    MonthReceipts receipts = (MonthReceipts) value;
                    Intrinsics.checkNotNullParameter(receipts, "currentSelectedMonthReceipt");
                    Iterable receiptList = receipts.getReceiptList();
                    // Sized to the receipt list when it is a collection, else to 10.
                    ArrayList items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(receiptList, 10));
                    for (Receipt receipt : (Iterable<Receipt>) receiptList) {
                        items.add(viewModel.toReceiptItem(receipt));
                    }
                    // Example: 5 receipts with 2 outdoor and filter OUTDOOR give those 2; filter
                    // ALL gives the first 3 of the 5 in list order, because only the first three
                    // matches are returned.
                    ArrayList filteredItems = new ArrayList<>();
                    for (Object element : items) {
                        ItemModel item = (ItemModel) element;
                        // Read once for each item, so the filter current at call time applies; a
                        // null filter counts as ALL.
                        ReceiptFilter filter = (ReceiptFilter) viewModel.selectedFilter.getValue();
                        if (filter == null) {
                            filter = ReceiptFilter.ALL;
                        }
                        boolean matches;
                        // OUTDOOR keeps outdoor receipts, INSTORE keeps the rest, and any other
                        // filter keeps all of them.
                        switch (filter) {
                            case OUTDOOR:
                                matches = item.receipt.isOutDoor();
                                break;
                            case INSTORE:
                                matches = !item.receipt.isOutDoor();
                                break;
                            default:
                                matches = true;
                                break;
                        }
                        if (matches) {
                            filteredItems.add(element);
                        }
                    }
                    // Passes 3 and the filtered items to kotlin.collections.CollectionsKt.f0 and returns what it gives back.
                    return kotlin.collections.CollectionsKt.take(filteredItems, 3);
                }
            case 4:
                {
                    ReceiptFilter filter = (ReceiptFilter) value;
                    // Only ALL and OUTDOOR follow highlightState through FILTER_COLOR_RES; INSTORE
                    // or a null filter get a new LiveData fixed at 2131099720.
                    return filter != ReceiptFilter.ALL && filter != ReceiptFilter.OUTDOOR
                            ? new MutableLiveData(Integer.valueOf(2131099720))
                            : Transformations.map(viewModel.highlightState, ReceiptFieldMapper.FILTER_COLOR_RES);
                }
            case 5:
                {
                    org.threeten.bp.YearMonth month = ((app.time.YearMonthValue) value).toYearMonth();
                    org.threeten.bp.format.DateTimeFormatter formatter = viewModel.monthFormatter;
                    org.threeten.bp.jdk8.Jdk8Methods.requireNonNull(formatter, "formatter");
                    String formatted = formatter.format(month);
                    Intrinsics.checkNotNull(formatted);
                    // Only the first character is uppercased, so a formatted "march" becomes
                    // "March".
                    return kotlin.text.StringsKt.capitalize(formatted);
                }
            case 6:
                {
                    org.threeten.bp.YearMonth month = ((app.time.YearMonthValue) value).toYearMonth();
                    ResourcesProvider resourcesProvider = viewModel.resourcesProvider;
                    org.threeten.bp.format.DateTimeFormatter formatter = viewModel.monthLabelFormatter;
                    org.threeten.bp.jdk8.Jdk8Methods.requireNonNull(formatter, "formatter");
                    String formatted = formatter.format(month);
                    Intrinsics.checkNotNull(formatted);
                    Object[] formatArgs = {kotlin.text.StringsKt.capitalize(formatted)};
                    // The capitalized month is the only format argument of resource 2131886463.
                    String string = resourcesProvider.ctx.getString(2131886463, Arrays.copyOf(formatArgs, 1));
                    Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id, *formatArgs)");
                    return string;
                }
            case 7:
                {
                    org.threeten.bp.YearMonth month = ((app.time.YearMonthValue) value).toYearMonth();
                    // monthFlows keeps one MutableStateFlow per year, created holding null on
                    // first request, so this case, case 8 and later calls for the same year share
                    // it.
                    FlowWrapper cache = viewModel.monthFlows;
                    Integer key = month.getYear();
                    LinkedHashMap flows = (LinkedHashMap) cache.flows;
                    Object flow = flows.get(key);
                    if (flow == null) {
                        flow = StateFlowKt.MutableStateFlow(null);
                        flows.put(key, flow);
                    }
                    MutableStateFlow stateFlow = (MutableStateFlow) flow;
                    // Consumers get a read-only view, so only holders of the cache entry can
                    // change its value.
                    kotlinx.coroutines.flow.StateFlow readonlyFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlow);
                    MonthFlowBuilder monthFlow = new MonthFlowBuilder(23, readonlyFlow, month);
                    // The flow is collected on the default dispatcher inside the view model's
                    // scope while the LiveData has active observers.
                    return androidx.lifecycle.FlowLiveDataConversions.asLiveData(new LiveDataBlock(9, monthFlow), viewModel.coroutineScope.getCoroutineContext().plus(kotlinx.coroutines.Dispatchers.getDefault()));
                }
            case 8:
                {
                    // Here the input is already the year number, and it is boxed as the cache key.
                    int intValue = ((Number) value).intValue();
                    FlowWrapper cache = viewModel.monthFlows;
                    Integer key = intValue;
                    LinkedHashMap flows = (LinkedHashMap) cache.flows;
                    Object flow = flows.get(key);
                    if (flow == null) {
                        flow = StateFlowKt.MutableStateFlow(null);
                        flows.put(key, flow);
                    }
                    MutableStateFlow stateFlow = (MutableStateFlow) flow;
                    kotlinx.coroutines.flow.StateFlow readonlyFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlow);
                    return androidx.lifecycle.FlowLiveDataConversions.asLiveData(new FlowWrapper(14, readonlyFlow), viewModel.coroutineScope.getCoroutineContext().plus(kotlinx.coroutines.Dispatchers.getDefault()));
                }
            case 9:
                // True when the year has no months.
                viewModel.showEmptyState(((YearConsumption) value).getMonths().isEmpty());
                return unit;
            case 10:
                viewModel.handleError((Throwable) value);
                return unit;
            case 11:
                {
                    MonthReceipts receipts = (MonthReceipts) value;
                    Intrinsics.checkNotNullParameter(receipts, "selectedMonth");
                    ResourcesProvider resourcesProvider = viewModel.resourcesProvider;
                    // showQuantity must hold a value, or checkNotNull throws.
                    Object quantityMode = viewModel.showQuantity.getValue();
                    Intrinsics.checkNotNull(quantityMode);
                    // True picks 2131886460, false keeps valueFormatRes.
                    int formatRes = ((Boolean) quantityMode).booleanValue() ? 2131886460 : valueFormatRes;
                    String string = resourcesProvider.ctx.getString(formatRes);
                    Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                    return String.format(string,
                            Arrays.copyOf(new Object[]{Float.valueOf(receipts.getTotalValue())}, 1));
                }
            case 12:
                {
                    MonthReceipts receipts = (MonthReceipts) value;
                    Intrinsics.checkNotNullParameter(receipts, "selectedMonth");
                    ResourcesProvider resourcesProvider = viewModel.resourcesProvider;
                    Object quantityMode = viewModel.showQuantity.getValue();
                    Intrinsics.checkNotNull(quantityMode);
                    int formatRes = ((Boolean) quantityMode).booleanValue() ? 2131886460 : valueFormatRes;
                    String string = resourcesProvider.ctx.getString(formatRes);
                    Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                    // Same as case 11, but with the store total.
                    return String.format(string,
                            Arrays.copyOf(new Object[]{Float.valueOf(receipts.getTotalStoreValue())}, 1));
                }
            case 13:
            // The outdoor label: the quantity fuelled at the pump instead of the month's whole quantity.
            case 17:
                {
                    MonthReceipts receipts = (MonthReceipts) value;
                    Intrinsics.checkNotNullParameter(receipts, "selectedMonth");
                    String string = viewModel.resourcesProvider.ctx.getString(2131886460);
                    Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                    // Both cases use 2131886460 whatever showQuantity holds; case 13 passes the
                    // month's total quantity.
                    return String.format(string,
                            Arrays.copyOf(new Object[]{Float.valueOf(this.caseId == 17 ? receipts.getTotalFenroTorQuantity() : receipts.getTotalQuantity())}, 1));
                }
            case 14:
                {
                    MonthReceipts receipts = (MonthReceipts) value;
                    Intrinsics.checkNotNullParameter(receipts, "selectedMonth");
                    ResourcesProvider resourcesProvider = viewModel.resourcesProvider;
                    Object quantityMode = viewModel.showQuantity.getValue();
                    Intrinsics.checkNotNull(quantityMode);
                    int formatRes = ((Boolean) quantityMode).booleanValue() ? 2131886460 : valueFormatRes;
                    String string = resourcesProvider.ctx.getString(formatRes);
                    Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                    // Same as case 11, but with getTotalFenroTorValue.
                    return String.format(string,
                            Arrays.copyOf(new Object[]{Float.valueOf(receipts.getTotalFenroTorValue())}, 1));
                }
            case 15:
                {
                    ReceiptFilter filter = (ReceiptFilter) value;
                    // A null filter, or a filter other than the three, gives a new LiveData
                    // holding an empty string.
                    if (filter == null) {
                        return new MutableLiveData("");
                    }
                    switch (filter) {
                        case ALL:
                            // Returns the view model's own LiveData, so observers also see its
                            // later changes.
                            return viewModel.totalText;
                        case OUTDOOR:
                            return viewModel.outdoorTotalText;
                        case INSTORE:
                            return viewModel.inStoreTotalText;
                        default:
                            return new MutableLiveData("");
                    }
                }
            default:
                {
                    // Every caseId not handled above, which includes 16 and any negative id, lands
                    // here and picks label LiveData instead of total LiveData.
                    ReceiptFilter filter = (ReceiptFilter) value;
                    if (filter == null) {
                        return new MutableLiveData("");
                    }
                    switch (filter) {
                        case ALL:
                            return viewModel.allLabelText;
                        case OUTDOOR:
                            return viewModel.outdoorLabelText;
                        case INSTORE:
                            return viewModel.inStoreLabelText;
                        default:
                            return new MutableLiveData("");
                    }
                }
        }
    }

    /** The selected month's index among the months of its year (January is 0). */
    public static final Function1<Object, Integer> SELECTION = value -> ((app.time.YearMonthValue) value).month - 1;
    /** The selected month's bar on the chart, counted from 1. */
    public static final Function1<Object, Integer> POSITION = value -> ((app.time.YearMonthValue) value).month;
}
