/*
 * Binds a HistoryViewModel, set as item, to two buttons and an included loading view. The model
 * supplies click listeners for both buttons, a loading LiveData mapped to the second button's
 * visibility, and a progress visibility value for the loading view. Dirty bit 1 marks a change in
 * the observed loading LiveData, bit 2 a replaced item or whole-item notification, bit 4 item
 * property 97, and bit 8 a full rebind from E. z snapshots and clears the mask and updates only
 * the views whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.frota.ActionClickListener;
import app.frota.FrotaStatusFunction;
import app.frota.HistoryViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public class LoadingActionsBinding extends ButtonsRecyclerBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds2;
    public final LoadingBinding2 loadingBinding;
    public long dirtyFlags2;

    private LoadingActionsBinding(View root, Object[] data) {
        // The first button comes from slot 2, the second from slot 1 and the list from slot 4;
        // slot 3 is the included layout.
        super(null, root, (Button) data[2], (Button) data[1], (RecyclerView) data[4]);
        this.dirtyFlags2 = -1L;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((ConstraintLayout) data[0]).setTag(null);
        // Slot 3 holds the included view_loading binding registered in the static block.
        this.loadingBinding = (LoadingBinding2) data[3];
        if (this.loadingBinding != null) {
            this.loadingBinding.v = this;
        }

        this.O(root);
        this.E();
    }

    public LoadingActionsBinding(View root) {
        // Eight view slots, matching the size given to includedLayouts.
        this(root, ViewDataBinding.G(root, 8, includedLayouts, viewIds2));
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.dirtyFlags2 != 0L) {
                return true;
            }
        }

        // Dirty while this mask is nonzero or while the included loading binding reports pending
        // work.
        return this.loadingBinding.D();
    }

    @Override
    public final void E() {
        synchronized (this) {
            // E assigns 8, dropping pending bits; 8 falls inside 15, 14, 10 and 11, so every
            // branch in z runs.
            this.dirtyFlags2 = 8L;
        }

        this.loadingBinding.E();
        this.J();
    }

    @Override
    public final boolean H(int fieldId, int fieldSubId, Object value) {
        switch (fieldId) {
            // Slot 0 is the mapped loading LiveData that z registers; its change sets only bit 1,
            // which refreshes only the second button's visibility through mask 11.
            case 0: {
                LiveData liveData = (LiveData) value;
                return this.onChangeLoading(fieldSubId);
            }
            case 1: {
                HistoryViewModel viewModel = (HistoryViewModel) value;
                // A whole-item change sets bit 2, which lies in 10, 11 and 14, so listeners,
                // button visibility and loading view are all refreshed.
                if (fieldSubId == 0) {
                    synchronized (this) {
                        this.dirtyFlags2 |= 2L;
                    }
                } else if (fieldSubId == 97) {
                    synchronized (this) {
                        this.dirtyFlags2 |= 4L;
                    }
                } else {
                    return false;
                }

                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void N(LifecycleOwner lifecycleOwner) {
        super.N(lifecycleOwner);
        this.loadingBinding.N(lifecycleOwner);
    }

    @Override
    public final boolean P(int variableId, Object value) {
        boolean handled = true;
        if (236 == variableId) {
            HistoryViewModel item = (HistoryViewModel) value;
            this.setItem(item);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setItem(HistoryViewModel item) {
        this.R(1, item);
        this.item = item;
        synchronized (this) {
            // Bit 2, the same bit a whole-item notification sets, so replacing the item refreshes
            // every branch.
            this.dirtyFlags2 |= 2L;
        }

        this.notifyPropertyChanged(236);
        this.J();
    }

    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags2 |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void z() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0L;
        }

        HistoryViewModel item3 = this.item;
        ActionClickListener firstClickListener = null;
        ActionClickListener secondClickListener = null;
        int loadingVisibility = 0;
        int secondButtonVisibility = 0;
        // 15 covers all four bits; with none set only the included binding runs.
        if ((15L & dirtyFlags2) != 0L) {
            LiveData loading = null;


            // 14 is bits 2, 4 and 8. progressVisibility is a plain field, so it only refreshes
            // when the item is replaced, notifies property 97, or on a full rebind.
            if ((14L & dirtyFlags2) != 0L) {
                if (item3 != null) {
                    loadingVisibility = item3.progressVisibility;
                }
            }

            // 10 is bits 2 and 8. The listeners use indices 0 and 1 to tell the buttons apart, and
            // with a null item both stay null.
            if ((10L & dirtyFlags2) != 0L && item3 != null) {
                secondClickListener = new ActionClickListener(item3, 1);
                firstClickListener = new ActionClickListener(item3, 0);
            }

            // 11 is bits 1, 2 and 8. Transformations.map makes a new LiveData on each pass, which
            // is registered in slot 0 so later changes arrive as bit 1.
            if ((11L & dirtyFlags2) != 0L) {
                if (item3 != null) {
                    loading = Transformations.map(item3.loading, FrotaStatusFunction.visibilityFromBoolean);
                }

                this.Q(0, loading);
                Integer visibilityValue = loading != null ? (Integer) loading.getValue() : null;
                secondButtonVisibility = ViewDataBinding.L(visibilityValue);
            }
        }

        // A null item sets null listeners on both buttons in place of any earlier ones.
        if ((10L & dirtyFlags2) != 0L) {
            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
        }

        if ((11L & dirtyFlags2) != 0L) {
            this.secondButton.setVisibility(secondButtonVisibility);
        }

        if ((14L & dirtyFlags2) != 0L) {
            this.loadingBinding.loadingView.setVisibility(loadingVisibility);
        }

        // The included loading binding is run at the end of every pass.
        this.loadingBinding.A();
    }

    static {
        includedLayouts = new IncludedLayouts(8);
        // Slot 0, the root, includes view_loading at slot 3.
        includedLayouts.setIncludes(0, new String[]{"view_loading"}, new int[]{3}, new int[]{2131558684});
        viewIds2 = new SparseIntArray();
        // Slots 4 to 7 hold views found by id; only slot 4 is read by the constructor.
        viewIds2.put(2131362643, 4);
        viewIds2.put(2131362012, 5);
        viewIds2.put(2131362726, 6);
        viewIds2.put(2131362330, 7);
    }
}
