/*
 * Keeps an ItemHolderBinding and hands its layout view to the recycler as the row's item view.
 */
package app.fenrotor.frota;

import app.ui.binding.ItemHolderBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ReceiptItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemHolderBinding binding;

    public ReceiptItemViewHolder(ItemHolderBinding itemHolderBinding) {
        super(itemHolderBinding.layout);
        this.binding = itemHolderBinding;
    }
}
