/*
 * Binds a PaymentViewModel to a bottom sheet: its items LiveData becomes the RecyclerView adapter,
 * its currentPage LiveData drives the state of the container's BottomSheetBehavior, and its
 * bottomSheetCallback is added to that behavior. setItems, E and the H change hooks record what
 * changed as bits in mDirtyFlags. z later takes and clears those bits in one synchronized step and
 * applies only the updates whose masks they hit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import items.ItemsAdapter;
import app.payment.PaymentViewModel;
import prio.app.R;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public final class BottomSheetBinding extends RecyclerScreenBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler, 2);
    }

    /**
     * Bit 1 marks currentPage, 2 the view model or its pages, 4 the items LiveData, and 8 a full
     * rebind from E. The field starts at 0, so D reports nothing pending until one of these is
     * set.
     */
    public long mDirtyFlags;

    public BottomSheetBinding(DataBindingComponent bindingComponent, View root,
                               RecyclerView recyclerView,
                               LinearLayout container) {
        super(bindingComponent, root, recyclerView, container);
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
            // 8 lies inside every mask z tests (15, 11, 14 and 10), so replacing the bits instead
            // of OR-ing them still makes z refresh the adapter, the page state and the callback.
            mDirtyFlags = 8;
        }
        J();
    }

    @Override
    public boolean H(int localFieldId, int fieldId, Object object) {
        // localFieldId picks the watched object: 0 is the slot z passes to Q with currentPage, 1
        // the slot setItems passes to R with the view model, and 2 the slot z passes to Q with
        // items; only fieldId 0 counts as a change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCurrentPage(fieldId);
            case 1:
                return onChangeViewModelPages(fieldId);
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public boolean onChangeViewModelPages(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeViewModelCurrentPage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean P(int variableId, Object variable) {
        boolean variableSet = true;
        if (236 == variableId) {
            setItems((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItems(PaymentViewModel value) {
        R(1, value);
        this.mItems = value;
        synchronized (this) {
            // Bit 2 falls inside masks 11, 14 and 10, so a new view model makes the next z re-read
            // currentPage, items and bottomSheetCallback.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(236);
        J();
    }

    @Override
    public void z() {
        long dirtyFlags = 0;
        int currentPage = 0;
        ItemsAdapter sources = null;
        LiveData viewModelCurrentPage = null;
        LiveData items = null;
        Object callback = null;
        // Reading and zeroing the flags under the lock means that changes flagged while z runs
        // stay set for a later pass and are not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentViewModel viewModel = mItems;
        if ((dirtyFlags & 15) != 0) {
            // Mask 11 is bits 8, 2 and 1. For example, flags of 1 from a currentPage change enter
            // here but skip the items branch, since 1 & 14 is 0.
            if ((dirtyFlags & 11) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentPage
                    viewModelCurrentPage = viewModel.currentPage;
                }
                Q(0, viewModelCurrentPage);

                // read viewModel.currentPage's value, 0 when there is none
                currentPage = ViewDataBinding.L(viewModelCurrentPage != null ? (Integer) viewModelCurrentPage.getValue() : null);
            }
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    items = viewModel.items;
                }
                Q(2, items);

                if (items != null) {
                    // read viewModel.items' value
                    sources = (ItemsAdapter) items.getValue();
                }
            }
            if ((dirtyFlags & 10) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomSheetCallback
                    callback = viewModel.bottomSheetCallback;
                }
            }
        }
        if ((dirtyFlags & 14) != 0) {
            this.recyclerView.setAdapter(sources);
        }
        // BottomSheetBehavior.from throws when the view's layout params are not
        // CoordinatorLayout.LayoutParams, so the state is touched only when the container sits in
        // a CoordinatorLayout.
        if ((dirtyFlags & 11) != 0 && this.container.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(this.container);
            // A page of 0 leaves the sheet as it is, and a state equal to the current one is not
            // set again.
            if (currentPage != 0 && behavior.getState() != currentPage) {
                behavior.setState(currentPage);
            }
        }
        if ((dirtyFlags & 10) != 0) {
            if (callback != null) {
                // The behavior registers a callback once, so repeated rebinds do not add it twice.
                BottomSheetBehavior.from(this.container).addBottomSheetCallback((BottomSheetBehavior.BottomSheetCallback) callback);
            }
        }
    }
}
