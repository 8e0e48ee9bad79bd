/*
 * One View.OnClickListener shared by several list adapters. Each instance keeps its adapter, the
 * row position and a kind. The kind decides which adapter class the owner is cast to and which
 * callback receives the row's item. Kinds 1, 4 and 7 toggle the row's checked state even without a
 * callback, while kind 3 toggles only when a listener exists. Kinds 5 and 6 force the row checked
 * and then update a view model's selected amount as a single choice.
 */
package app.ui.items;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.amount.AmountItem;
import app.amount.CreditItem;
import app.amount.PriceItem;

import app.coupons.FuelAdapter;
import app.coupons.SimpleListAdapter;

import adapters.FilterItemsAdapter;

import app.frota.FenroTorFrotaStep2ViewModel;

import mappers.Mapper;

import app.menu.CallbackDispatcher;

import app.payment2.CallbackAdapter;
import app.payment2.FlowPredicate;

import app.payments.callbacks.NifListCallback;
import app.payments.callbacks.NifListForFenroTorCallback;

import app.presentation.home.FenroTorPaymentViewModel;

import app.presentation.tour2.BaseToolbarActivity;

import app.fenrotor.step2.FenroTorStep2Consumer;

import app.ui.adapter.MultiItemAdapter;
import app.ui.adapter.StationAdapter;

import app.ui.base.BaseListAdapter;
import app.ui.base.OnItemClickListener;

import java.util.Objects;

import kotlin.Pair;

import prio.app.common.models.Optional;
import prio.app.domain.models.Filter;
import prio.app.domain.models.Fuel;
import prio.app.domain.models.NifEntry;
import prio.app.domain.models.Pump;
import prio.app.domain.models.Receipt;
import prio.app.domain.models.Station;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep2Activity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep2Activity;

