/*
 * Binds one PaymentMethod to the three row views inherited from PaymentMethodBinding2. setVariable
 * stores the method and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings clears
 * both bits and, when either was set, writes the masked number, icon and type label. H returns
 * false for every change report, so only these calls mark anything dirty.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import prio.app.domain.models.PaymentMethod;

public final class PaymentMethodItemBinding3 extends PaymentMethodBinding2 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so nothing is pending until a
     * method is set or invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(2131362394, 4);
        viewsWithIds.put(2131362390, 5);
        viewsWithIds.put(2131362093, 6);
        viewsWithIds.put(2131362211, 7);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 71 is accepted. The value must be a PaymentMethod or null, or the cast
        // throws.
        if (71 == variableId) {
            paymentMethod = (PaymentMethod) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(71);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PaymentMethod method = paymentMethod;
        long changed = flags & 3L;
        String maskedNumberOrPhone;
        int typeLabelResId;
        int iconResId;
        // With a null method the text falls back to null, and the icon and label ids fall back to
        // 0.
        if (changed != 0L && method != null) {
            maskedNumberOrPhone = method.getMaskedNumberOrPhone();
            typeLabelResId = method.getTypeLabelResId();
            iconResId = method.getIconResId();
        } else {
            typeLabelResId = 0;
            maskedNumberOrPhone = null;
            iconResId = 0;
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(maskedNumberText, maskedNumberOrPhone);
            BindingAdapters.setImage(iconImage, iconResId, null, null, 0, null, null, null);
            // A type label of 0 skips setText, so the row keeps its previous label. For example,
            // after switching from a labelled method to null, the number text is cleared but the
            // old label stays.
            if (typeLabelResId != 0) {
                typeLabelText.setText(typeLabelResId);
            }
        }
    }

    public PaymentMethodItemBinding3(DataBindingComponent bindingComponent, View view, TextView maskedNumberText, ImageView iconImage, TextView typeLabelText) {
        super(bindingComponent, view, maskedNumberText, iconImage, typeLabelText);
    }
}
