/*
 * Inflates one list_oil_item row per entry of the observable list kept by PrimaryAdapter, and
 * fills the row's three text views from the OilProduct at that position. Holder keeps each row's
 * generated binding, so rebinding a recycled row reuses its views without looking them up again.
 */
package app.receipts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListOilItemBinding;
import adapters.PrimaryAdapter;
import prio.app.R;
import prio.app.domain.models.OilProduct;

/**
 * The fuel rows of a consumption's receipt (the basket resume's first list): each fuel's name,
 * quantity and unit price, as the pay-in-store receipt lists them (list_oil_item).
 */
public final class ReceiptOilProductsAdapter extends PrimaryAdapter {

    public ReceiptOilProductsAdapter(ObservableList items) {
        super(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row gets that parent's layout params.
        ListOilItemBinding binding = ListOilItemBinding.bind(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.list_oil_item, parent, false));
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ListOilItemBinding binding = ((Holder) viewHolder).binding;
        // The cast expects every list item to be an OilProduct; any other type throws
        // ClassCastException while the row is bound.
        OilProduct product = (OilProduct) items.get(position);
        binding.name.setText(product.getName());
        binding.quantity.setText(product.getQuantityString());
        binding.unitPrice.setText(product.getUnitPriceString());
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ListOilItemBinding binding;

        Holder(ListOilItemBinding binding) {
            // The binding's root becomes the holder's itemView, and the binding stays with it
            // through recycling.
            super(binding.root);
            this.binding = binding;
        }
    }
}
