/*
 * Binds an IndicatorViewModel to a screen with two pager and indicator pairs, an action button and
 * an included loading layout. H() turns model field ids 0, 12, 13 and 97 into bits 0x1, 0x2, 0x4
 * and 0x8, and E() sets 0x10. z() re-reads only the model values whose masks match, then applies
 * them to the button and the loading view. D(), E() and N() also forward to the loading include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import app.frota.IndicatorViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import views.ViewTagHelper;

public final class PagerLoadingBinding extends IndicatorPagerBinding {
    public static final IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    public final LoadingBinding2 loadingLayout;
    public final Button actionButton;

    /**
     * Every bit starts set until the constructor's E() replaces the flags with 0x10.
     */
    public long mDirtyFlags = -1L;

    static {
        // There are eight slots. Index 0 includes the loading layout at slot 3, and sViewsWithIds
        // fills slots 4 to 7, which the constructor hands to the superclass as pagers and
        // indicators.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"view_loading"},
                new int[]{3},
                new int[]{2131558684});

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361922, 4);
        sViewsWithIds.put(2131361921, 5);
        sViewsWithIds.put(2131361920, 6);
        sViewsWithIds.put(2131361919, 7);
    }

    public PagerLoadingBinding(View root) {
        this(root, ViewDataBinding.G(root, 8, sIncludes, sViewsWithIds));
    }

    private PagerLoadingBinding(View root, Object[] bindings) {
        super(null, root, (IndefinitePagerIndicator) bindings[7], (ViewPager) bindings[6],
                (IndefinitePagerIndicator) bindings[5], (ViewPager) bindings[4]);


        // Slot 2 may be null, so ViewTagHelper.bind only runs when a view is there.
        if ((Object) (bindings[2]) != null) {
            ViewTagHelper.bind((View) bindings[2]);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        loadingLayout = (LoadingBinding2) bindings[3];
        if (loadingLayout != null) {
            loadingLayout.v = this;
        }
        actionButton = (Button) bindings[1];
        actionButton.setTag(null);
        O(root);
        // E() comes after loadingLayout is assigned because it calls loadingLayout.E().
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
        // Bit 0x1 (field id 0, or setViewModel) lies in all four masks of z(). Each of the other
        // field ids drives exactly one property.
        switch (localFieldId) {
            case 0:
                IndicatorViewModel changedViewModel = (IndicatorViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                } else if (fieldId == 12) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                } else if (fieldId == 13) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                } else if (fieldId == 97) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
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
            // The IndicatorViewModel cast throws ClassCastException for other types. Any id other
            // than 236 returns false.
            setViewModel((IndicatorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(IndicatorViewModel ViewModel) {
        R(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        // These defaults apply when viewModel is null: visibility 0, alpha 0, disabled and no
        // listener.
        int viewModelVisibility = 0;
        float viewModelAlpha = 0;
        View.OnClickListener viewModelNext = null;
        boolean viewModelIsDone = false;
        IndicatorViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // For example, field id 12 leaves dirtyFlags at 0x2. Only mask 0x13 contains that bit,
            // so only getButtonAlpha() is re-read, and the enabled state, visibility and listener
            // keep their values.
            if (((dirtyFlags & 0x11L) != 0) && (viewModel) != null) {
                // The lambda captures this pass's viewModel. Only a pass carrying bit 0x1 or 0x10
                // makes a new lambda for the button.
                viewModelNext = v -> viewModel.next();
            }
            // Mask 0x19 adds bit 0x8 (field id 97) to the full-rebind and model-change bits.
            if (((dirtyFlags & 0x19L) != 0)) {
                if (viewModel != null) {
                    viewModelVisibility = viewModel.loadingVisibility;
                }
            }
            if (((dirtyFlags & 0x15L) != 0)) {
                if (viewModel != null) {
                    viewModelIsDone = viewModel.isDone();
                }
            }
            if (((dirtyFlags & 0x13L) != 0)) {
                if (viewModel != null) {
                    viewModelAlpha = viewModel.getButtonAlpha();
                }
            }
        }

        if ((0x19L & dirtyFlags) != 0) {
            this.loadingLayout.loadingView.setVisibility(viewModelVisibility);
        }
        if ((0x13L & dirtyFlags) != 0) {
            if (ViewDataBinding.z >= 11) {
                this.actionButton.setAlpha(viewModelAlpha);
            }
        }
        if ((0x15L & dirtyFlags) != 0) {
            // The button is enabled only when isDone() returns true. With no model it stays
            // disabled.
            this.actionButton.setEnabled(viewModelIsDone);
        }
        if ((0x11L & dirtyFlags) != 0) {
            this.actionButton.setOnClickListener(viewModelNext);
        }
        // A() on the include runs at the end of every pass, whichever bits were set.
        loadingLayout.A();
    }
}
