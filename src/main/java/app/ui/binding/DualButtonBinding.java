/*
 * Binds a view model to two buttons inside a scroll view and gives each button a click listener
 * built from the current item. Pending changes are tracked as bits in mDirtyFlags: setItem sets
 * bit 0, H sets bit 0 when local field 0 reports fieldId 0, and E sets bit 1. D reports whether
 * any bit is pending. z copies and clears the mask under the lock, then rebuilds both listeners.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.consumption.AccountClickListener;
import app.consumption.ProfileBaseViewModel;

public final class DualButtonBinding extends ViewDataBinding {

    public final Button positiveButton;
    public final Button negativeButton;
    public long mDirtyFlags;

    public ProfileBaseViewModel mItem;

    public DualButtonBinding(View view) {
        this(view, ViewDataBinding.G(view, 3, null, null));
    }

    /**
     * The view array has three slots: the root scroll view, then the positive button, then the
     * negative button. The tag of each is cleared after it is read.
     */
    private DualButtonBinding(View view, Object[] objArray) {
        super(1, view, null);
        this.positiveButton = (Button) objArray[1];
        mDirtyFlags = -1L;
        this.positiveButton.setTag(null);
        ((NestedScrollView) objArray[0]).setTag(null);
        this.negativeButton = (Button) objArray[2];
        this.negativeButton.setTag(null);
        O(view);
        E();
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void E() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        J();
    }

    /**
     * Only local field 0 is handled, which is the id setItem passes to R, and only its fieldId 0
     * sets the item bit. Any other id returns false and leaves the mask unchanged.
     */
    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean P(int variableId, Object variable) {
        boolean variableSet;
        if (236 == variableId) {
            setItem((ProfileBaseViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setItem(ProfileBaseViewModel item) {
        R(0, item);
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        J();
    }

    @Override
    public final void z() {
        final long dirtyFlags;
        AccountClickListener model_decrementAction = null;
        AccountClickListener model_incrementAction = null;
        final ProfileBaseViewModel item;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        item = mItem;
        // Mask 0x3 covers both the item bit and the full-invalidation bit, so either bit rebuilds
        // the listeners. With a null item both listeners stay null, which removes any listener set
        // earlier.
        final boolean dirty = (dirtyFlags & 0x3L) != 0L;
        if (dirty) {
            if (item != null) {
                // Both listeners wrap the same item and differ only in the integer they receive: 0
                // for the positive button and 1 for the negative one.
                model_decrementAction = new AccountClickListener(item, 0);
                model_incrementAction = new AccountClickListener(item, 1);
            }
        }
        if (dirty) {
            this.positiveButton.setOnClickListener(model_decrementAction);
            this.negativeButton.setOnClickListener(model_incrementAction);
        }
    }
}
