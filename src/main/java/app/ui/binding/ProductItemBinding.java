/*
 * Shows one Product as three texts, its name, unit price string and quantity string, in text views
 * held by the base class. Bit 0x1 marks a new product and 0x2 a full invalidate. executeBindings
 * takes and clears the flags under the lock and rewrites all three texts when either bit was set.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import prio.app.domain.models.Product;

public final class ProductItemBinding extends AbstractProductBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        ProductItemBinding.sViewsWithIds.put(2131362299, 4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean H(final int n, final int n2, final Object o) {
        // Nothing in this class registers an observable, and every change notification returns
        // false here, so only setProduct and invalidateAll schedule a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (71 == n) {
            this.setProduct((Product) o);
            return true;
        }
        return false;
    }

    @Override
    public final void setProduct(final Product product) {
        // A null product is stored as it is, and the next pass then sets all three texts to null.
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(71);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Product product = this.product;
        final long changed = mDirtyFlags & 0x3L;
        String unitPriceString;
        String name;
        String quantityString;
        if (changed != 0x0L && product != null) {
            unitPriceString = product.getUnitPriceString();
            name = product.getName();
            quantityString = product.getQuantityString();
        } else {
            unitPriceString = null;
            name = null;
            quantityString = null;
        }
        // quantityString goes to addressView, unitPriceString to subtitleView and the name to
        // titleView.
        if (changed != 0x0L) {
            TextViewBindingAdapter.setText(this.addressView, quantityString);
            TextViewBindingAdapter.setText(this.subtitleView, unitPriceString);
            TextViewBindingAdapter.setText(this.titleView, name);
        }
    }

    /**
     * This constructor sets no flags, so mDirtyFlags starts at 0 and hasPendingBindings stays
     * false until setProduct or invalidateAll sets a bit.
     */
    public ProductItemBinding(final DataBindingComponent component, final View view, final TextView view2,
                              final TextView view3, final TextView view4) {
        super(component, view, view2, view3, view4);
    }
}
