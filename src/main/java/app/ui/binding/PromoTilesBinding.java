/*
 * Binds a PaymentMethodWarningViewModel, set as item, to two buttons, giving each a
 * PromoTileClickListener built from the item with index 0 or 1. Bit 1 marks an item change, from
 * setItem or a whole-object notification in H. Bit 2 marks a full rebind from E. z clears the mask
 * and, when either bit is set, replaces both listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import warningmodels.PaymentMethodWarningViewModel;
import promo.PromoTileClickListener;

public final class PromoTilesBinding extends TwoButtonsBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    private PromoTilesBinding(View root, Object[] data) {
        // The first button comes from slot 2 and the second from slot 1 of the view array.
        super(null, root, (Button) data[2], (Button) data[1]);
        this.dirtyFlags = -1L;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((ConstraintLayout) data[0]).setTag(null);
        this.O(root);
        this.E();
    }

    public PromoTilesBinding(View root) {
        // Six view slots with no included layouts.
        this(root, ViewDataBinding.G(root, 6, (IncludedLayouts) null, viewIds));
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
            // E assigns 2, inside z's mask 3, so a full rebind always resets both listeners.
            this.dirtyFlags = 2L;
        }

        this.J();
    }

    @Override
    public final boolean H(int fieldId, int fieldSubId, Object value) {
        // Only field 0, the observed item, is handled; other fields report no change.
        if (fieldId != 0) {
            return false;
        }
        PaymentMethodWarningViewModel viewModel = (PaymentMethodWarningViewModel) value;
        boolean changed = false;
        // Only sub-id 0 sets bit 1; property-specific notifications return false.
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
        // Variable id 236 is the only one accepted; any other id returns false.
        if (236 == variableId) {
            PaymentMethodWarningViewModel item = (PaymentMethodWarningViewModel) value;
            this.setItem(item);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setItem(PaymentMethodWarningViewModel item) {
        this.R(0, item);
        this.item = item;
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

        PaymentMethodWarningViewModel item = this.item;
        PromoTileClickListener firstClickListener = null;
        PromoTileClickListener secondClickListener = null;
        // With a null item both listeners stay null, and both buttons get a null listener in place
        // of any earlier one.
        if ((3L & dirtyFlags) != 0L) {
            if (item != null) {
                firstClickListener = new PromoTileClickListener(item, 0);
                secondClickListener = new PromoTileClickListener(item, 1);
            }

            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
        }
    }

    static {
        // Slots 3 to 5 hold views found by id; the constructor reads none of them.
        viewIds.put(2131362170, 3);
        viewIds.put(2131362229, 4);
        viewIds.put(2131362834, 5);
    }
}
