package app.telladex;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import footer.FooterBinding;

/**
 * Footer row holder; the binding root must be a ConstraintLayout.
 */
public final class FooterBindingHolder extends RecyclerView.ViewHolder {
    public final FooterBinding binding;

    public FooterBindingHolder(FooterBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
