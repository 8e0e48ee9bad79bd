/*
 * Binds one string to the single TextView of a row inside a LinearLayout root. setVariable stores
 * the string under variable id 81 and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings copies the string into label when either bit is set. No observable fields are
 * registered, so only those two calls cause a rebind.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;


public final class LabelRowBinding extends ViewDataBinding {

    public String textValue;

    /**
     * Bit 0x1 means textValue changed and bit 0x2 means a full invalidation; invalidateAll at the
     * end of the constructor at once replaces the -1 set there.
     */
    public long dirtyFlags;

    public final TextView label;

    public LabelRowBinding(View view) {
        this(view, ViewDataBinding.G(view, 2, null, null));
    }

    private LabelRowBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.dirtyFlags = -1L;
        // Slot 0 is the root and slot 1 the label, so the bindings array needs two entries.
        final LinearLayout linearLayout = (LinearLayout)bindings[0];
        linearLayout.setTag(null);
        this.label = (TextView)bindings[1];
        label.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves textValue and the dirty bits unchanged.
        if (81 == variableId) {
            this.textValue = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(81);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock, so a setVariable that runs after this point
        // sets its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String textValue = this.textValue;
        // Mask 3 covers both bits. For example, after setVariable(81, "Fuel") only 0x1 is set, 1 &
        // 3 is nonzero, and label shows "Fuel". A null textValue is passed on as it is.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.label, textValue);
        }
    }

}
