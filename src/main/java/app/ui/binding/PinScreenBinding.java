/*
 * Binds a PIN entry screen whose only data-driven effect is the root visibility of an included
 * loading overlay, taken from the view model's progressVisibility. The constructor resolves eight
 * view slots from the root, links the included LoadingBinding2 back to this binding and forces a
 * first full pass with invalidateAll. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the included binding, so both refresh together. Model changes mark 0x1 or 0x2,
 * invalidateAll marks 0x4, and executeBindings reacts to any of the three.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.map.BaseObservableViewModel;
import app.tallevia.TalleViaFormViewModel;

public final class PinScreenBinding extends PinBindingBase {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total; the container in slot 2 holds the included view_loading layout,
        // whose binding lands in slot 4.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(2,
            new String[] {"view_loading"},
            new int[] {4},
            new int[] {2131558684});
        // Id-only views occupy slots 3, 5, 6 and 7; slot 3 is the one later passed to
        // ViewTagHelper.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362796, 3);
        sViewsWithIds.put(2131362789, 5);
        sViewsWithIds.put(2131362741, 6);
        sViewsWithIds.put(2131362604, 7);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final LoadingBinding2 mboundView1;

    public PinScreenBinding(View root) {
        this(null, root, G(root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout used below: 0 coordinator root, 1 app bar, 2 container, 3 tagged view, 4
     * included loading binding, 5 and 6 text views, 7 PinView.
     */
    private PinScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (prio.app.presentation.view.views.PinView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        final Object temp = bindings[3];
        if (temp != null) {
            ViewTagHelper.bind((View) temp);
        }
        this.container.setTag(null);
        this.coordinator.setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        this.mboundView1 = (LoadingBinding2) bindings[4];
        if (this.mboundView1 != null) {
            // Links the include to this binding as its containing binding.
            this.mboundView1.mContainingBinding = this;
        }
        setRootTag(root);
        // Runs last, after mboundView1 is assigned, because invalidateAll also invalidates the
        // included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // A full refresh redraws the overlay's own bindings too, not only its visibility.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so waiting for this binding to
        // settle also waits for the overlay.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 236 is accepted; the value must be a TalleViaFormViewModel or the cast throws.
        if (236 == variableId) {
            setViewModel((TalleViaFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TalleViaFormViewModel viewModel) {
        // Registers the model in slot 0 so its changes return through H to onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData inside the overlay follows the same lifecycle as this screen.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        // Field 0 and field 97 each mark their own bit; both fall inside the 0x7 mask, so either
        // one refreshes the overlay visibility. Other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 97: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseObservableViewModel viewModel = this.viewModel;
        long visibilityFlags = dirtyFlags & 0x7L;
        // The value is 0, which equals View.VISIBLE, when no bit is set or the model is null. For
        // example, flags 0x4 with no model set leaves the overlay shown.
        int javaLangObjectNullViewModelProgressVisibilityViewVisible = visibilityFlags != 0 && viewModel != null ? viewModel.progressVisibility : 0;

        if (visibilityFlags != 0) {
            this.mboundView1.mRoot.setVisibility(javaLangObjectNullViewModelProgressVisibilityViewVisible);
        }
        // Called on every pass, whatever the flags.
        this.mboundView1.A();
    }
}
