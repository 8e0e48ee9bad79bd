/*
 * Binds a ButtonViewModel to one button: the model is turned into a ClickDispatcher on the action
 * button. Dirty state is a long bit mask guarded by synchronized blocks. Bit 1 means the model
 * changed, from setViewModel or a whole-object notification in H. Bit 2 means a full rebind, set
 * by E. z reads and clears the mask in one step before it touches the view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import buttons.ButtonViewModel;
import app.coupon.barcode.ClickDispatcher;

public final class ButtonItemBinding extends ButtonBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;


    public ButtonItemBinding(DataBindingComponent bindingComponent, View root, Button actionButton) {
        super(bindingComponent, root, actionButton);
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void E() {
        synchronized (this) {
            // E assigns rather than ORs, so any pending bit 1 is replaced; bit 2 still falls
            // inside z's mask 3, so a full rebind reattaches the listener.
            this.dirtyFlags = 2L;
        }

        this.J();
    }

    @Override
    public final boolean H(int fieldId, int fieldSubId, Object value) {
        boolean changed = false;
        // Only field 0, the observed view model, is handled; notifications for any other field
        // report no change.
        if (fieldId != 0) {
            return false;
        }
        ButtonViewModel viewModel = (ButtonViewModel) value;
        // Only sub-id 0, a whole-object change, sets bit 1; any other sub-id returns false and
        // leaves the mask alone.
        if (fieldSubId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final boolean P(int variableId, Object value) {
        boolean handled = true;
        // Variable id 236 is the only one accepted; every other id returns false without touching
        // the binding.
        if (236 == variableId) {
            ButtonViewModel viewModel = (ButtonViewModel) value;
            this.setViewModel(viewModel);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setViewModel(ButtonViewModel viewModel) {
        this.R(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(236);
        this.J();
    }

    @Override
    public final void z() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ButtonViewModel viewModel = this.viewModel;
        ClickDispatcher clickListener = null;
        // With a null model the listener stays null, and the call below sets a null listener on
        // the button in place of any earlier one.
        if ((3L & dirtyFlags) != 0L && viewModel != null) {
            // A new listener is built on each pass that sees bit 1 or 2, so it always wraps the
            // model current at that pass.
            clickListener = new ClickDispatcher(4, viewModel);
        }

        if ((3L & dirtyFlags) != 0L) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }

    static {
        // Maps layout view ids to slots 2 through 7 of the layout's view array.
        viewIds.put(2131362393, 2);
        viewIds.put(2131362391, 3);
        viewIds.put(2131362171, 4);
        viewIds.put(2131362794, 5);
        viewIds.put(2131362790, 6);
        viewIds.put(2131362742, 7);
    }
}
