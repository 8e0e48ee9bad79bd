/*
 * Binds six values onto a detail row: title, label, subtitle and value text, an icon drawable, and
 * a visibility flag that shows or hides the subtitle. Each setter stores its value, sets its own
 * bit in dirtyFlags under the object lock, notifies listeners with the matching variable id and
 * asks for a rebind. executeBindings then takes and clears the flags in one locked step and pushes
 * only the changed values into the views. setVariable routes generic variable ids to the same
 * setters, so both paths mark the same bits.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


public final class DetailItemBinding extends ViewDataBinding {
    public final TextView labelView;
    public String labelText;
    public final TextView subtitleView;
    public String subtitleText;
    public final ImageView iconView;
    public Drawable icon;
    public final TextView valueView;
    public String valueText;
    public final TextView titleView;
    public String titleText;
    public boolean visible;
    /**
     * One bit per variable: 1 visible, 2 icon, 4 value, 8 label, 16 subtitle, 32 title; 64 marks a
     * full invalidation and is part of every mask in executeBindings, so it rewrites all views.
     */
    public long dirtyFlags;

    public DetailItemBinding(View view) {
        super(0, view, null);
        this.dirtyFlags = -1L;
        // Indices follow the layout: 0 the root ConstraintLayout, 1 icon, 2 value, 3 label, 4
        // title, 5 subtitle.
        Object[] mapBindings = ViewDataBinding.G(view, 6, null, null);
        TextView textView = (TextView) mapBindings[4];
        this.titleView = textView;
        TextView textView2 = (TextView) mapBindings[3];
        this.labelView = textView2;
        TextView textView3 = (TextView) mapBindings[5];
        this.subtitleView = textView3;
        ImageView imageView = (ImageView) mapBindings[1];
        this.iconView = imageView;
        TextView textView4 = (TextView) mapBindings[2];
        this.valueView = textView4;
        textView.setTag(null);
        textView2.setTag(null);
        textView3.setTag(null);
        imageView.setTag(null);
        textView4.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with the single full-invalidation bit, so the first
        // executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean H(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (62 == i) {
            setVisible((Boolean) obj);
        } else if (59 == i) {
            setIcon((Drawable) obj);
        } else if (204 == i) {
            setValueText((String) obj);
        } else if (21 == i) {
            setLabelText((String) obj);
        } else if (23 == i) {
            setSubtitleText((String) obj);
        } else if (20 != i) {
            return false;
        } else {
            setTitleText((String) obj);
        }
        return true;
    }

    public final void setTitleText(String str) {
        this.titleText = str;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    public final void setLabelText(String str) {
        this.labelText = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    public final void setSubtitleText(String str) {
        this.subtitleText = str;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    public final void setIcon(Drawable drawable) {
        this.icon = drawable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    public final void setVisible(boolean z) {
        this.visible = z;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    public final void setValueText(String str) {
        this.valueText = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(204);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j2;
        int i;
        long j4;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a setter running during the
            // view writes sets a fresh bit and asks for another pass instead of being lost.
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean z = this.visible;
        Drawable drawable = this.icon;
        String str = this.valueText;
        String str2 = this.labelText;
        String str3 = this.subtitleText;
        String str4 = this.titleText;
        if ((j2 & 65) != 0) {
            if ((j2 & 65) != 0) {
                if (z) {
                    j4 = 256;
                } else {
                    j4 = 128;
                }
                j2 |= j4;
            }
            // True maps to View.VISIBLE (0) and false to View.GONE (8); when the visibility bit is
            // clear, i stays 0 but is never applied.
            i = z ? 0 : 8;
        } else {
            i = 0;
        }
        long j5 = j2 & 66;
        long j6 = j2 & 68;
        long j7 = j2 & 72;
        long j8 = j2 & 80;
        // Example: after setLabelText and setIcon the flags are 8|2 = 10; 10&72 and 10&66 are
        // non-zero so label and icon are written, while 10&96, 10&80 and 10&65 are zero so title,
        // subtitle text and subtitle visibility keep their current state.
        if ((j2 & 96) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str4);
        }
        if (j7 != 0) {
            TextViewBindingAdapter.setText(this.labelView, str2);
        }
        if (j8 != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, str3);
        }
        if ((j2 & 65) != 0) {
            // The visible flag drives only the subtitle view; the other views keep their own
            // visibility.
            this.subtitleView.setVisibility(i);
        }
        if (j5 != 0) {
            this.iconView.setImageDrawable(drawable);
        }
        if (j6 != 0) {
            TextViewBindingAdapter.setText(this.valueView, str);
        }
    }
}
