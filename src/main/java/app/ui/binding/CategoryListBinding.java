/*
 * Binds a ListModel's four LiveData sources, two visibility integers and two adapters, onto two
 * RecyclerViews, a content layout and an empty-state container with its text. Each source owns the
 * dirty bit that matches its registration slot: slot 0 is 0x1 for primary visibility, slot 1 is
 * 0x2 for secondary visibility, slot 2 is 0x4 for the secondary adapter and slot 3 is 0x8 for the
 * primary adapter. Bit 0x10 marks a new model and 0x20 a full invalidate. setListModel and H set
 * bits under the object lock, and executeBindings takes and clears them, then writes only the
 * views whose mask was hit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.PrimaryAdapter;
import adapters.SecondaryAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.list.ListModel;

public final class CategoryListBinding extends DualListBinding {
    /**
     * Gives view ids slots 6, 7 and 8, while the constructor only reads slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout contentLayout;
    public final LinearLayout emptyContainer;
    public final TextView emptyText;

    public CategoryListBinding(final View view) {
        this(view, ViewDataBinding.G(view, 9, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base constructor.
    private CategoryListBinding(final View view, final Object[] bindings) {
        super(null, view, (RecyclerView) bindings[5], (RecyclerView) bindings[2]);
        // Every bit starts set, and invalidateAll at the end of the constructor replaces this with
        // 0x20, which every executeBindings mask still contains.
        mDirtyFlags = -1L;
        primaryList.setTag((Object) null);
        secondaryList.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 0, the root LinearLayout, has its tag cleared but is not kept in a field, and slots
        // 5 and 2 went to the base class as the primary and secondary lists.
        contentLayout = (ConstraintLayout) bindings[1];
        contentLayout.setTag(null);
        emptyContainer = (LinearLayout) bindings[3];
        emptyContainer.setTag(null);
        emptyText = (TextView) bindings[4];
        emptyText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362497, 6);
        sViewsWithIds.put(2131362159, 7);
        sViewsWithIds.put(2131362157, 8);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops other pending bits, but 0x20 is in 0x31, 0x32,
            // 0x34 and 0x38, so the next pass rewrites every view anyway.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean H(final int n, final int n2, final Object o) {
        // n is the registration slot and n2 the change id, and only id 0 marks a bit while
        // anything else returns false. Example: a change on slot 2 sets 0x4, so the next pass
        // enters only the 0x34 branch and only secondaryList gets its adapter again.
        switch (n) {
            default: {
                return false;
            }
            case 3: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                    return true;
                }
            }
            case 2: {
                return onChangeBit4(n2);
            }
            case 1: {
                return onChangeBit2(n2);
            }
            case 0: {
                return onChangeBit1(n2);
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 236 is handled, the same id setListModel announces, and the value is
        // cast to ListModel, so a non-null value of another type throws ClassCastException.
        if (236 == n) {
            setListModel((ListModel) o);
            return true;
        }
        return false;
    }

    @Override
    public final void setListModel(final ListModel listModel) {
        // A null model is accepted: the next pass registers null in all four slots, so both
        // visibilities become 0 through safeUnbox and both adapters become null.
        this.listModel = listModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(236);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Taking and clearing the flags in one locked step means a change that lands while views
        // are being written sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ListModel listModel = this.listModel;
        int primaryVisibility = 0;
        SecondaryAdapter secondaryAdapter;
        PrimaryAdapter primaryAdapter;
        int isSecondaryVisible;
        if ((0x3FL & mDirtyFlags) != 0x0L) {
            int visibility;
            if ((mDirtyFlags & 0x31L) != 0x0L) {
                LiveData<?> d3;
                if (listModel != null) {
                    d3 = listModel.getPrimaryVisibility();
                } else {
                    d3 = null;
                }
                this.updateLiveDataRegistration(0, d3);
                visibility = ViewDataBinding.safeUnbox(d3 != null ? (Integer) d3.getValue() : null);
            } else {
                visibility = 0;
            }
            // The secondary value sits in primaryVisibility only briefly, because it is copied to
            // isSecondaryVisible below before primaryVisibility takes the primary value at the end
            // of this branch.
            if ((mDirtyFlags & 0x32L) != 0x0L) {
                LiveData<?> d2;
                if (listModel != null) {
                    d2 = listModel.getSecondaryVisibility();
                } else {
                    d2 = null;
                }
                this.updateLiveDataRegistration(1, d2);
                primaryVisibility = ViewDataBinding.safeUnbox(d2 != null ? (Integer) d2.getValue() : null);
            }
            if ((mDirtyFlags & 0x34L) != 0x0L) {
                LiveData<?> r2;
                if (listModel != null) {
                    r2 = listModel.getSecondaryAdapter();
                } else {
                    r2 = null;
                }
                this.updateLiveDataRegistration(2, r2);
                if (r2 != null) {
                    secondaryAdapter = (SecondaryAdapter) r2.getValue();
                } else {
                    secondaryAdapter = null;
                }
            } else {
                secondaryAdapter = null;
            }
            if ((mDirtyFlags & 0x38L) != 0x0L) {
                LiveData<?> d2;
                if (listModel != null) {
                    d2 = listModel.getPrimaryAdapter();
                } else {
                    d2 = null;
                }
                this.updateLiveDataRegistration(3, d2);
                if (d2 != null) {
                    primaryAdapter = (PrimaryAdapter) d2.getValue();
                    isSecondaryVisible = primaryVisibility;
                } else {
                    isSecondaryVisible = primaryVisibility;
                    primaryAdapter = null;
                }
            } else {
                isSecondaryVisible = primaryVisibility;
                primaryAdapter = null;
            }
            primaryVisibility = visibility;
        } else {
            isSecondaryVisible = 0;
            secondaryAdapter = null;
            primaryAdapter = null;
        }
        // The primary value goes to primaryList, emptyContainer and emptyText alike, and the
        // secondary value goes to secondaryList and contentLayout.
        if ((mDirtyFlags & 0x31L) != 0x0L) {
            primaryList.setVisibility(primaryVisibility);
            emptyContainer.setVisibility(primaryVisibility);
            emptyText.setVisibility(primaryVisibility);
        }
        if ((mDirtyFlags & 0x38L) != 0x0L) {
            primaryList.setAdapter(primaryAdapter);
        }
        if ((mDirtyFlags & 0x34L) != 0x0L) {
            secondaryList.setAdapter(secondaryAdapter);
        }
        if ((mDirtyFlags & 0x32L) != 0x0L) {
            secondaryList.setVisibility(isSecondaryVisible);
            contentLayout.setVisibility(isSecondaryVisible);
        }
    }

    public final boolean onChangeBit1(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBit2(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBit4(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
}
