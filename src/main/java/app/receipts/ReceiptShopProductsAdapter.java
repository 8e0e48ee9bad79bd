/*
 * Inflates one item_payment row per entry of the observable list kept by SecondaryAdapter, and
 * writes three strings of the ShopProduct at that position into the row. Holder keeps the row's
 * binding for reuse when RecyclerView recycles the row.
 */
package app.receipts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemPaymentBinding;
import adapters.SecondaryAdapter;
import prio.app.R;
import prio.app.domain.models.ShopProduct;

/**
 * The shop rows of a consumption's receipt (the basket resume's second list): each product's
 * quantity, name and unit price, as the pay-in-store receipt lists them (item_payment).
 */
public final class ReceiptShopProductsAdapter extends SecondaryAdapter {

    public ReceiptShopProductsAdapter(ObservableList items) {
        super(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot stays false: RecyclerView adds the row to its parent, and parent here only
        // supplies layout params.
        ItemPaymentBinding binding = ItemPaymentBinding.bind(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment, parent, false));
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemPaymentBinding binding = ((Holder) viewHolder).binding;
        // Every item must be a ShopProduct; an item of another type throws ClassCastException
        // here.
        ShopProduct product = (ShopProduct) items.get(position);
        // The view names do not follow their contents: brand gets the quantity, brands the name
        // and volume the unit price.
        binding.brand.setText(product.getQuantityString());
        binding.brands.setText(product.getName());
        binding.volume.setText(product.getUnitPriceString());
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ItemPaymentBinding binding;

        Holder(ItemPaymentBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
