/*
 * Binds a dialog containing a WebView and an included loading layout to a DefaultViewModel, whose
 * progressVisibility becomes the visibility of the included binding's q. setItem, P with id 236
 * and H callbacks only set bits in mDirtyFlags. z snapshots and clears those bits and applies the
 * visibility when any of them is set. E, D and N forward to the included binding, and z calls its
 * A on every pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.map.BaseObservableViewModel;
import app.map.DefaultViewModel;

public final class WebViewBinding extends WebViewBaseBinding  {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final LoadingBinding2 dialogLoadingLayout;
    /**
     * The bits are: 0x1 for the item object or a change to all its fields, 0x2 for item field 97,
     * and 0x4 for the full refresh from E. The initial -1 keeps all bits set until the
     * constructor's E call.
     */
    public long mDirtyFlags = -1L;

    static {
        includes = new IncludedLayouts(4);
        // The root in slot 0 includes the view_loading layout at slot 2, and the WebView is found
        // by id in slot 3.
        includes.setIncludes(0, new String[]{"view_loading"}, new int[]{2}, new int[]{2131558684});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131361862, 3);
    }

    public WebViewBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.G(root, 4, includes, viewsWithIds));
    }

    private WebViewBinding(View root, Object[] bindings) {
        super(null, root, (WebView) bindings[3]);
        Object mboundView1 = bindings[1];
        if (mboundView1 != null) {
            // Slot 1 may be empty, so its tag is cleared only when the view exists.
            ViewTagHelper.clearTag((View) mboundView1);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dialogLoadingLayout = (LoadingBinding2) bindings[2];
        if (this.dialogLoadingLayout != null) {
            this.dialogLoadingLayout.v = this;
        }
        O(root);
        E();
    }

    @Override
    public final void E() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        dialogLoadingLayout.E();
        J();
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (dialogLoadingLayout.D()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean P(int variableId, Object variable)  {
        boolean variableSet = true;
        if (236 == variableId) {
            setItem((DefaultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(DefaultViewModel Item) {
        // Local field id 0 matches case 0 in H, which hands changes to onChangeItem.
        R(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        J();
    }

    @Override
    public final void N(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.N(lifecycleOwner);
        dialogLoadingLayout.N(lifecycleOwner);
    }
    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DefaultViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(DefaultViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void z() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseObservableViewModel item = this.item;
        // Mask 0x7 covers every bit, so any pending change re-applies the visibility. With a null
        // item the value is 0, View.VISIBLE.
        long itemDirtyFlags = dirtyFlags & 0x7L;
        int androidxDatabindingViewDataBindingSafeUnboxItemProgressVisibility =
                itemDirtyFlags != 0L && item != null ? item.progressVisibility : 0;
        if (itemDirtyFlags != 0L) {
            this.dialogLoadingLayout.q.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemProgressVisibility);
        }
        this.dialogLoadingLayout.A();
    }
}
