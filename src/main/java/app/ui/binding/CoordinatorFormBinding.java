/*
 * Connects a FenroTorFrotaStep2ViewModel to a coordinator layout with a recycler, two included
 * bindings, a loading include and a submit button. H() maps each observed slot and field id to a
 * dirty bit, and setViewModel() and E() set bits directly. z() snapshots and clears the bits, then
 * re-reads only the model values whose masks match. It pushes those values into the button and the
 * includes, then calls A() on each include. D(), E() and N() all forward to the three includes.
 */
package app.ui.binding;

import androidx.databinding.adapters.ViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.frota.FenroTorFrotaStep2ViewModel;
import app.frota.SubmitClickListener;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import views.ViewTagHelper;

/**
 * Binds a form screen: a recycler, an included item row, a payment item, a loading layout and a
 * submit button driven by FenroTorFrotaStep2ViewModel.
 */
public final class CoordinatorFormBinding extends RecyclerButtonBinding {
    public static final IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    public final LoadingBinding2 includedLayout;
    public final ImageTextItemBinding includedPayment;

    /**
     * Starts with every bit set. The constructor's E() replaces this with 0x20, which is in every
     * mask of z(), so the first pass runs every branch.
     */
    public long mDirtyFlags = -1L;

    static {
        // There are eleven slots. Index 0 includes one layout at slot 7, read back as
        // includedLayout. Index 2 includes two layouts at slots 5 and 6, read back as
        // includedPayment and includeLayout.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"view_loading"},
                new int[]{7},
                new int[]{2131558684});
        sIncludes.setIncludes(2,
                new String[]{"component_nif_chooser", "component_payment_type_chooser"},
                new int[]{5, 6},
                new int[]{2131558509, 2131558510});

