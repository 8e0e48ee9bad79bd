/*
 * Binds a layout made of a FrameLayout root and a loading view, but no value is ever written to
 * either view. The mask only records whether a pass is pending: invalidateAll sets 0x1, and
 * executeBindings clears it without doing anything else.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import prio.app.R;

public final class LottieLoadingBinding2 extends SimpleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_view, 1);
    }

    public long mDirtyFlags = -1L;

    public LottieLoadingBinding2(View root) {
        this(root, ViewDataBinding.G(root, 2, null, sViewsWithIds));
    }

    private LottieLoadingBinding2(View root, Object[] bindings) {
        super(0, root, null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for every id and stores nothing.
        return variableSet;
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so only invalidateAll can make this binding pending.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
