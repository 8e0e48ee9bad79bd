/*
 * Keeps two strings and writes each into its TextView through dirty bits: 0x1 for the first, 0x2
 * for the second and 0x4 for both. The setters store a value and set its bit; z clears the bits
 * and rewrites only the views whose own bit, or the full-refresh bit, was set. Subclasses give the
 * two slots their names.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of the layouts that show two strings: the TextViews at indices 1 and 2, each bound to its own string. */
public abstract class TwoTextBinding extends ViewDataBinding {
    protected final TextView firstView;
    protected final TextView secondView;
    protected String mFirst;
    protected String mSecond;
    public long mDirtyFlags = -1L;

    protected TwoTextBinding(View root) {
        // Goes through a second constructor because the lookup result must be handed on, and Java
        // allows no statement before this(...) or super(...).
        this(root, G(root, 3, null, null));
    }

    private TwoTextBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Index 0 must be a View and indices 1 and 2 TextViews; anything else fails here with
        // ClassCastException.
        this.firstView = (TextView) bindings[1];
        this.firstView.setTag(null);
        this.secondView = (TextView) bindings[2];
        this.secondView.setTag(null);
        ((View) bindings[0]).setTag(null);
        O(root);
        // Replaces the initial -1 with 0x4, so the first z writes both strings, even while they
        // are still null.
        E();
    }

    protected void setFirst(String first) {
        this.mFirst = first;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        J();
    }

    protected void setSecond(String second) {
        this.mSecond = second;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        J();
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
            mDirtyFlags = 0x4L;
        }
        J();
    }

    @Override
    public boolean P(int variableId, Object value) {
        // Returns false for every id, so no binding variable reaches these strings; only setFirst
        // and setSecond do.
        return false;
    }

    @Override
    public boolean H(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void z() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the first view's bit plus the full-refresh bit. For example, after only setSecond
        // the flags are 0x2, 0x2 & 0x5 is 0, and the first view is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.firstView, mFirst);
        }
        // 0x6 is the second view's bit plus the full-refresh bit. For example, after only setFirst
        // the flags are 0x1 and 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.secondView, mSecond);
        }
    }
}