        sViewsWithIds = new android.util.SparseIntArray();
        // The values 4, 8, 9 and 10 are the same indices the constructor reads for the tagged
        // view, the two labels and the recycler.
        sViewsWithIds.put(2131362796, 4);
        sViewsWithIds.put(2131362229, 8);
        sViewsWithIds.put(2131362199, 9);
        sViewsWithIds.put(2131361918, 10);
    }

    public CoordinatorFormBinding(View root) {
        this(root, ViewDataBinding.G(root, 11, sIncludes, sViewsWithIds));
    }

    private CoordinatorFormBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[10], (ItemRowBinding) bindings[6],
                (Button) bindings[3]);
        TextView firstLabel = (TextView) bindings[9];
        TextView secondLabel = (TextView) bindings[8];
        // Slot 4 may be null, so ViewTagHelper.bind runs only when it holds a view.
        if ((Object) (bindings[4]) != null) {
            ViewTagHelper.bind((View) bindings[4]);
        }

        if (this.includeLayout != null) {
            this.includeLayout.v = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        includedLayout = (LoadingBinding2) bindings[7];
        if (includedLayout != null) {
            includedLayout.v = this;
        }
        ((AppBarLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        includedPayment = (ImageTextItemBinding) bindings[5];
        if (includedPayment != null) {
            includedPayment.v = this;
        }
        button.setTag(null);
        O(root);
        // E() must come after all three include fields are assigned, because it calls E() on each
        // of them.
        E();
    }

    @Override
    public boolean D() {
        // Returns true if this binding has pending bits or any include's D() returns true. Checks
        // stop at the first hit.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedPayment.D()) {
            return true;
        }
        if (includeLayout.D()) {
            return true;
        }
        if (includedLayout.D()) {
            return true;
        }
        return false;
    }

    @Override
    public void E() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        includedPayment.E();
        includeLayout.E();
        includedLayout.E();
        J();
    }

    @Override
    public boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            // As registered in z(), slots 0 and 2 each hold a LiveData from combineFrotaState().
            // Slot 3 holds the model passed to R in setViewModel().
            case 0:
                LiveData items = (LiveData) object;
                return onChangeViewModelItems(fieldId);
            case 1:
                ItemRowBinding header = (ItemRowBinding) object;
                return onChangeViewModelHeader(fieldId);
            case 2:
                LiveData footer = (LiveData) object;
                return onChangeViewModelFooter(fieldId);
            case 3:
                FenroTorFrotaStep2ViewModel changedModel = (FenroTorFrotaStep2ViewModel) object;
                // Field id 0 sets the same bit as setViewModel(), which re-runs every model-driven
                // branch. Field id 97 sets 0x10, and among the inner masks only 0x38, the loading
                // visibility, contains that bit.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                } else if (fieldId == 97) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Bit 0x1 lies only in mask 0x29 (and the outer 0x3d). A change here therefore recomputes just
     * the enabled state and the click listener.
     */
    public boolean onChangeViewModelItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeViewModelHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 lies only in mask 0x2c (and the outer 0x3d), so a change here refreshes just the
     * button alpha.
     */
    public boolean onChangeViewModelFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void N(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.N(lifecycleOwner);
        includedPayment.N(lifecycleOwner);
        includeLayout.N(lifecycleOwner);
        includedLayout.N(lifecycleOwner);
    }

    @Override
    public boolean P(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 236 is accepted. A non-null value that is not a
        // FenroTorFrotaStep2ViewModel throws ClassCastException, and any other id returns false.
        if (236 == variableId) {
            setViewModel((FenroTorFrotaStep2ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FenroTorFrotaStep2ViewModel Model) {
        R(3, Model);
        this.model = Model;
        synchronized (this) {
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
        // These defaults apply when the model is null: alpha 0, no listener, disabled, and
        // visibility 0 (View.VISIBLE).
        float modelAlpha = 0;
        SubmitClickListener viewModelSubmit = null;
        boolean modelCombineFrotaStateValue = false;
        int modelLoadingVisibility = 0;
        FenroTorFrotaStep2ViewModel model = this.model;

        if ((dirtyFlags & 0x3dL) != 0) {
            // For example, setViewModel() leaves dirtyFlags at 0x8, which matches 0x29, 0x38, 0x2c
            // and 0x28, so every value is re-read. A slot 0 change leaves 0x1, which matches only
            // 0x29.
            if (((dirtyFlags & 0x29L) != 0)) {
                LiveData modelCombineFrotaState = null;
                if (model != null) {
                    modelCombineFrotaState = model.combineFrotaState();
                    viewModelSubmit = model.submitListener;
                }
                Q(0, modelCombineFrotaState);
                modelCombineFrotaStateValue = ViewDataBinding.M(modelCombineFrotaState != null ? (Boolean) modelCombineFrotaState.getValue() : null);
            }
            if (((dirtyFlags & 0x38L) != 0)) {
                if (model != null) {
                    // This is a plain field rather than a LiveData. Only the 0x38 bits (full
                    // rebind, new model, field id 97) refresh it.
                    modelLoadingVisibility = model.progressVisibility;
                }
            }
            if (((dirtyFlags & 0x2cL) != 0)) {
                LiveData modelEnabledState = null;
                if (model != null) {
                    modelEnabledState = model.combineFrotaState();
                }
                Q(2, modelEnabledState);
                // For example, a true value gives alpha 1.0, while false or no value gives 0.4.
                boolean modelEnabled = ViewDataBinding.M(modelEnabledState != null ? (Boolean) modelEnabledState.getValue() : null);
                if ((dirtyFlags & 0x2cL) != 0) {
                    dirtyFlags |= modelEnabled ? 0x80L : 0x40L;
                }
                // the button is dimmed while disabled
                modelAlpha = modelEnabled ? 1.0f : 0.4f;
            }
        }

        if ((0x28L & dirtyFlags) != 0) {
            // Both includes receive the model only on a full rebind or a new model (mask 0x28),
            // never on LiveData changes.
            this.includeLayout.setViewModel(model);
            this.includedPayment.setItem(model);
        }
        if ((0x38L & dirtyFlags) != 0) {
            this.includedLayout.loadingView.setVisibility(modelLoadingVisibility);
        }
        if ((0x2cL & dirtyFlags) != 0) {
            if (ViewDataBinding.z >= 11) {
                this.button.setAlpha(modelAlpha);
            }
        }
        if ((0x29L & dirtyFlags) != 0) {
            // Enabled state and clickability follow the same value, because
            // ViewBindingAdapter.setOnClick sets the listener and applies the boolean as
            // clickable. A disabled button is therefore also not clickable.
            this.button.setEnabled(modelCombineFrotaStateValue);
            ViewBindingAdapter.setOnClick(this.button, viewModelSubmit, modelCombineFrotaStateValue);
        }
        // A() runs on each include at the end of every pass, whatever bits were set.
        includedPayment.A();
        includeLayout.A();
        includedLayout.A();
    }
}
