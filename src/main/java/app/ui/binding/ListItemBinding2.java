/*
 * Binds a layout holding a RecyclerView and a warning view. It declares no variables, so its
 * dirty-flag cycle only sets and clears bits.
 */
package app.ui.binding;

import prio.app.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewTagHelper;

public final class ListItemBinding2 extends BaseRecyclerBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.warning_msg, 1);
        sViewsWithIds.put(R.id.list, 2);
    }

    public ListItemBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.G(root, 3, null, sViewsWithIds));
    }

    // Receives the child views mapped from the root layout.
    private ListItemBinding2(View root, Object[] bindings) {
        // G is asked for three slots. Slot 1 is passed to ViewTagHelper.bind when present, and
        // slot 2 becomes the base's RecyclerView.
        super(null, root
                , (RecyclerView) bindings[2]);
        Object included = bindings[1];
        if (included != null) {
            ViewTagHelper.bind((View) included);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        O(root);
        E();
    }

    @Override
    public final void E() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        J();
    }

    @Override
    public final boolean D() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean P(int variableId, Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void z() {
        // Nothing reads the bits, so z only clears them; D stays true from the constructor's E
        // until the first z.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
