/*
 * RecyclerView holder for the shopping cart footer row. It keeps the ShoppingcartFooterBinding and
 * uses the binding's root as the item view.
 */
package app.telladex;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ShoppingcartFooterBinding;

public final class FooterBindingHolder extends RecyclerView.ViewHolder {
    public final ShoppingcartFooterBinding binding;

    public FooterBindingHolder(ShoppingcartFooterBinding binding) {
        // Throws ClassCastException if the binding's root is not a ConstraintLayout.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
