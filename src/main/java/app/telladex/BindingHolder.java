/*
 * RecyclerView holder for one ListOilItemBinding row, using the binding's root as the item view
 * and keeping the binding for later updates.
 */
package app.telladex;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListOilItemBinding;

public final class BindingHolder extends RecyclerView.ViewHolder {
    public final ListOilItemBinding binding;

    public BindingHolder(ListOilItemBinding binding) {
        // The root is cast to ConstraintLayout, so a binding with a different root type throws
        // ClassCastException here.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
