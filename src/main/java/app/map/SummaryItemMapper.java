/*
 * Builds an observable list of a receipt's summary rows by concatenating the two product lists
 * that ReceiptFieldMapper derives from it.
 */
package app.map;

import kotlin.jvm.functions.Function1;
import androidx.databinding.ObservableArrayList;

import app.receipts.ReceiptFieldMapper;

/**
 * The rows of a receipt's summary list: its fuel products, then its shop products. The view model
 * it is made for is kept for the rows that read its state.
 */
public final class SummaryItemMapper implements Function1<Object, ObservableArrayList<Object>> {
    public final BaseObservableViewModel viewModel;

    public SummaryItemMapper(BaseObservableViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableArrayList<Object> invoke(Object receipt) {
        // A new list is built on every call, so each receipt gets its own observable list.
        ObservableArrayList<Object> rows = new ObservableArrayList<>();
        // Fuel rows are added first, so they always precede the shop rows. Each mapper result is
        // cast to a Collection, so any other type throws ClassCastException here.
        rows.addAll((java.util.Collection<Object>) ReceiptFieldMapper.OIL_PRODUCTS_LIST.invoke(receipt));
        rows.addAll((java.util.Collection<Object>) ReceiptFieldMapper.SHOP_PRODUCTS_LIST.invoke(receipt));
        return rows;
    }
}
