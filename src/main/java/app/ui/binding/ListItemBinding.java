/*
 * Binding for a layout with no bindable variables. It accepts and ignores any variable, observes
 * nothing, and its executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ListItemBinding extends ConstraintButtonBinding {

    /**
     * Starts at zero, since the constructor neither sets it nor calls invalidateAll. invalidateAll
     * sets it to 1 until the next executeBindings.
     */
    public long mDirtyFlags;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        ListItemBinding.VIEW_IDS.put(2131362573, 1);
        ListItemBinding.VIEW_IDS.put(2131362785, 2);
        ListItemBinding.VIEW_IDS.put(2131362186, 3);
    }

    public ListItemBinding(final DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout constraintLayout) {
        super(dataBindingComponent, view, constraintLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for every id, so callers see any variable as handled although nothing is
        // stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
