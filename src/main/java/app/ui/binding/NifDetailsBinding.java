/*
 * Shows one NifEntry in three text views: P stores an entry given under variable id 71 and marks
 * bit 0x1, E marks bit 0x2, and z, when either bit is set, copies the holder name, number and
 * car-plate label into title, subtitle and value. H always returns false, since no observable
 * field is tracked.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import prio.app.R;
import prio.app.domain.models.NifEntry;

public final class NifDetailsBinding extends NifEntryItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
    }

    public long mDirtyFlags;

    public NifDetailsBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            TextView card0, TextView card1, TextView card2
    ) {
        super(
                bindingComponent, root,
                card0, card1, card2
        );
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void E() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }

        J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object obj) {
        boolean changed = false;

        return changed;
    }

    @Override
    public final boolean P(int contextVariableId, Object rawValue) {
        boolean changed = true;

        // Any other id returns false and leaves mEntry untouched; setting the same entry again
        // still marks bit 0x1.
        if (71 == contextVariableId) {
            this.mEntry = (NifEntry) rawValue;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(71);
            J();
            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    @Override
    public final void z() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock, so a P call that lands during the view writes
            // leaves its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NifEntry nifEntry = this.mEntry;

        String entryHolderCarPlateLabel = null;
        String entryHolderName = null;
        String entryNumber = null;

        // Mask 0x3 covers both the entry bit and E's bit. A null entry leaves all three strings
        // null, so the texts are set to null rather than kept.
        boolean dirtyFlagsAny = (dirtyFlags & 0x3) != 0L;
        if (dirtyFlagsAny) {
            if (nifEntry != null) {
                entryHolderCarPlateLabel = nifEntry.getHolderCarPlateLabel();
                entryHolderName = nifEntry.getHolderName();
                entryNumber = nifEntry.getNumber();
            }
        }

        if (dirtyFlagsAny) {
            TextViewBindingAdapter.setText(this.title, entryHolderName);
            TextViewBindingAdapter.setText(this.subtitle, entryNumber);
            TextViewBindingAdapter.setText(this.value, entryHolderCarPlateLabel);
        }
    }

}
