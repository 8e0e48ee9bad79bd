/*
 * Shows one string, the total kilometres, through dirty flags: a setter stores the value and sets
 * a bit, and z writes the text when one of its bits is set. LabelBinding's setTitle is routed into
 * the same path.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of component_consumptions_total_kms: the total kilometres text in its container. */
public final class TotalKmsBinding extends LabelBinding {
    public static final SparseIntArray sViewsWithIds = null;

    public final TextView text;
    public final ConstraintLayout container;
    public String mTotalKms;
    /**
     * Starts with every bit set, so D reports pending work and the first z writes the text even if
     * no total was ever set.
     */
    public long mDirtyFlags = -1L;

    public TotalKmsBinding(View root, TextView text, ConstraintLayout container, Object bindingComponent) {
        super(root, text, container, null);
        this.text = text;
        this.container = container;
    }

    /** The label's title is the total. */
    @Override
    public void setTitle(String title) {
        setTotalKms(title);
    }

    public void setTotalKms(String totalKms) {
        this.mTotalKms = totalKms;
        // Also stores the value in the inherited mText, so LabelBinding's copy of the title
        // matches the total.
        this.mText = totalKms;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0x2L;
        }
        J();
    }

    @Override
    public boolean P(int variableId, Object value) {
        // Returns false for every variable id, so the total only arrives through its setters.
        return false;
    }

    @Override
    public boolean H(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void z() {
        long dirtyFlags;
        // The flags are read and cleared together under the lock, so a setter that runs meanwhile
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both the setter's 0x1 and E's 0x2. For example, after setTotalKms the flags
        // hold 0x1, 0x1 & 0x3 is nonzero, and the text is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.text, mTotalKms);
        }
    }
}
