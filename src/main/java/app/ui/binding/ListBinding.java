/*
 * Binds a RecyclerView layout that has no variables or observed fields: P returns true for any id
 * without storing anything, H always returns false, and z only clears the dirty flag.
 * sViewsWithIds gives two view ids their array indices.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import prio.app.R;

public final class ListBinding extends RecyclerListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_list, 1);
        sViewsWithIds.put(2131361874, 2);
    }

    public long mDirtyFlags;

    public ListBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            RecyclerView recycler
    ) {
        super(
                bindingComponent, root,
                recycler
        );
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void E() {
        synchronized (this) {
            // Bit 0x1 makes D report pending work until the next z call zeroes the field.
            mDirtyFlags = 1L;
        }

        J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object obj) {
        boolean changed = false;

        return changed;
    }

    @Override
    public final boolean P(int contextVariableId, Object rawValue) {
        boolean changed = true;

        return changed;
    }

    @Override
    public final void z() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
