package app.telladex;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.messages.DialogPresenter;

/**
 * Holder whose item view is the binding root, which must be a ConstraintLayout.
 */
public final class BindingHolder extends RecyclerView.ViewHolder {
    public final DialogPresenter binding;

    public BindingHolder(DialogPresenter binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
