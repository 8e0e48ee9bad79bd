/*
 * Shows one NifEntry's holder name, number and car plate label in three TextViews. setEntry stores
 * the entry and sets bit 0x1, and P routes variable id 71 to it. z clears the flags and copies the
 * three strings when bit 0x1 or the initial bit 0x2 is set.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import prio.app.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import prio.app.domain.models.NifEntry;

public final class NifEntryBinding extends BaseNifEntryBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.plate_holder_label, 4);
    }

    public NifEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CheckBox checkBox, TextView holderName,
            TextView number, TextView carPlateLabel) {
        // Unlike the other bindings here, the constructor takes ready views and does not call E.
        super(bindingComponent, root, checkBox, holderName, number, carPlateLabel);
    }

    @Override
    public final void E() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        J();
    }

    /**
     * mDirtyFlags has no initializer, so it starts at 0, and D stays false until E or setEntry
     * sets a bit.
     */
    @Override
    public final boolean D() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean P(int variableId, Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setEntry((NifEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setEntry(NifEntry Entry) {
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        J();
    }

    /**
     * No observable fields are registered, so field changes never mark this binding dirty.
     */
    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void z() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entryHolderCarPlateLabel = null;
        NifEntry entry = mEntry;
        String entryHolderName = null;
        String entryNumber = null;

        // With a null entry the three strings stay null but are still written, which sets null
        // text on all three views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (entry != null) {
                    // read entry.holderCarPlateLabel
                    entryHolderCarPlateLabel = entry.getHolderCarPlateLabel();
                    // read entry.holderName
                    entryHolderName = entry.getHolderName();
                    // read entry.number
                    entryNumber = entry.getNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mHolderName, entryHolderName);
            TextViewBindingAdapter.setText(this.mNumber, entryNumber);
            TextViewBindingAdapter.setText(this.mCarPlateLabel, entryHolderCarPlateLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): null
    flag mapping end*/
}
