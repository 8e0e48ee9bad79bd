/*
 * Binds a ContactItem and a separate string into a header row: the item's title and icon go to
 * titleView and iconView, and the string goes to subtitleView. Neither value is observed, so a
 * change only shows after setVariable or setItem is called again. Each of those sets its dirty bit
 * and requests a rebind, and executeBindings rewrites only the views whose bits are set.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import contacts.ContactItem;

public final class ItemHeaderBinding extends ViewDataBinding {

    public ContactItem mItem;
    public String mStr;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public long mDirtyFlags;

    public ItemHeaderBinding(View root) {
        // The private constructor reads slots 0 to 3, with no include or id tables.
        this(root, ViewDataBinding.G(root, 4, null, null));
    }
    private ItemHeaderBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.titleView = (TextView) bindings[2];
        this.iconView = (ImageView) bindings[3];
        this.subtitleView = (TextView) bindings[1];
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is in both masks of executeBindings, so the
                // first pass writes all three views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 234 stores the subtitle string directly under bit 0x1, and id 71 goes through setItem
        // under bit 0x2. Other ids return false.
        if (234 == variableId) {
            this.mStr = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(234);
            requestRebind();
        }
        else if (71 == variableId) {
            setItem((ContactItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setItem(@Nullable ContactItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        // Nothing in this class is registered for change notifications, so there is never a change
        // to report.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String StrItem = mStr;
        ContactItem Item = mItem;
        // strDirty (0x5) is the string bit or the full refresh, and itemDirty (0x6) is the item
        // bit or the full refresh. Example: setItem alone gives 0x2, so itemDirty is 0x2 and
        // strDirty is 0, and only the title and icon are rewritten.
        long strDirty = dirtyFlags & 0x5L;
        long itemDirty = dirtyFlags & 0x6L;
        String ItemTitle;
        Drawable ItemIcon;

        // A null item clears both the title and the icon rather than leaving the previous content
        // in place.
        if (itemDirty != 0 && Item != null) {
            ItemTitle = Item.title;
            ItemIcon = Item.icon;
        } else {
            ItemTitle = null;
            ItemIcon = null;
        }
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, ItemTitle);
            this.iconView.setImageDrawable(ItemIcon);
        }
        if (strDirty != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, StrItem);
        }
    }
}
