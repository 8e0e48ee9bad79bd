/*
 * Shows one string in titleView: setText, or P with variable id 36, stores the text and sets bit
 * 0x1, E sets bit 0x2, and z copies the text to the view when either bit is set. No observed
 * fields exist, so H returns false for every input.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import prio.app.R;

public final class TitleBinding extends ThankYouNoteBinding {

    /**
     * Starts at 0 and the constructor does not call E, so D reports no pending work until setText
     * or E sets a bit.
     */
    public long dirtyFlags;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.root_layout, 2);
    }

    public TitleBinding(View root, TextView titleView, ConstraintLayout rootLayout, androidx.databinding.DataBindingComponent bindingComponent) {
        super(root, titleView, rootLayout, bindingComponent);
    }

    @Override
    public final boolean D() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void E() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final boolean P(int variableId, Object value) {
        boolean variableSet = true;
        // Any other id returns false; a non-String value throws ClassCastException at the cast.
        if (36 == variableId) {
            setText((String) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        J();
    }

    @Override
    public final void z() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.text;

        // 0x3 covers both the text bit and E's full-refresh bit; a null text is passed to
        // TextViewBindingAdapter.setText unchanged.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
    }
}
