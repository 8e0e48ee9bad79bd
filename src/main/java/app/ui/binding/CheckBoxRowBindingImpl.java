/*
 * Concrete binding for the check-box row that binds no variables: P accepts every variable id
 * without storing it, H reports no field change, and z only clears the dirty flags without writing
 * to any view. The constructor takes the CheckBox from slot 1 of the array G returns and then runs
 * E, which sets the single dirty bit 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public final class CheckBoxRowBindingImpl extends CheckBoxRowBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362083, 1);
    }

    public CheckBoxRowBindingImpl(View root) {
        this(root, ViewDataBinding.G(root, 2, null, sViewsWithIds));
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void E() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean P(int variableId, Object object) {
        return true;
    }

    @Override
    public final void z() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private CheckBoxRowBindingImpl(View root, Object[] bindings) {
        super(null, root, (CheckBox) bindings[1]);
        // E at the end of the constructor replaces this -1 with 1.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        O(root);
        E();
    }
}
