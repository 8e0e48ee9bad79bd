/*
 * Settings binding with no binding expressions: the constructor passes every view to
 * SettingsBinding2, and the overrides either keep the dirty-flag bookkeeping or report that
 * nothing was handled. invalidateAll sets the single flag and requests a rebind, and
 * executeBindings only clears it, so hasPendingBindings is true from invalidateAll until the next
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class SettingsLayoutBinding extends SettingsBinding2 {

    /**
     * Maps 18 view resource ids to binding indices 2 to 19; the static block fills it once, when
     * the class loads.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Only the value 1 from invalidateAll or 0 after executeBindings is ever stored here.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(2131362063, 2);
        viewsWithIds.put(2131362064, 3);
        viewsWithIds.put(2131362066, 4);
        viewsWithIds.put(2131362065, 5);
        viewsWithIds.put(2131362067, 6);
        viewsWithIds.put(2131362068, 7);
        viewsWithIds.put(2131362069, 8);
        viewsWithIds.put(2131362070, 9);
        viewsWithIds.put(2131362071, 10);
        viewsWithIds.put(2131362076, 11);
        viewsWithIds.put(2131362075, 12);
        viewsWithIds.put(2131362080, 13);
        viewsWithIds.put(2131362079, 14);
        viewsWithIds.put(2131362073, 15);
        viewsWithIds.put(2131362078, 16);
        viewsWithIds.put(2131362077, 17);
        viewsWithIds.put(2131362074, 18);
        viewsWithIds.put(2131362072, 19);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so every change report is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    /**
     * All views go straight to SettingsBinding2; this class keeps no view fields of its own.
     */
    public SettingsLayoutBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, SwitchCompat switchCompat, TextView textView, ConstraintLayout constraintLayout3, SeekBar seekBar, SwitchCompat switchCompat2) {
        super(dataBindingComponent, view, constraintLayout, constraintLayout2, switchCompat, textView, constraintLayout3, seekBar, switchCompat2);
    }
}
