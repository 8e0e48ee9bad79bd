/*
 * Binding that shows one String variable in the single TextView under a root ConstraintLayout.
 * setVariable stores the text and sets bit 0x1, invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings then takes and clears the flags under the lock and writes the text if
 * either bit was set.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class ImageTextBinding extends BaseItemBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at -1, so every bit is set and hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1L;

    public final TextView textView;

    static {
        VIEW_IDS.put(2131362163, 2);
    }

    public ImageTextBinding(View paramView) {
        this(paramView, G(paramView, 3, null, VIEW_IDS));
    }

    private ImageTextBinding(View paramView, Object[] arrayOfObject) {
        super(0, paramView, null);
        ((ConstraintLayout)arrayOfObject[0]).setTag(null);
        TextView textView = (TextView)arrayOfObject[1];
        this.textView = textView;
        textView.setTag(null);
        setRootTag(paramView);
        // Runs after textView is assigned, because the rebind it requests reads textView.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int paramInt, Object paramObject) {
        boolean bool = true;
        // Only variable id 81 is accepted. Any other id returns false and leaves the text and the
        // flags unchanged.
        if (81 == paramInt) {
            this.text = (String)paramObject;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(81);
            requestRebind();
            return bool;
        }
        bool = false;
        return bool;
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.text;
        // Example: after setVariable(81, "Hi") the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // view gets "Hi". A full invalidate (0x2) also passes and rewrites the current text.
        if ((l & 0x3L) != 0L)
            TextViewBindingAdapter.setText(this.textView, str);
    }
}
