/*
 * Binds a pin-entry screen to a FenroTorViewModel, whose progressVisibility shows or hides the
 * included loading view. The other views are handed to BasePinBinding and are not bound here. Bit
 * 0x4 of dirtyFlags means invalidate-all, and executeBindings reacts to any of the three bits in
 * the same way, with one visibility update followed by running the included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import app.authorization.FenroTorViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.map.BaseObservableViewModel;
import prio.app.presentation.view.views.PinView;

public final class PinScreenBinding2 extends BasePinBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final LoadingBinding2 loadingBinding;

    static {
        IncludedLayouts includedlayouts = new IncludedLayouts(8);
        includedLayouts = includedlayouts;
        // The loading layout included under slot 2, the content ConstraintLayout, goes to slot 4.
        // The id-only views fill slots 3, 5, 6 and 7, which become the action button, the two
        // TextViews and the PinView.
        includedlayouts.setIncludes(
            2,
            new String[] {"view_loading"},
            new int[] {4},
            new int[] {2131558684});
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131362796, 3);
        PinScreenBinding2.sViewsWithIds.put(2131362789, 5);
        PinScreenBinding2.sViewsWithIds.put(2131362741, 6);
        PinScreenBinding2.sViewsWithIds.put(2131362604, 7);
    }

    public PinScreenBinding2(View view) {
        this(view, ViewDataBinding.G(view, 8, includedLayouts, sViewsWithIds));
    }

    private PinScreenBinding2(View view, Object[] aobj) {
        super(null, view, (ConstraintLayout) aobj[2], (CoordinatorLayout) aobj[0], (PinView) aobj[7], (TextView) aobj[6], (TextView) aobj[5]);
        ConstraintLayout contentLayout = (ConstraintLayout) aobj[2];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) aobj[0];
        PinView pinView = (PinView) aobj[7];
        TextView textview = (TextView) aobj[6];
        TextView textview1 = (TextView) aobj[5];
        Object extraView = aobj[3];
        // actionButton is set here rather than by the base constructor, and it stays null when
        // slot 3 is empty.
        this.actionButton = (View) extraView;
        if (extraView != null) {
            ViewTagHelper.register((View) extraView);
        }
        this.contentLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        ((AppBarLayout)aobj[1]).setTag(null);
        loadingBinding = (LoadingBinding2) aobj[4];
        if (loadingBinding != null)
        {
            loadingBinding.mContainingBinding = this;
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // 0x4 lies inside the 7L mask, so the pass after this applies the loading visibility
            // again; the included binding is invalidated too.
            dirtyFlags = 4L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    // Flag 1: model replaced, flag 2: progress visibility (field 97) changed.
    @Override
    public final boolean H(int i, int j, Object obj)
    {
        // Only slot 0, the model, is observed, and property id 0 is treated like swapping in a new
        // model.
        if(i != 0)
        {
            return false;
        }
        FenroTorViewModel viewModel = (FenroTorViewModel)obj;
        if(j == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
        } else {
            // Other property ids return false, so they never trigger a rebind; 97 is also the id
            // that MainListBinding maps to its loading visibility.
            if(j != 97) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 2L;
            }
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleowner)
    {
        super.setLifecycleOwner(lifecycleowner);
        loadingBinding.setLifecycleOwner(lifecycleowner);
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        boolean ret;
        if(236 == i)
        {
            ret = true;
            setModel((FenroTorViewModel) obj);
        } else {
            ret = false;
        }
        return ret;
    }

    @Override
    public final void setModel(FenroTorViewModel model) {
        // Moves observation in slot 0 over to the new model; the 0xec sent below is the variable
        // id 236.
        updateRegistration(0, model);
        super.model = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(0xec);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        BaseObservableViewModel observableviewmodel = model;
        // Any of the three bits leads to the same single update.
        long modelFlags = l & 7L;
        // The value is read through the BaseObservableViewModel type. A null model yields 0, which
        // is View.VISIBLE, so the loading view stays shown.
        int progressVisibility = modelFlags != 0L && observableviewmodel != null ? observableviewmodel.progressVisibility : 0;
        if (modelFlags != 0L)
        {
            loadingBinding.mRoot.setVisibility(progressVisibility);
        }
        // Runs the included binding after this pass has set its root's visibility.
        loadingBinding.executePendingBindings();
    }

}
