/*
 * Binds the list page's RecyclerView, which the id map places in slot 1 of a two-slot array, and
 * keeps one dirty flag for itself. Construction clears the root's tag, calls O with the root and
 * then calls E, which sets the flag and calls J. z only clears the flag, because the layout has no
 * variables: P refuses every id and H reports no change.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerBinding;

/**
 * Binding of fragment_selectable_item_list, a page of the step-1 pump and fuel pagers: BaseListFragment
 * and its pages read it as a RecyclerBinding and lay their items out in its RecyclerView (the id that
 * RecyclerItemBinding finds it by).
 */
public final class FragmentSelectableItemListBinding extends RecyclerBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(prio.app.R.id.id_241, 1);
    }

    /**
     * Starts fully set, so the binding counts as pending until z first runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentSelectableItemListBinding(View root) {
        this(root, G(root, 2, null, VIEWS_WITH_IDS));
    }

    private FragmentSelectableItemListBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        O(root);
        E();
    }

    @Override
    public boolean D() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void E() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        J();
    }

    @Override
    public boolean P(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean H(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void z() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
