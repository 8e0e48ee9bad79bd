/*
 * Pushes a title string into the grid's title text view. setTitle stores the value and sets bit
 * 0x1 in dirtyFlags, and E resets the flags to 0x2. z takes and clears the flags under the
 * object's lock, then writes title to titleView when either bit (mask 0x3) is set. D reports
 * whether any flag is pending, P routes variable id 5 to setTitle, and H always returns false
 * because nothing is observed.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ImageGridBinding extends ImageGridBaseBinding {
    public static final SparseIntArray viewIdMap2;
    /**
     * Bit 0x1 marks a new title and bit 0x2 is the full-refresh bit E sets; zero means z has
     * nothing to write.
     */
    public long dirtyFlags;
    
    static {
        viewIdMap2 = new SparseIntArray();
        ImageGridBinding.viewIdMap2.put(2131362867, 2);
        ImageGridBinding.viewIdMap2.put(2131362868, 3);
        ImageGridBinding.viewIdMap2.put(2131362870, 4);
        ImageGridBinding.viewIdMap2.put(2131362869, 5);
    }
    
    public ImageGridBinding(final DataBindingComponent dataBindingComponent, final View view, final ImageView imageView, final ImageView imageView2, final ImageView imageView3, final ImageView imageView4, final TextView textView) {
        super(dataBindingComponent, view, imageView, imageView2, imageView3, imageView4, textView);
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
        return false;
    }
    
    @Override
    public final boolean P(final int n, final Object o) {
        if (5 == n) {
            this.setTitle((String)o);
            return true;
        }
        return false;
    }
    
    @Override
    public final void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(5);
        this.J();
    }
    
    @Override
    public final void z() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock means a setTitle that runs while z is writing
            // re-marks the flags for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String title = this.title;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
