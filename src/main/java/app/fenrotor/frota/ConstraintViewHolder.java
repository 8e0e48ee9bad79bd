/*
 * Holds a recycler row whose item view is the root of an ItemFrotaFooterBinding, keeping the
 * binding so its child views can be filled later.
 */
package app.fenrotor.frota;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemFrotaFooterBinding;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final ItemFrotaFooterBinding binding;

    public ConstraintViewHolder(ItemFrotaFooterBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
