/*
 * Binds a NifPickerViewModel to a row holding a list, a Lottie animation, a visibility group and
 * an action button. setViewState registers the model in observer slot 0 and marks it dirty. H
 * turns each property change reported for that slot into its own dirty bit. executeBindings takes
 * and clears the bits under the lock, then refreshes only the views whose masks match. The
 * constructor calls invalidateAll, so the first pass binds everything.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.barcode.ClickDispatcher;
import app.nif.NifPickerViewModel;
import prio.app.R;

import com.airbnb.lottie.LottieAnimationView;

// View UI holder which bundles and handles view rendering of a view item.

public final class FilterItemBinding3 extends RecyclerAnimationBinding {

    /**
     * Maps three layout view ids to slots 4, 5 and 6 of the seven-slot bindings array; the
     * constructor then reads slots 0 to 4 from that array by index.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();


    static {
        viewIndexMap.put(R.id.debitsList, 4);
        viewIndexMap.put(R.id.action_button, 5);
        viewIndexMap.put(R.id.debitsAnimation, 6);
    }
    public final Button actionButton;
    public final Group visibilityGroup;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x10. The bits
     * are 0x1 for a new model or a whole-model change, 0x2 for field 47, 0x4 for field 135, 0x8
     * for field 177 and 0x10 for a full refresh.
     */
    public long dirtyFlags = -1L;

    public FilterItemBinding3(View root) {
        this(root, ViewDataBinding.G(root, 7, null, viewIndexMap));
    }

    private FilterItemBinding3(View root, Object[] bindings) {
        super(null, root,
                ((RecyclerView) bindings[4]),
                ((LottieAnimationView) bindings[2])
        );
        Object debitsList = bindings[4];
        if (debitsList != null) {
            ViewTagHelper.ensureTag((View) debitsList);
        }
        this.animationView.setTag(null);
        var parentView = (ConstraintLayout) bindings[0];
        parentView.setTag(null);
        visibilityGroup = (Group) bindings[1];
        this.visibilityGroup.setTag(null);
        actionButton = (Button) bindings[3];
        this.actionButton.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set, but every mask in executeBindings includes 0x10,
            // so all views are rebound.
            dirtyFlags = 0b10000L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean executed = true;
        if (236 == variableId) {
            setViewState((NifPickerViewModel) value);
        } else {
            executed = false;
        }
        return executed;
    }

    @Override
    public final void setViewState(NifPickerViewModel newState) {
        // Slot 0 must match the bindingId that H checks, or property changes of this model would
        // not reach the dirty flags.
        updateRegistration(0, newState);
        this.viewState = newState;
        synchronized (this) {
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public final boolean H(int bindingId, int actualId, Object object) {
        boolean listening = false;
        if (bindingId == 0) {
            listening = true;
            // Field id 0 sets the same bit as a new model, and 0x1 is part of every mask, so every
            // view refreshes.
            if (actualId == 0) {
                synchronized (FilterItemBinding3.this) {
                    dirtyFlags |= 0b1L;
                }
                return listening;
            }
            if (actualId == 47) {
                synchronized (FilterItemBinding3.this) {
                    dirtyFlags |= 0x2L;
                }
                return listening;
            }
            if (actualId == 135) {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return listening;
            }
            if (actualId == 177) {
                synchronized (FilterItemBinding3.this) {
                    dirtyFlags |= 0x8L;
                }
                return listening;
            }
        }
        // Any other slot or field id returns false and leaves the flags untouched.
        return false;
    }

    @Override
    public final void executeBindings() {
        long executed = 0;
        synchronized (this) {
            executed = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        NifPickerViewModel pickerViewModel = viewState;

        // apply ui element state
        int groupVisibility = 0;
        boolean show = false;
        ClickDispatcher clickDispatcher = null;
        String label = null;

        // calculate outcome if view data is available
        if ((executed & 0x1fL) != 0) {
            // check for dynamic label
            if ((executed & 0x19L) != 0 && pickerViewModel != null) {
                // compute display label
                int resString = pickerViewModel.emptyVisible ? 2131886190 : 2131886227;
                // Mask 0x19 holds bits 0x1, 0x8 and 0x10, so among property changes only field 177
                // updates the label. emptyVisible picks one of two string resources.
                label = pickerViewModel.resourceProvider.getString(resString);
            }
            // check for state view visibility
            if ((executed & 0x13L) != 0 && pickerViewModel != null) {
                // Mask 0x13 ties the group visibility to field 47.
                groupVisibility = pickerViewModel.contentVisibility;
            }
            // check for animation visibility
            if ((executed & 0x15L) != 0 && pickerViewModel != null) {
                // Mask 0x15 ties the animation to field 135. For example, a change of field 135
                // sets 0x4, and only this branch and the animation update below match it.
                show = pickerViewModel.isContentVisible();
            }
            if ((executed & 0x11L) != 0) {
                // A new dispatcher is built only on a new model or a full refresh. With no model
                // it is null, so the button loses its listener.
                clickDispatcher = pickerViewModel != null ? new ClickDispatcher(1, pickerViewModel) : null;
            }
        }

        if ((executed & 0x15L) != 0) {
            // With no model, show stays false and false is passed.
            BindingAdapters.setAnimationVisible(animationView, null, show);
        }

        // apply state visibility changes
        if ((executed & 0b10011L) != 0) {
            // With a null model, groupVisibility stays 0, which makes the group visible.
            visibilityGroup.setVisibility(groupVisibility);
        }
        // apply ui label meta
        if ((executed & 0x19L) != 0) {
            TextViewBindingAdapter.setText(actionButton, label);
        }
        // apply click handler
        if ((executed & 0x11L) != 0) {
            actionButton.setOnClickListener(clickDispatcher);
        }
    }
}
