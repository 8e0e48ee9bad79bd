/*
 * Shows the receipt of a fleet fuelling from a HistoryViewModel in a two-column grid. onPreCreate
 * reads the ready flag from the intent before bindViewModel posts it to the view model, so those
 * two calls must run in that order. onSubscribe then passes received receipts to ReceiptCallback
 * branch 0 and button events to branch 1.
 */
package prio.app.presentation.view.activities.menus.fenrotor.frota;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import app.fenrotor.frota.FrotaItemsAdapter;
import app.fenrotor.frota.ReceiptCallback;
import app.frota.HistoryViewModel;
import app.geometry.Bounds;
import app.map.BaseObservableViewModel;
import app.presentation.tour2.BaseToolbarActivity;
import app.telladex.TalleViaReceiptAdapter;
import app.ui.binding.ButtonsRecyclerBinding;

import prio.app.R;

import style.DefaultPresenterFactory;

/**
 * Receipt of a fleet fuelling: the last transaction of the history, listed in two columns, with
 * a way on to the consumptions.
 */
public class FenroTorServiceFrotaReceiptActivity extends BaseToolbarActivity {
    public static final int DEFAULT_FLAG = 0;
    // Any viewType other than 0 makes the adapter show the fleet receipt rows.
    public final TalleViaReceiptAdapter itemAdapter = new TalleViaReceiptAdapter(1);
    /**
     * Read in onPreCreate, before bindViewModel posts it to the view model.
     */
    public boolean isReceiptReady;

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(0);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_prio_go_service_frota_receipt;
    }

    @Override
    public final void onPreCreate() {
        // getBooleanExtra falls back to false, so a launch without the extra keeps the
        // consumptions button hidden.
        this.isReceiptReady = getIntent().getBooleanExtra("EXTRA_FOR_RECEIPT_READY", false);
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        HistoryViewModel historyViewModel = (HistoryViewModel) viewModel;
        // The consumptions button (the binding follows the flag as loading) shows only once the
        // invoice is registered, when the receipt is among the consumptions.
        historyViewModel.loadingLiveData.postValue(this.isReceiptReady);
        ((ButtonsRecyclerBinding) binding).setItem(historyViewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding binding) {
        ButtonsRecyclerBinding receiptBinding = (ButtonsRecyclerBinding) binding;
        // Two spans per row: a position given span size 2 by FrotaItemsAdapter fills the width,
        // and a size of 1 takes one column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // This adapter only supplies span sizes; the rows themselves come from itemAdapter.
        FrotaItemsAdapter spans = new FrotaItemsAdapter(this, 0);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return spans.getSpanSize(position);
            }
        });
        receiptBinding.recyclerView.setLayoutManager(layoutManager);
        receiptBinding.recyclerView.setAdapter(this.itemAdapter);
    }

    @Override
    public final void onSubscribe() {
        HistoryViewModel viewModel = (HistoryViewModel) this.viewModel;
        ReceiptCallback onReceipt = new ReceiptCallback(this, 0);
        // Observed with this activity as lifecycle owner, so receipts arrive only while the
        // activity is active.
        viewModel.receiptLiveData.observe(this, onReceipt::invoke);
        // The buttons (the binding's ActionClickListener) send their screen events on the view
        // model's actions: done goes back to paying at the pump, the other opens the consumptions.
        ReceiptCallback onEvent = new ReceiptCallback(this, 1);
        // The button events come from baseViewModel, not from the HistoryViewModel cast above.
        addStopDisposable(this.baseViewModel.actions.subscribe(event -> onEvent.invoke(event)));
    }
}
