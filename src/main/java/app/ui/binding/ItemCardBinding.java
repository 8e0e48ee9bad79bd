/*
 * Puts one click handler, built from a ScreenViewModel, on both the card's action button and its
 * image view. setSettings stores the model, sets bit 0x1 and notifies id 236, and E sets 0x2. z
 * snapshots and clears the flags, and when either bit is set it gives both views the same
 * ClickDispatcher. When settings is null it gives them null, which removes their listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.coupon.barcode.ClickDispatcher;
import app.map.ScreenViewModel;

public final class ItemCardBinding extends SettingsButtonBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final ImageView imageView;
    
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362170, 3);
        viewIdMap.put(2131362229, 4);
    }
    
    public ItemCardBinding(final View view) {
        this(view, ViewDataBinding.G(view, 5, null, viewIdMap));
    }

    private ItemCardBinding(View view, Object[] bindings) {
        super(null, view, (Button)bindings[2]);
        final Button button = (Button)bindings[2];
        final ImageView iconView = (ImageView)bindings[3];
        final TextView labelView = (TextView)bindings[4];
        // Setting -1 marks every bit until E at the end of the constructor replaces it with 0x2.
        this.dirtyFlags = -1L;
        this.actionButton.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        (this.imageView = (ImageView)bindings[1]).setTag((Object)null);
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
        // Only field id 0, the one setSettings passes to R, is handled. Change code 0 sets the
        // settings bit and returns true, and any other code returns false.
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
            this.setSettings((ScreenViewModel)o);
            return true;
        }
        return false;
    }
    
    @Override
    public final void setSettings(final ScreenViewModel settings) {
        this.R(0, settings);
        this.settings = settings;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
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
        final ScreenViewModel settings = this.settings;
        View.OnClickListener onClickListener = null;
        if ((dirtyFlags & 0x3L) != 0x0L && settings != null) {
            // One dispatcher instance goes to both views, and a new one is built on every pass
            // where either bit is set.
            onClickListener = (View.OnClickListener)new ClickDispatcher(21, settings);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.actionButton.setOnClickListener((View.OnClickListener)onClickListener);
            this.imageView.setOnClickListener((View.OnClickListener)onClickListener);
        }
    }
}
