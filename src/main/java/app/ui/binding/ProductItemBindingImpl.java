/*
 * Binds a Product to three text views. setProduct stores the product and sets dirty bit 1, E sets
 * bit 2 for a full rebind, and z snapshots the bits and, when either is set, copies the product's
 * strings into the views and shows or hides nameView. H always returns false, so changes inside
 * the same Product never trigger a rebind; only a new setProduct call does.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import prio.app.domain.models.Product;

public final class ProductItemBindingImpl extends ProductItemBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so D reports nothing pending until setProduct or E sets a bit.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(2131362497, 4);
        sViewsWithIds.put(2131362187, 5);
    }

    public ProductItemBindingImpl(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        super(dataBindingComponent, view, constraintLayout, textView, textView2, textView3);
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void E() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        J();
    }

    @Override
    public final boolean H(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean P(int variableId, Object variable) {
        // Only variable id 71 is handled, and its value is cast to Product.
        if (71 != variableId) {
            return false;
        }
        setProduct((Product) variable);
        return true;
    }

    @Override
    public final void setProduct(Product product) {
        this.product = product;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        J();
    }

    @Override
    public final void z() {
        String str;
        String str2;
        long j;
        String str3;
        long j2;
        synchronized (this) {
            j = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, so bits set during the update wait
            // for the next pass.
            this.mDirtyFlags = 0;
        }
        Product product = this.product;
        // Bit 1: product changed; bits 4/8 record which unit price visibility was chosen.
        long j3 = j & 3;
        boolean z = false;
        String str4 = null;
        if (j3 != 0) {
            boolean showUnitPrice = false;
            // A null product leaves all three strings null and showUnitPrice false, which blanks
            // the texts and makes nameView invisible.
            if (product != null) {
                str4 = product.getUnitPriceString();
                str2 = product.getName();
                str3 = product.getQuantityString();
                showUnitPrice = product.getShowUnitPrice();
            } else {
                str3 = null;
                str2 = null;
            }
            if (j3 != 0) {
                if (showUnitPrice) {
                    j2 = j | 8;
                } else {
                    j2 = j | 4;
                }
                j = j2;
            }
            // str4 is reused: the unit price moves to str and the quantity string takes its place,
            // so priceView receives the quantity.
            str = str4;
            z = showUnitPrice;
            str4 = str3;
        } else {
            str2 = null;
            str = null;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameView, str);
            // Visibility 4 is View.INVISIBLE, so nameView keeps its layout space while the unit
            // price is hidden.
            this.nameView.setVisibility(z ? 0 : 4);
            TextViewBindingAdapter.setText(this.priceView, str4);
            TextViewBindingAdapter.setText(this.descriptionView, str2);
        }
    }
}
