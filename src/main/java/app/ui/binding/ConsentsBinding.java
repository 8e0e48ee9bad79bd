/*
 * Binds a list screen whose only bound content is an included loading layout. It keeps one dirty
 * bit for its own invalidation and one for a change reported by that included binding.
 * Invalidation and the lifecycle owner are passed on to the included binding, and its pending work
 * counts as pending here. executeBindings sets none of this binding's own views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class ConsentsBinding extends ListScreenBinding {

    public static final IncludedLayouts includes;

    static {
        // Eight binding slots; the root in slot 0 holds a single include, view_loading, which is
        // placed in slot 3.
        includes = new IncludedLayouts(8);
        includes.setIncludes(0, new String[]{"view_loading"}, new int[]{3}, new int[]{2131558684});
    }

    /**
     * Bit 0x1 marks a change reported by the included loading binding and bit 0x2 a full
     * invalidation; any nonzero value means a rebind is pending.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewsWithIds;
    static {
        // Maps four view ids to slots 4 through 7 of the bindings array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362085, 4);
        viewsWithIds.put(2131361988, 5);
        viewsWithIds.put(2131362084, 6);
        viewsWithIds.put(2131362011, 7);
    }

    public ConsentsBinding(DataBindingComponent dataBindingComponent, View view, Button button, TextView titleView, RecyclerView itemsList, LoadingBinding2 loadingLayout, com.google.android.material.appbar.AppBarLayout appBarLayout) {
        super(dataBindingComponent, view, button, titleView, itemsList, loadingLayout, appBarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The included binding keeps its own dirty state, so its pending work must be checked
        // separately here.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so it replaces any earlier bits with the single
            // full-rebind bit.
            dirtyFlags = 2L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout((LoadingBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedLayout(LoadingBinding2 loadingBinding, int fieldId) {
        // Only fieldId 0 from the included binding marks this screen dirty; other fields return
        // false and leave dirtyFlags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings share one owner.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and stores nothing, so setting a variable neither
        // marks a bit nor requests a rebind.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Both bits are cleared without being read, because this method updates no views of
            // its own.
            this.dirtyFlags = 0L;
        }
        loadingLayout.A();
    }

}
