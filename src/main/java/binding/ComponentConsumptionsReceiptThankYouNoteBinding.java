/*
 * Binds one string to the title view. setText stores the string and sets bit 0x1, E sets bit 0x2,
 * and z writes the text to the TextView when either bit is set, after clearing all flags. P
 * accepts no variable id, and H reports no field change.
 */
package binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ThankYouNoteBinding;

/** Binding of component_consumptions_receipt_thank_you_note: the receipt's thank-you text. */
public final class ComponentConsumptionsReceiptThankYouNoteBinding extends ThankYouNoteBinding {
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits start set, so the first z call writes the title even before setText has been
     * called.
     */
    public long mDirtyFlags = -1L;

    public ComponentConsumptionsReceiptThankYouNoteBinding(View root, TextView titleView, ConstraintLayout rootLayout, Object bindingComponent) {
        super(root, titleView, rootLayout, null);
    }

    @Override
    public void setText(String value) {
        this.text = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        J();
    }

    @Override
    public boolean D() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void E() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        J();
    }

    @Override
    public boolean P(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean H(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void z() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both the setText bit and the E bit; for example, flags of 0x2 left by E
        // alone still rewrite the title.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
    }
}
