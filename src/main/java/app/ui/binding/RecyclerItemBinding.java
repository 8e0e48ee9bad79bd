/*
 * Binding for a layout whose only bound child is a RecyclerView at slot 1, found by view id. It
 * keeps the dirty-flag bookkeeping: E sets bit 2, a notification for slot 0 field 0 sets bit 1,
 * and D reports whether either bit is pending. z clears those bits without touching any view, and
 * P accepts a SettingsModel without storing it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fenrotor.SettingsModel;

public final class RecyclerItemBinding extends RecyclerBinding {
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362369, 1);
    }

    public RecyclerItemBinding(View root) {
        // Two slots: the root layout at 0 and the RecyclerView at 1, located through
        // sViewsWithIds.
        this(root, ViewDataBinding.G(root, 2, null, sViewsWithIds));
    }

    private RecyclerItemBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.O(root);
        this.E();
    }

    @Override
    public final boolean D() {
        synchronized(this) {
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void E() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        this.J();
    }

    /**
     * Only slot 0 with field 0 is acknowledged; anything else returns false and sets no bit.
     */
    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        if(localFieldId != 0) {
            return false;
        }
        SettingsModel model = (SettingsModel) object;
        switch(fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Variable id 0xEC is cast to SettingsModel, so a wrong type throws ClassCastException, and
     * then true is returned.
     */
    @Override
    public final boolean P(int variableId, Object value) {
        if(0xEC == variableId) {
            SettingsModel model = (SettingsModel) value;
            return true;
        }
        return false;
    }

    @Override
    public final void z() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
