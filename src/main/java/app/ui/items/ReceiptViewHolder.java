/*
 * Plain BindingViewHolder subtype that ReceiptAdapter creates for each inflated detail_item
 * binding.
 */
package app.ui.items;

import app.ui.base.BindingViewHolder;

import androidx.databinding.ViewDataBinding;

public final class ReceiptViewHolder extends BindingViewHolder {
    public ReceiptViewHolder(ViewDataBinding bindingHolder) {
        super(bindingHolder);
    }
}
