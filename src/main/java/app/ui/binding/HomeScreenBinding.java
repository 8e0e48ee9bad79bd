/*
 * Binds a home screen whose root ConstraintLayout includes two layouts as child bindings, next to
 * a RecyclerView, a Guideline and an ImageView. The setters store a HeaderState and a
 * BottomMenuModel and set bits in mDirtyFlags, and H sets the same bits when a watched object
 * reports a change. z then reads and clears the bits and pushes each changed model into its child
 * binding. N, D and E forward the lifecycle owner, dirty checks and full rebinds to both children.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.menu.BottomMenuModel;
import app.presentation.menu.HeaderState;

public final class HomeScreenBinding extends ProductListBinding {
    /**
     * Slot 0 includes two layouts that land in binding slots 1 and 2, which the constructor casts
     * to ToolbarBinding2 and StationBaseBinding.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * View ids mapped to slots 3, 4 and 5, which the constructor casts to Guideline, RecyclerView
     * and ImageView.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks the HeaderState, 2 the BottomMenuModel, 4 a toolbar change and 8 a full rebind
     * set by E.
     */
    public long mDirtyFlags;
    public final StationBaseBinding bottomMenu;

    @Override
    public final void N(LifecycleOwner lifecycleOwner) {
        super.N(lifecycleOwner);
        this.placeholder.N(lifecycleOwner);
        this.bottomMenu.N(lifecycleOwner);
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.S(0, new String[]{"view_toolbar_with_profile_white", "view_bottom_menu"}, new int[]{1, 2}, new int[]{2131558719, 2131558655});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362139, 3);
        sViewsWithIds.put(2131361890, 4);
        sViewsWithIds.put(2131362797, 5);
    }

    public HomeScreenBinding(View root) {
        this(root, G(root, 6, sIncludes, sViewsWithIds));
    }

    protected HomeScreenBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[4], (ToolbarBinding2) bindings[1]);
        Guideline guideline = (Guideline) bindings[3];
        ImageView imageView = (ImageView) bindings[5];
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        StationBaseBinding bottomMenuBinding = (StationBaseBinding) bindings[2];
        this.bottomMenu = bottomMenuBinding;
        if (bottomMenuBinding != null) {
            bottomMenuBinding.v = this;
        }
        ViewDataBinding bindingHolder = this.placeholder;
        if (bindingHolder != null) {
            bindingHolder.v = this;
        }
        O(root);
        E();
    }

    /**
     * Reports pending work if its own flags are nonzero (checked under the lock) or if either
     * child binding reports pending work.
     */
    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.placeholder.D() || this.bottomMenu.D()) {
            return true;
        }
        return false;
    }

    @Override
    public final void E() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.placeholder.E();
        this.bottomMenu.E();
        J();
    }

    /**
     * Accepts only the ids the two setters announce, 222 and 100. A value of the wrong type throws
     * ClassCastException on the cast.
     */
    @Override
    public final boolean P(int variableId, Object viewModel) {
        if (222 == variableId) {
            setListViewModel((HeaderState) viewModel);
        } else if (100 != variableId) {
            return false;
        } else {
            setItemViewModel((BottomMenuModel) viewModel);
        }
        return true;
    }

    @Override
    public final void setItemViewModel(BottomMenuModel viewModel) {
        R(1, viewModel);
        this.itemViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(100);
        J();
    }

    @Override
    public final void setListViewModel(HeaderState viewModel) {
        R(0, viewModel);
        this.listViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(222);
        J();
    }

    /**
     * localFieldId 0 and 1 match the slots the setters pass to R, and 2 is the toolbar. In every
     * case only fieldId 0 marks anything dirty.
     */
    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            HeaderState headerState = (HeaderState) object;
            return onChangeListViewModel(fieldId);
        }
        if (localFieldId != 1) {
            if (localFieldId != 2) {
                return false;
            }
            ToolbarBinding2 toolbar = (ToolbarBinding2) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        BottomMenuModel bottomMenuModel = (BottomMenuModel) object;
        return onChangeItemViewModel(fieldId);
    }

    public final boolean onChangeListViewModel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeItemViewModel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Each mask combines a model bit with the full-rebind bit: 10 is 2|8 and 9 is 1|8. After only
     * setListViewModel the flags are 1, so 1&9 updates the placeholder's model while 1&10 skips
     * the bottom menu; bit 4 is in neither mask.
     */
    @Override
    public final void z() {
        long dirtyFlags;
        // Reading and clearing under one lock means a change arriving mid-pass sets fresh bits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HeaderState headerState = this.listViewModel;
        BottomMenuModel bottomMenuModel = this.itemViewModel;
        if ((10 & dirtyFlags) != 0) {
            this.bottomMenu.setStation(bottomMenuModel);
        }
        if ((9 & dirtyFlags) != 0) {
            this.placeholder.setViewModel(headerState);
        }
        this.placeholder.A();
        this.bottomMenu.A();
    }
}
