/*
 * Data binding for the consents screen. It binds no variables of its own and only keeps the
 * included loading layout in step, forwarding pending checks, invalidation, the lifecycle owner
 * and execution to includedLayout. One dirty flag records whether this binding itself awaits a
 * rebind.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.binding.ListScreenBinding;
import app.ui.binding.LoadingBinding2;

import prio.app.R;

/**
 * Binding of activity_consents: the consents list with its title, action button, app bar and the
 * loading layout included at index 3. The screen sets every view itself, so no variable is bound.
 */
public final class ActivityConsentsBinding extends ListScreenBinding {
    /**
     * Declares one include, view_loading, inside the view at binding index 0 and held at binding
     * index 3; IncludedLayouts(8) sizes the table for eight bound views.
     */
    public static final IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"view_loading"}, new int[]{3}, new int[]{R.layout.view_loading});
    }

    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * clears the flag.
     */
    public long mDirtyFlags = -1L;

    public ActivityConsentsBinding(Object bindingComponent, View root, Button button, TextView text, RecyclerView list, LoadingBinding2 included, AppBarLayout appBar) {
        super(null, root, button, text, list, included, appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is clear; the include then decides, and a null
        // include means nothing is pending.
        return includedLayout != null && includedLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        if (includedLayout != null) {
            includedLayout.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (includedLayout != null) {
            includedLayout.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because this layout has no views of its own to write; the
            // include runs its own pending bindings next.
            mDirtyFlags = 0;
        }
        if (includedLayout != null) {
            includedLayout.executePendingBindings();
        }
    }
}
