/*
 * Binds a clickable ConstraintLayout to a View.OnClickListener through a dirty-flag cycle.
 * setClickListener and H set bits in mDirtyFlags, E resets them to the initial bit, and D reports
 * whether any bit is pending. z reads and clears the bits, then applies the listener. P routes a
 * variable id to the matching setter.
 */
package app.ui.binding;

import prio.app.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.nif.NifSimpleViewModel;

public class ClickableIconBinding extends BaseClickableBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barrier, 2);
        sViewsWithIds.put(R.id.clickable_content, 3);
    }

    /**
     * Builds a four-slot view array from root using sViewsWithIds and hands it to the private
     * constructor.
     */
    public ClickableIconBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.G(root, 4, null, sViewsWithIds));
    }

    // Receives the child views mapped from the root layout.
    private ClickableIconBinding(View root, Object[] bindings) {
        super(null, root
                , (ConstraintLayout) bindings[1]);
        this.mLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        O(root);
        // E leaves only bit 0x4 set, so the first z pass applies whatever listener is present,
        // even null.
        E();
    }

    @Override
    public final void E() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids other than 123 and 236 return false. Id 236 is only cast to NifSimpleViewModel, so a
        // value of another type throws ClassCastException.
        if (123 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (236 == variableId) {
            NifSimpleViewModel Model = (NifSimpleViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        NifSimpleViewModel Model = (NifSimpleViewModel) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void z() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // Mask 0x6 covers the listener bit and the initial bit; bit 0x1, set by H, leads to no
        // view change here. For example, after setClickListener the flags are 0x2 and the listener
        // is applied.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
