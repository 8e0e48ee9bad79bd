package app.telladex;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemPaymentBinding;

/**
 * Holder that keeps its ItemPaymentBinding binding; the root must be a ConstraintLayout or the cast fails.
 */
public final class PaymentBindingHolder extends RecyclerView.ViewHolder {
    public final ItemPaymentBinding binding;

    public PaymentBindingHolder(ItemPaymentBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
