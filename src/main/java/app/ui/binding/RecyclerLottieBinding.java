/*
 * Binds a view model to a screen with a recycler, a Lottie animation, a group and an included
 * loading layout, all driven by three LiveData values. z() reads each LiveData from the model and
 * hands it to Q under slots 0 to 2. H() turns a change on slot 0, 1 or 2 into bit 0x1, 0x2 or 0x4.
 * setViewModel() sets 0x8 and E() sets 0x10, and both bits are in every mask, so either one
 * re-reads all three values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import promotions.LottieViewModel;
import app.map.BaseViewModel;
import app.map.VisibilityMapper;

public final class RecyclerLottieBinding extends LottieListBinding {
    public static final IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    public final LoadingBinding2 loadingLayout;
    public final Group group;

    /**
     * All bits start set until the constructor's E() replaces them with 0x10.
     */
    public long mDirtyFlags = -1L;

    static {
        // There are six slots. Index 0 includes the loading layout at slot 3, and sViewsWithIds
        // fills slots 4 and 5, which the constructor reads as the recycler and the label.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"view_loading"},
                new int[]{3},
                new int[]{2131558684});

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361928, 4);
        sViewsWithIds.put(2131362118, 5);
    }

    public RecyclerLottieBinding(View root) {
        this(root, ViewDataBinding.G(root, 6, sIncludes, sViewsWithIds));
    }

    private RecyclerLottieBinding(View root, Object[] bindings) {
        // Slot 4 is the recycler and slot 2 the Lottie view passed to the superclass. Slot 1 is
        // the group.
        super(null, root, (RecyclerView) bindings[4], (LottieAnimationView) bindings[2]);
        RecyclerView recyclerView = (RecyclerView) bindings[4];
        TextView label = (TextView) bindings[5];

        lottieView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        loadingLayout = (LoadingBinding2) bindings[3];
        if (loadingLayout != null) {
            loadingLayout.v = this;
        }
        group = (Group) bindings[1];
        group.setTag(null);
        O(root);
        // E() runs after loadingLayout is assigned because it calls loadingLayout.E().
        E();
    }

    @Override
    public boolean D() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.D()) {
            return true;
        }
        return false;
    }

    @Override
    public void E() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        loadingLayout.E();
        J();
    }

    @Override
    public boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            // As registered in z(), slot 0 holds the getLoadingVisibility() LiveData, slot 1 the
            // mapped loading visibility, and slot 2 the loading LiveData itself.
            case 0:
                LiveData header = (LiveData) object;
                return onChangeLottieViewModelHeader(fieldId);
            case 1:
                LiveData items = (LiveData) object;
                return onChangeLottieViewModelItems(fieldId);
            case 2:
                LiveData loading = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public boolean onChangeLottieViewModelHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeLottieViewModelItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void N(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.N(lifecycleOwner);
        loadingLayout.N(lifecycleOwner);
    }

    @Override
    public boolean P(int variableId, Object variable) {
        boolean variableSet = true;
        if (236 == variableId) {
            // A non-LottieViewModel value for id 236 throws ClassCastException. Any other id
            // returns false.
            setViewModel((LottieViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LottieViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new model re-reads all three LiveData
            // values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(236);
        J();
    }

    @Override
    public void z() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel is null: both visibilities 0 (View.VISIBLE) and the
        // animation flag false.
        LiveData lottieViewModelHeader = null;
        int viewModelLoadingVisibility = 0;
        LiveData lottieViewModelItems = null;
        int viewModelItemsVisibility = 0;
        LiveData lottieViewModelLoading = null;
        boolean lottieViewModelLoadingGetValue = false;
        BaseViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // For example, when slot 0's LiveData emits, H() sets 0x1. Only 0x19 contains that
            // bit, so the next pass changes just the loading view's visibility.
            if (((dirtyFlags & 0x19L) != 0)) {
                if (viewModel != null) {
                    lottieViewModelHeader = viewModel.getLoadingVisibility();
                }
                Q(0, lottieViewModelHeader);
                viewModelLoadingVisibility = ViewDataBinding.L(lottieViewModelHeader != null ? (Integer) lottieViewModelHeader.getValue() : null);
            }
            // Transformations.map yields a new LiveData on each matching pass, whose value is
            // VISIBILITY_CONVERTER_ALT applied to viewModel.loading. That new instance is then
            // given to Q under slot 1.
            if (((dirtyFlags & 0x1aL) != 0)) {
                if (viewModel != null) {
                    // the group's visibility is derived from the loading state
                    lottieViewModelItems = Transformations.map(viewModel.loading, VisibilityMapper.VISIBILITY_CONVERTER_ALT);
                }
                Q(1, lottieViewModelItems);
                viewModelItemsVisibility = ViewDataBinding.L(lottieViewModelItems != null ? (Integer) lottieViewModelItems.getValue() : null);
            }
            if (((dirtyFlags & 0x1cL) != 0)) {
                if (viewModel != null) {
                    lottieViewModelLoading = viewModel.loading;
                }
                Q(2, lottieViewModelLoading);
                lottieViewModelLoadingGetValue = ViewDataBinding.M(lottieViewModelLoading != null ? (Boolean) lottieViewModelLoading.getValue() : null);
            }
        }

        if ((0x1cL & dirtyFlags) != 0) {
            // bindAnimation receives the Lottie view, a null second argument and the loading flag.
            // It runs on a full rebind, a new model or a slot 2 change (mask 0x1c).
            BindingAdapters.bindAnimation(this.lottieView, null, lottieViewModelLoadingGetValue);
        }
        if ((0x19L & dirtyFlags) != 0) {
            this.loadingLayout.loadingView.setVisibility(viewModelLoadingVisibility);
        }
        if ((0x1aL & dirtyFlags) != 0) {
            // The group shows the mapped value, refreshed by mask 0x1a: a slot 1 change, a new
            // model or a full rebind.
            this.group.setVisibility(viewModelItemsVisibility);
        }
        // A() on the include runs at the end of every pass, whichever bits were set.
        loadingLayout.A();
    }
}
