/*
 * RecyclerView holder that keeps the row's ViewDataBinding. The item view is the binding's root,
 * so getContext returns the root view's context.
 */
package app.ui.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder whose item view is the root of its data binding.
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final Context getContext() {
        return this.itemView.getContext();
    }
}
