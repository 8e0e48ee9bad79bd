/*
 * Builds the recycler layout binding. The constructor passes the view in slot 1 up as recyclerView
 * and clears the root's tag. E sets bit 0x2, and H sets 0x1 for change code 0 on field 0. z only
 * resets dirtyFlags and writes no view, so D turns false after each pass until E or H marks a bit
 * again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.map.stations.MapFilterViewModel;

public final class RecyclerLayoutBinding extends RecyclerViewBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    
    static {
        (viewIdMap = new SparseIntArray()).put(2131362370, 1);
    }
    
    public RecyclerLayoutBinding(final View view) {
        this(view, ViewDataBinding.G(view, 2, null, RecyclerLayoutBinding.viewIdMap));
    }

    private RecyclerLayoutBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView)bindings[1]);

        // Setting -1 marks every bit until E at the end of the constructor replaces it with 0x2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.O(view);
        this.E();
    }
    
    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public final void E() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.J();
    }
    
    @Override
    public final boolean H(final int n, final int n2, final Object o) {
        // Any field id other than 0 returns false; for field 0, any change code other than 0 also
        // returns false with no bit set.
        if (n != 0) {
            return false;
        }
        final boolean b = false;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        return b;
    }
    
    @Override
    public final boolean P(final int n, final Object o) {
        if (236 == n) {
            final MapFilterViewModel mapFilterViewModel = (MapFilterViewModel)o;
            return true;
        }
        return false;
    }
    
    @Override
    public final void z() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
