/*
 * Binds a form view model to a label, a text input layout with its edit text, a submit button and
 * an included loading view. Changes to model properties arrive in onFieldChange, and each one sets
 * one bit in mDirtyFlags. requestRebind then leads to executeBindings, which takes and clears the
 * bits under the lock and touches only the views whose mask matched. With a null model every view
 * gets a default value. Invalidation, lifecycle, pending checks and each pass are forwarded to the
 * included loading binding.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.consumption.PasswordFormViewModel;
import app.wrapper.WrappedDelegate;
import app.ui.listener.ClickHandler;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class EditFieldBinding extends FieldBindingBase {

    public static final IncludedLayouts INCLUDES;
    /**
     * Created on the first pass that has a model, then reused; only its target is switched to the
     * current model.
     */
    public WrappedDelegate clickHandler;
    public final EditText editText;
    /**
     * Bit 1 means the model was replaced or changed as a whole. Bits 2, 4, 8 and 16 mark
     * properties 131, 12, 13 and 97. Bit 32 means a full refresh.
     */
    public long mDirtyFlags;
    public final TextInputLayout inputLayout;
    public final TextView labelView;
    public final LoadingBinding2 loadingBinding;
    public final Button submitButton;

    static {
        // The layout in slot 0 includes view_loading, whose binding lands in slot 7 of the array
        // that mapBindings returns.
        INCLUDES = new IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[]{"view_loading"},
                new int[]{7}, new int[]{2131558684});
    }

    public EditFieldBinding(final View view) {
        this(null, view, mapBindings(view, 8, INCLUDES, null));
    }

    private EditFieldBinding(final Object o, final View view, final Object[] array) {
        super(1, view, null);
        this.mDirtyFlags = -1L;
        ((FrameLayout) array[0]).setTag((Object) null);
        // Links the included binding back to this one, so its rebind requests go through this
        // binding.
        this.loadingBinding = (LoadingBinding2) array[7];
        if (this.loadingBinding != null) {
            this.loadingBinding.mContainingBinding = this;
        }
        ((LinearLayout) array[1]).setTag((Object) null);
        final Object included = array[6];
        if (included != null) {
            ViewTagHelper.bind((View) included);
        }
        this.labelView = (TextView) array[2];
        this.labelView.setTag((Object) null);
        this.inputLayout = (TextInputLayout) array[3];
        this.inputLayout.setTag((Object) null);
        this.editText = (EditText) array[4];
        this.editText.setTag((Object) null);
        this.submitButton = (Button) array[5];
        this.submitButton.setTag((Object) null);
        this.setRootTag(view);
        // Replaces the initial -1 with the full-refresh bit, so the first executeBindings sets
        // every view.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask in executeBindings, so the next pass rebinds
            // everything.
            this.mDirtyFlags = 32L;
        }
        this.loadingBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Only slot 0 is observed, which is the model registered in setModel; other slots and
        // unknown ids report no change.
        if (n != 0) {
            return false;
        }
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        } else if (n2 == 131) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
        } else if (n2 == 12) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
        } else if (n2 == 13) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
        } else {
            if (n2 != 97) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included loading layout observes with the same lifecycle.
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 236 is accepted. A value of another type throws ClassCastException at
        // the cast.
        if (236 == n) {
            this.setModel((PasswordFormViewModel) o);
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(final PasswordFormViewModel model) {
        // Moves the slot 0 observation to the new model, so its property changes reach
        // onFieldChange. Bit 1 lies in every mask, so all views derived from the model refresh.
        this.updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(236);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Takes a snapshot and clears under the lock, so bits set while views are being updated
        // stay for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PasswordFormViewModel model = this.model;
        int n = 0;
        ClickHandler onClickListener;
        WrappedDelegate textWatcher;
        int safeUnbox;
        boolean submitEnabled;
        int visibility;
        float alpha;
        // 0x3F covers all six bits; when none is set, every value keeps its default.
        if ((mDirtyFlags & 0x3FL) != 0x0L) {
            if ((mDirtyFlags & 0x21L) != 0x0L && model != null) {
                onClickListener = new ClickHandler(2, model);
                textWatcher = this.clickHandler;
                if (textWatcher == null) {
                    textWatcher = new WrappedDelegate(18, false);
                    this.clickHandler = textWatcher;
                }
                textWatcher.target = model;
            } else {
                onClickListener = null;
                textWatcher = null;
            }
            // Example: property 97 sets bit 16. 16 & 0x31 is nonzero, so the progress visibility
            // is read, while 16 & 0x29, 0x25, 0x23 and 0x21 are all zero, so nothing else is
            // recomputed.
            safeUnbox = (mDirtyFlags & 0x31L) != 0x0L && model != null ? model.progressVisibility : 0;
            if ((mDirtyFlags & 0x29L) != 0x0L && model != null) {
                submitEnabled = model.isValid();
            } else {
                submitEnabled = false;
            }
            if ((mDirtyFlags & 0x25L) != 0x0L && model != null) {
                alpha = model.getAlpha();
            } else {
                alpha = 0.0f;
            }
            if ((mDirtyFlags & 0x23L) != 0x0L && model != null) {
                // Label and input are hidden with View.GONE (8) when the user manager reports
                // disabled; otherwise they are visible (0).
                visibility = !model.userManager.isEnabled() ? 8 : n;
            } else {
                visibility = 0;
            }
        } else {
            visibility = 0;
            onClickListener = null;
            textWatcher = null;
            safeUnbox = 0;
            alpha = 0.0f;
            submitEnabled = false;
        }
        if ((mDirtyFlags & 0x31L) != 0x0L) {
            this.loadingBinding.mRoot.setVisibility(safeUnbox);
        }
        if ((mDirtyFlags & 0x23L) != 0x0L) {
            this.labelView.setVisibility(visibility);
            this.inputLayout.setVisibility(visibility);
        }
        if ((mDirtyFlags & 0x21L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.editText, textWatcher, null);
            this.submitButton.setOnClickListener(onClickListener);
        }
        if ((mDirtyFlags & 0x25L) != 0x0L && ViewDataBinding.SDK_INT >= 11) {
            this.submitButton.setAlpha(alpha);
        }
        if ((mDirtyFlags & 0x29L) != 0x0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        this.loadingBinding.executePendingBindings();
    }
}
