/*
 * Binds a HeaderState to a toolbar icon: it loads the header's bitmap LiveData into the icon,
 * together with a drawable from the header's context and a Glide circle-crop option, and sets a
 * click handler on it. Slot 0 is the bitmap LiveData and slot 1 the header state; H and setData
 * map them to bits 0x1 and 0x2 of mDirtyFlags, and E sets 0x4. z takes and clears the flags,
 * reloads the image when any bit is set, and replaces the click handler only for 0x2 or 0x4.
 */
package app.ui.binding;

import androidx.core.content.ContextCompat;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.RequestOptions;
import app.ui.listener.ClickHandler;
import app.presentation.menu.HeaderState;

public final class ToolbarImageBinding extends ToolbarBinding
{
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * 0x1 means the bitmap changed, 0x2 a new header state or a property 0 change, and 0x4 a full
     * rebind.
     */
    public long mDirtyFlags;
    
    @Override
    public boolean D() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void E() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.J();
    }
    
    @Override
    public boolean H(final int n, final int n2, final Object o) {
        // Slot 1 accepts only property id 0; slot 0, the bitmap LiveData, goes to onImageChanged,
        // which also accepts only id 0.
        if (n != 0) {
            if (n != 1) {
                return false;
            }
            final HeaderState headerState = (HeaderState)o;
            boolean b = false;
            if (n2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    b = true;
                }
            }
            return b;
        }
        else {
            final LiveData liveData = (LiveData)o;
            return this.onImageChanged(n2);
        }
    }
    
    @Override
    public boolean P(final int n, final Object data) {
        boolean b2 = true;
        if (236 == n) {
            this.setData((HeaderState)data);
        }
        else {
            b2 = false;
        }
        return b2;
    }
    
    @Override
    public void setData(final HeaderState data) {
        // Bit 0x2 falls within both masks of z, so a new header state reloads the image and
        // replaces the click handler.
        this.R(1, data);
        this.data = data;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(236);
        this.J();
    }
    
    public boolean onImageChanged(final int n) {
        boolean b2 = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        }
        else {
            b2 = false;
        }
        return b2;
    }
    
    @Override
    public void z() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final HeaderState data = this.data;
        ClickHandler clickHandler = null;
        // Any of the three bits reloads the image.
        final long n = mDirtyFlags & 0x7L;
        Bitmap bitmap;
        Drawable drawable;
        RequestOptions options;
        if (n != 0L) {
            LiveData liveData;
            if (data != null) {
                liveData = data.iconBitmap;
                // Kotlin's checkNotNull throws if the drawable resolves to null, and
                // circleCropTransform gives Glide options that crop the image to a circle.
                drawable = ContextCompat.getDrawable(data.contextHolder.context, 2131230914);
                kotlin.jvm.internal.Intrinsics.checkNotNull(drawable);
                options = RequestOptions.circleCropTransform();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(options, "circleCropTransform(...)");
            }
            else {
                liveData = null;
                drawable = null;
                options = null;
            }
            this.Q(0, liveData);
            bitmap = (liveData != null) ? ((Bitmap)liveData.getValue()) : null;
            // A bitmap-only change (0x1) leaves clickHandler null, but the listener is left alone
            // then, because the guard below checks the same 0x6 mask.
            if ((mDirtyFlags & 0x6L) != 0x0L && data != null) {
                clickHandler = new ClickHandler(3, data);
            }
        }
        else {
            drawable = null;
            options = null;
            bitmap = null;
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            this.iconView.setOnClickListener(clickHandler);
        }
        if (n != 0L) {
            BindingAdapters.loadImage(this.iconView, null, null, null, 0, drawable, options, bitmap);
        }
    }
    
    static {
        (VIEW_ID_MAP = new SparseIntArray()).put(2131362880, 2);
    }
    
    /**
     * Passes the component, root, toolbar, icon and text view unchanged to ToolbarBinding.
     */
    public ToolbarImageBinding(final DataBindingComponent bindingComponent, final View view, final Toolbar toolbar, final ImageView imageView, final TextView textView) {
        super(bindingComponent, view, toolbar, imageView, textView);
    }
}
