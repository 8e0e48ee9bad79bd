/*
 * Binds five plain values (an image Uri, two strings, a text color and a visibility) to an item
 * with an image view and two text views. Each setter stores its value, sets its own dirty bit,
 * notifies its property id and requests a rebind. executeBindings then clears the flags and writes
 * only the views whose bit, or the full-rebind bit 32, is set. No observable is registered, so H
 * always returns false.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.core.content.ContextCompat;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.core.content.ContextCompat;

public final class ImageTextItemBinding2 extends ViewDataBinding {
    public Uri imageUri;
    public String titleText;
    public String subtitleText;
    public int textColor;
    public int visibilityValue;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Bits: 1 text color, 2 image Uri, 4 title, 8 visibility, 16 subtitle, 32 full rebind.
     */
    public long dirtyFlags;

    public ImageTextItemBinding2(View view) {
        this(view, ViewDataBinding.G(view, 4, null, null));
    }

    private ImageTextItemBinding2(View view, Object[] objArr) {

        super(0, view, null);
        imageView = (ImageView) objArr[1];
        titleView = (TextView) objArr[3];
        subtitleView = (TextView) objArr[2];
        // All bits are set first, and invalidateAll then narrows them to 32; either way the first
        // pass writes every view.
        dirtyFlags = -1L;
        imageView.setTag(null);
        titleView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Maps variable ids 138, 60, 99, 140 and 137 to their setters and returns false for any other
     * id. Ids 138 and 140 unbox an Integer, so a null value for either throws
     * NullPointerException.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (138 == variableId) {
            setTextColor((Integer) value);
        } else if (60 == variableId) {
            setImageUri((Uri) value);
        } else if (99 == variableId) {
            setTitle((String) value);
        } else if (140 == variableId) {
            setTitleVisibility((Integer) value);
        } else if (137 != variableId) {
            return false;
        } else {
            setSubtitle((String) value);
        }
        return true;
    }

    public final void setImageUri(Uri uri) {
        this.imageUri = uri;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    public final void setTitle(String title) {
        this.titleText = title;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(99);
        requestRebind();
    }

    public final void setSubtitle(String subtitle) {
        this.subtitleText = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(137);
        requestRebind();
    }

    public final void setTextColor(int color) {
        this.textColor = color;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(138);
        requestRebind();
    }

    public final void setTitleVisibility(int visibilityValue) {
        this.visibilityValue = visibilityValue;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        Uri uri;
        int color;
        String title;
        String subtitle;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        color = this.textColor;
        uri = this.imageUri;
        title = this.titleText;
        int textVisibility = this.visibilityValue;
        subtitle = this.subtitleText;
        // Each mask is one property bit plus 32. For example, after only setTitle, j = 4, so
        // titleDirty = 4 while the color, visibility and subtitle masks give 0 and those writes
        // are skipped.
        long colorDirty = j & 33;
        long titleDirty = j & 36;
        long visibilityDirty = j & 40;
        long subtitleDirty = j & 48;
        // Mask 34 reloads the image when the Uri changes or on a full rebind, passing a drawable
        // loaded from resources to BindingAdapters.loadImage along with the Uri.
        if ((34 & j) != 0) {
            Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), 2131231137);
            BindingAdapters.loadImage(imageView, null, null, uri, 0, drawable, null, null);
        }
        if (subtitleDirty != 0) {
            TextViewBindingAdapter.setText(titleView, subtitle);
        }
        // The title view's color and visibility are written independently, each only when its own
        // bit or 32 is set.
        if (colorDirty != 0) {
            titleView.setTextColor(color);
        }
        if (visibilityDirty != 0) {
            titleView.setVisibility(textVisibility);
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(subtitleView, title);
        }
    }
}
