/*
 * Binds one ItemDetail to a title text, an icon and a subtitle text. setItem sets bit 2 and E sets
 * bit 4, and z rewrites all three views together whenever either bit is pending. H accepts no
 * change notifications, so a new pass only comes from setItem or E.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.settings.ItemDetail;

public final class ItemDetailBinding extends ItemInfoBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362093, 4);
    }

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root, TextView titleView, ImageView iconView, TextView subtitleView) {
        super(bindingComponent, root, titleView, iconView, subtitleView);
    }

    @Override
    public final boolean D() {
        synchronized(this) {
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void E() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        this.J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Variable 0x47 sets the item. 0xBE must hold an Integer (a wrong type throws
     * ClassCastException, and null throws NullPointerException on unboxing) and is read but not
     * kept. Both ids return true, and any other id returns false.
     */
    @Override
    public final boolean P(int variableId, Object value) {
        if(0xBE == variableId) {
            ((Integer) value).intValue();
        }
        else if(0x47 == variableId) {
            this.setItem(((ItemDetail) value));
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Bit 2 falls inside mask 6, so a new item rewrites all three views; with null, both texts and
     * the icon are cleared.
     */
    @Override
    public final void setItem(ItemDetail item) {
        this.item = item;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(0x47);
        this.J();
    }

    @Override
    public final void z() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemDetail itemDetail = this.item;
        // Mask 6 = bit 2 (setItem) | bit 4 (E).
        long itemChanged = dirtyFlags & 6L;
        String label;
        Drawable icon;
        String value;
        if(itemChanged != 0L && itemDetail != null) {
            label = itemDetail.label;
            icon = itemDetail.icon;
            // The value is shown as text through String.valueOf, so an int 42 becomes "42" on
            // titleView, while the label goes to subtitleView.
            value = String.valueOf(itemDetail.value);
        }
        else {
            label = null;
            icon = null;
            value = null;
        }
        if(itemChanged != 0L) {
            TextViewBindingAdapter.setText(this.titleView, value);
            this.iconView.setImageDrawable(icon);
            TextViewBindingAdapter.setText(this.subtitleView, label);
        }
    }
}
