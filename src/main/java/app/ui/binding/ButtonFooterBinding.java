/*
 * Footer binding on the Button held in ConstraintButtonBinding.target. Variable 236 may only be
 * set to null, and a slot 0 change or E() marks the binding dirty. The next z() pass then removes
 * the button's click listener. No view model is stored, so the only effect of any update is that
 * listener reset.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;


public final class ButtonFooterBinding extends ConstraintButtonBinding {
    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362393, 2);
        sViewsWithIds.put(2131362391, 3);
        sViewsWithIds.put(2131362171, 4);
        sViewsWithIds.put(2131362794, 5);
        sViewsWithIds.put(2131362790, 6);
        sViewsWithIds.put(2131362742, 7);
    }

    public ButtonFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button button) {
        super(bindingComponent, root, button);
    }

    @Override
    public boolean D() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void E() {
        synchronized (this) {
            // Bit 0x2 is reserved for the full rebind, while 0x1 comes from H() and P(). The 0x3
            // mask in z() reacts to either bit.
            mDirtyFlags = 0x2L;
        }
        J();
    }

    @Override
    public boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                // Only field id 0 on slot 0 counts. Any other field id leaves the flags untouched
                // and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean P(int variableId, Object variable) {
        boolean variableSet = true;
        if (236 == variableId) {
            // only null is accepted for this variable
            if (variable != null) {
                throw new ClassCastException();
            }
            R(0, null);
            synchronized (this) {
                // Sets the same bit as a slot 0 change, so the next z() pass clears the listener.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(236);
            J();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void z() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset inside one lock. Bits set by another thread during
            // the pass therefore survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ((Button) this.target).setOnClickListener(null);
        }
    }
}
