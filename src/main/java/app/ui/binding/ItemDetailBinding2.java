/*
 * Binds one ItemModel to an item row made of an icon, a label, a title, a subtitle and a note that
 * can be hidden. P stores the item under variable id 71 and marks bit 1 of dirtyFlags, and E marks
 * bit 2 to ask for a full pass. z copies the model's fields into the views whenever either bit is
 * set, and D reports whether such a pass is pending. No fields are observed, so H never reports a
 * change.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.items.ItemModel;

public final class ItemDetailBinding2 extends ViewDataBinding {
    /**
     * Bit 1 means the item changed and bit 2 means a full pass was requested. After construction
     * it is only read and written inside synchronized(this).
     */
    public long dirtyFlags;
    public final ImageView iconImage;
    public ItemModel item;
    public final TextView labelText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView noteText;

    public ItemDetailBinding2(View view) {
        this(view, ViewDataBinding.G(view, 6, null, null));
    }

    // The views are mapped once before the superclass is set up.
    private ItemDetailBinding2(View view, Object[] g) {
        super(0, view, null);
        // Indices in g are: 0 the root ConstraintLayout, 1 the icon, 2 the label, 3 the title, 4
        // the subtitle and 5 the note. A wrong index binds the wrong view or fails the cast.
        TextView textView = (TextView) g[4];
        TextView textView2 = (TextView) g[3];
        TextView textView3 = (TextView) g[5];
        ImageView imageView = (ImageView) g[1];
        TextView textView4 = (TextView) g[2];
        this.subtitleText = textView;
        this.titleText = textView2;
        this.noteText = textView3;
        this.iconImage = imageView;
        this.labelText = textView4;
        // Every bit starts set, and the E call at the end of this constructor replaces the value
        // with 2.
        this.dirtyFlags = -1;
        this.subtitleText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.noteText.setTag((Object) null);
        this.iconImage.setTag((Object) null);
        this.labelText.setTag((Object) null);
        ((ConstraintLayout) g[0]).setTag((Object) null);
        O(view);
        E();
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void E() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        J();
    }

    @Override
    public final boolean H(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean P(int i, Object obj) {
        if (71 != i) {
            return false;
        }
        // A value that is not an ItemModel throws ClassCastException here. Null is accepted, and
        // the next pass then clears every text and the icon and hides the note.
        this.item = (ItemModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        J();
        return true;
    }

    @Override
    public final void z() {
        String str;
        Drawable drawable;
        String str2;
        String str3;
        String str4;
        int i;
        String str5;
        String str6;
        boolean z;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        ItemModel itemModel = this.item;
        // 3 covers bits 1 and 2. After E alone, j is 2 and j & 3 is 2, so the views are still
        // written from whatever item holds.
        long j2 = j & 3;
        if (j2 != 0) {
            if (itemModel != null) {
                String str7 = itemModel.title;
                drawable = itemModel.icon;
                String str8 = itemModel.label;
                str5 = itemModel.note;
                boolean z2 = itemModel.noteVisible;
                str6 = itemModel.subtitle;
                str4 = str7;
                str3 = str8;
                z = z2;
            } else {
                str5 = null;
                str4 = null;
                drawable = null;
                str3 = null;
                str6 = null;
                z = false;
            }
            if (j2 != 0) {
                if (z) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            str = str5;
            str2 = str6;
            // 0 is View.VISIBLE and 8 is View.GONE, so the note shows only when noteVisible is
            // true.
            i = z ? 0 : 8;
            // After this swap str3 holds the title and str4 the label, which matches the setText
            // calls below.
            String str9 = str4;
            str4 = str3;
            str3 = str9;
        } else {
            i = 0;
            str3 = null;
            drawable = null;
            str2 = null;
            str4 = null;
            str = null;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, str2);
            TextViewBindingAdapter.setText(this.titleText, str3);
            TextViewBindingAdapter.setText(this.noteText, str);
            this.noteText.setVisibility(i);
            this.iconImage.setImageDrawable(drawable);
            TextViewBindingAdapter.setText(this.labelText, str4);
        }
    }
}