// Click listener for list items; kind selects the adapter it serves.
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Must match the owner's class: 0 is ReceiptAdapter, 1, 4 and 5 are MultiItemAdapter, 3 is
     * FuelAdapter, 6 is SimpleListAdapter, 7 is FilterItemsAdapter, and 2 or any other value is
     * StationAdapter. A mismatch throws ClassCastException when the row is clicked.
     */
    public final int kind;
    public final BaseListAdapter owner;
    /**
     * Fixed at construction and used as is by items.get, so the index must still be valid when the
     * click arrives.
     */
    public final int position;

    public ItemClickListener(BaseListAdapter baseListAdapter, int i10, int i11) {
        this.kind = i11;
        this.owner = baseListAdapter;
        this.position = i10;
    }

    @Override
    public final void onClick(View view) {
        int i10 = this.position;
        BaseListAdapter baseListAdapter = this.owner;
        switch (this.kind) {
            case 0:
                ReceiptAdapter receiptAdapter = (ReceiptAdapter) baseListAdapter;
                OnItemClickListener itemClickListener = receiptAdapter.listener;
                if (itemClickListener != null) {
                    // Forwards the receipt at this row. Nothing happens when the adapter has no
                    // listener.
                    itemClickListener.onItemClick((Receipt) receiptAdapter.items.get(i10));
                    return;
                }
                return;
            case 1:
                MultiItemAdapter multiItemAdapter = (MultiItemAdapter) baseListAdapter;
                // The toggle happens before the callback check, so the row flips even when no
                // handler is set.
                multiItemAdapter.setChecked(i10, !multiItemAdapter.isChecked(i10));
                // The NIF lists of the settings and of the pump payment each hand their own callback.
                OnItemClickListener nifListCallback = (OnItemClickListener) multiItemAdapter.clickHandler;
                if (nifListCallback != null) {
                    nifListCallback.onItemClick((NifEntry) multiItemAdapter.items.get(i10));
                    return;
                }
                return;
            case 2:
                StationAdapter stationAdapter = (StationAdapter) baseListAdapter;
                // The tax-number list's rows (NifListActivity sets its NifListCallback here).
                OnItemClickListener nifListForFenroTorCallback = (OnItemClickListener) stationAdapter.clickListener;
                if (nifListForFenroTorCallback != null) {
                    nifListForFenroTorCallback.onItemClick((NifEntry) stationAdapter.items.get(i10));
                    return;
                }
                return;
            case 3:
                FuelAdapter fuelAdapter = (FuelAdapter) baseListAdapter;
                FlowPredicate listener2 = fuelAdapter.listener;
                if (listener2 != null) {
                    // Unlike kinds 1, 4 and 7, the row is toggled here only when a listener
                    // exists.
                    fuelAdapter.setChecked(i10, !fuelAdapter.isChecked(i10));
                    listener2.onItemClick((Fuel) fuelAdapter.items.get(i10));
                    return;
                }
                return;
            case 4:
                MultiItemAdapter multiItemAdapter2 = (MultiItemAdapter) baseListAdapter;
                // Same toggle-then-forward pattern as kind 1, but the item is a Pump.
                multiItemAdapter2.setChecked(i10, !multiItemAdapter2.isChecked(i10));
                OnItemClickListener callbackAdapter = (OnItemClickListener) multiItemAdapter2.clickHandler;
                if (callbackAdapter != null) {
                    callbackAdapter.onItemClick((Pump) multiItemAdapter2.items.get(i10));
                    return;
                }
                return;
            case 5:
                MultiItemAdapter multiItemAdapter3 = (MultiItemAdapter) baseListAdapter;
                FenroTorStep2Consumer fenroTorStep2Consumer = (FenroTorStep2Consumer) multiItemAdapter3.clickHandler;
                if (fenroTorStep2Consumer != null) {
                    // Always set to checked, never unchecked, so clicking an already selected row
                    // keeps it selected.
                    multiItemAdapter3.setChecked(i10, true);
                    AmountItem priceItem = (PriceItem) multiItemAdapter3.items.get(i10);
                    int defaultFlag = FenroTorServiceStep2Activity.DEFAULT_FLAG;
                    FenroTorPaymentViewModel viewModel = (FenroTorPaymentViewModel) fenroTorStep2Consumer.activity.viewModel;
                    MutableLiveData liveDataScope = viewModel.selectedNif;
                    // A null item clears the selection and resets the custom amount.
                    if (priceItem == null) {
                        liveDataScope.setValue(Optional.Companion.empty());
                        viewModel.resetCustomAmount();
                        return;
                    } else if (priceItem == viewModel.customAmount) {
                        Object optional = liveDataScope.getValue();
                        Objects.requireNonNull(optional);
                        Double number = (Double) ((Optional) optional).getValue();
                        // The held value wins over the item's value. For example, an empty
                        // selection with an item value of 20.0 sends 20.0, while a held 35.0 sends
                        // 35.0.
                        Double amount = number != null ? Double.valueOf(number.doubleValue()) : Double.valueOf(priceItem.value.doubleValue());
                        viewModel.nifRequestEvent.accept(amount);
                        return;
                    } else {
                        // Any other item resets the custom amount and stores its own value as the
                        // selection.
                        viewModel.resetCustomAmount();
                        Number number2 = priceItem.value;
                        liveDataScope.setValue(Optional.Companion.of(number2));
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                SimpleListAdapter simpleListAdapter = (SimpleListAdapter) baseListAdapter;
                CallbackDispatcher callbackDispatcher = simpleListAdapter.listener;
                if (callbackDispatcher != null) {
                    // Mirrors kind 5 for fleet credit items, using selectedAmount and noneItem in
                    // place of selectedNif and customAmount.
                    simpleListAdapter.setChecked(i10, true);
                    AmountItem amountItem = (CreditItem) simpleListAdapter.items.get(i10);
                    BaseToolbarActivity activity = (FenroTorServiceFrotaStep2Activity) callbackDispatcher.target;
                    FenroTorFrotaStep2ViewModel viewModel2 = (FenroTorFrotaStep2ViewModel) activity.viewModel;
                    MutableLiveData liveDataScope2 = viewModel2.selectedAmount;
                    if (amountItem == null) {
                        liveDataScope2.setValue(Optional.Companion.empty());
                        viewModel2.resetNoneItem();
                        return;
                    } else if (amountItem == viewModel2.noneItem) {
                        Object optional2 = liveDataScope2.getValue();
                        Objects.requireNonNull(optional2);
                        Integer num = (Integer) ((Optional) optional2).getValue();
                        // The held Integer wins over the item's value. For example, a held 50
                        // sends 50 even if the item's value is 0.
                        int i4 = num != null ? num.intValue() : amountItem.value.intValue();
                        Optional optional3 = (Optional) viewModel2.nifData.getValue();
                        // The pair also carries the NIF data, or an empty Optional when none is
                        // loaded yet.
                        Optional nif = optional3 == null ? Optional.Companion.empty() : optional3;
                        viewModel2.selectionEvent.accept(new Pair(Integer.valueOf(i4), nif));
                        return;
                    } else {
                        viewModel2.resetNoneItem();
                        Number number3 = amountItem.value;
                        liveDataScope2.setValue(Optional.Companion.of(number3));
                        return;
                    }
                } else {
                    return;
                }
            case 7:
                FilterItemsAdapter filterItemsAdapter = (FilterItemsAdapter) baseListAdapter;
                // The toggle happens before the mapper check, so the filter row flips even when no
                // mapper is set.
                filterItemsAdapter.setChecked(i10, !filterItemsAdapter.isChecked(i10));
                Mapper mapper = filterItemsAdapter.listener;
                if (mapper != null) {
                    mapper.onSelected((Filter) filterItemsAdapter.items.get(i10));
                    return;
                }
                return;
            default:
                StationAdapter stationAdapter2 = (StationAdapter) baseListAdapter;
                OnItemClickListener itemClickListener2 = (OnItemClickListener) stationAdapter2.clickListener;
                if (itemClickListener2 != null) {
                    // Forwards the Station at this row to the adapter's click listener, if one is
                    // set.
                    itemClickListener2.onItemClick((Station) stationAdapter2.items.get(i10));
                    return;
                }
                return;
        }
    }
}
