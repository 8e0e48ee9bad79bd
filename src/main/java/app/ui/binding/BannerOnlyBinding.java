/*
 * Concrete banner binding with no observed state. E() sets a single dirty bit, D() reports it and
 * z() clears it, without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import prio.app.presentation.view.views.PrioBannerView;

public final class BannerOnlyBinding extends BannerBinding {
    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361972, 1);
    }

    public BannerOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, PrioBannerView banner) {
        super(bindingComponent, root, banner);
    }

    @Override
    public boolean D() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void E() {
        synchronized (this) {
            // 0x1 is the only bit this class sets, so D() stays true from here until z() resets
            // the flags.
            mDirtyFlags = 0x1L;
        }
        J();
    }

    @Override
    public boolean H(int localFieldId, int fieldId, Object object) {
        // Every slot id falls to default and returns false, so no observed change can mark this
        // binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean P(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void z() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
