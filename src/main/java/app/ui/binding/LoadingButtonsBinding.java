/*
 * Binds three buttons and an included loading layout to an EmailConfirmationViewModel.
 * setAnimationData, reached directly or through variable id 236, registers the model for change
 * callbacks in slot 0 and sets bit 0x1. A callback for field 0 also sets 0x1, field 97 sets 0x2,
 * and 0x4 means a full rebind. executeBindings rebuilds the button listeners only when the model
 * itself changed or on a full rebind, sets the include root's visibility from the model, and then
 * runs the include's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to the include as well, so the include's state follows this binding's.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import app.auth.EmailConfirmationViewModel;
import app.auth.LoginClickListener;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import prio.app.R;

public final class LoadingButtonsBinding extends LottieBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six views in all. The root in slot 0 includes view_loading, whose binding lands in slot
        // 4, and the view with id loading sits in slot 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(
                0, new String[]{"view_loading"}, new int[]{4}, new int[]{R.layout.view_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 5);
    }

    public final Button mFirstButton;
    public final Button mSecondButton;
    public final Button mThirdButton;
    public final LoadingBinding2 mLoadingInclude;

    /**
     * Bits: 0x1 is the model set or fully changed, 0x2 is model field 97, and 0x4 is a full
     * rebind. It starts at -1, which means everything is pending.
     */
    public long mDirtyFlags = -1L;

    public LoadingButtonsBinding(View root) {
        this(root, ViewDataBinding.G(root, 6, sIncludes, sViewsWithIds));
    }

    private LoadingButtonsBinding(View root, Object[] bindings) {
        super(null, root, (LottieAnimationView) bindings[5]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mLoadingInclude = (LoadingBinding2) bindings[4];
        // Registers the include as a child of this binding.
        setContainedBinding(this.mLoadingInclude);
        this.mFirstButton = (Button) bindings[1];
        this.mFirstButton.setTag(null);
        this.mSecondButton = (Button) bindings[2];
        this.mSecondButton.setTag(null);
        this.mThirdButton = (Button) bindings[3];
        this.mThirdButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so its next pass also applies everything it binds.
        mLoadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this mask has bits or the include still has bindings to run.
        if (mLoadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (236 == variableId) {
            setAnimationData((EmailConfirmationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAnimationData(EmailConfirmationViewModel ViewModel) {
        // Registering in slot 0 moves change listening from any previous model to this one, and
        // its callbacks arrive in H with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mAnimationData = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        // Field 0 means the whole model changed and counts the same as a new model, so the
        // listeners are rebuilt. Field 97 sets only 0x2, which reaches the visibility step (mask
        // 0x7) but not the listener step (mask 0x5).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so any LiveData it observes follows
        // the same lifecycle.
        mLoadingInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressVisibility = 0;
        EmailConfirmationViewModel viewModel = mAnimationData;
        LoginClickListener viewModelFirstClickListener = null;
        LoginClickListener viewModelSecondClickListener;
        LoginClickListener viewModelThirdClickListener;

        // 0x7 is any change at all.
        if ((dirtyFlags & 0x7L) != 0) {
                // With a null model the visibility stays 0 (VISIBLE).
                if (viewModel != null) {
                    viewModelProgressVisibility = viewModel.progressVisibility;
                }
            // Listeners are built only for a model change (0x1) or a full rebind (0x4). The first
            // button gets mode 2, the second 1 and the third 0. When this check fails, the write
            // below is also skipped, because it uses the same 0x5 mask.
            if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                viewModelSecondClickListener = new LoginClickListener(viewModel, 1);
                viewModelFirstClickListener = new LoginClickListener(viewModel, 2);
                viewModelThirdClickListener = new LoginClickListener(viewModel, 0);
            } else {
                viewModelSecondClickListener = null;
                viewModelThirdClickListener = null;
            }
        } else {
            viewModelSecondClickListener = null;
            viewModelThirdClickListener = null;
        }
        // With a null model all three buttons get null listeners, which removes any earlier ones.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mFirstButton.setOnClickListener(viewModelFirstClickListener);
            this.mSecondButton.setOnClickListener(viewModelSecondClickListener);
            this.mThirdButton.setOnClickListener(viewModelThirdClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            Button button = this.mThirdButton;
            // Set once per full rebind, since nothing else sets 0x4.
            BindingAdapters.setAccessibilityText(button, button.getResources().getString(R.string.talk_back_restore_purchase));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Shows or hides the included layout's root view; the include's own bindings do not
            // decide this.
            this.mLoadingInclude.getRoot().setVisibility(viewModelProgressVisibility);
        }
        // Runs on every pass whatever this mask holds; the include decides from its own mask
        // whether there is anything to do.
        this.mLoadingInclude.executePendingBindings();
    }
}
