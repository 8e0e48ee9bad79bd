/*
 * Common base for bindings of a root-only layout. The constructor clears the root's tag, then
 * calls O with the root and calls E, and the binding then tracks one dirty flag. D reports the
 * flag, E sets it and calls J, z clears it, and P and H accept nothing.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the layouts whose views no code reads and which have no variable: it binds the root alone. */
public abstract class RootOnlyBinding extends ViewDataBinding {
    public long mDirtyFlags = -1L;

    protected RootOnlyBinding(View root) {
        this(root, G(root, 1, null, null));
    }

    private RootOnlyBinding(View root, Object[] bindings) {
        super(0, root, null);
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
