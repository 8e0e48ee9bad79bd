package app.telladex;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import config.AppConfig;

/**
 * Holder that keeps its AppConfig binding; the root must be a ConstraintLayout or the cast fails.
 */
public final class PaymentBindingHolder extends RecyclerView.ViewHolder {
    public final AppConfig binding;

    public PaymentBindingHolder(AppConfig binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
