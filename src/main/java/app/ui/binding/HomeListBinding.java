/*
 * Binds a list screen's view model to its views: a list, an animation, a content group, a floating
 * button, a retry button and an included loading layout. Changes arrive through H, which maps each
 * watched property id of the view model to one bit of mDirtyFlags, and through setData and E,
 * which set bits that every update mask includes. z then takes and clears the flags under the
 * object's lock and updates only the views whose mask overlaps them. The included loading binding
 * is given the same lifecycle owner, is checked by D and is reset by E along with this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.coupon.barcode.ClickDispatcher;
import app.nif.NifListViewModel;
import views.ViewTagHelper;

public final class HomeListBinding extends RecyclerLottieBinding2
{
    /**
     * Sized for the ten view slots the constructor reads; the static block registers the loading
     * include at slot 7.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(10);
    /**
     * Maps two layout view ids to slots 8 and 9, which the constructor reads as the list and a
     * text view.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    public final Group itemGroup;
    public final FloatingActionButton fab;
    public final Button retryButton;
    public final LoadingBinding2 loadingBinding;
    /**
     * Bit 0x1 is set by a new view model or a change to property 0, bits 0x2 to 0x20 by properties
     * 47, 3, 135, 2 and 97 in that order, and 0x40 by E.
     */
    public long mDirtyFlags;
    
    public HomeListBinding(final View view) {
        // Passes the root, the slot count 10 and both static tables to ViewDataBinding.G, then
        // hands the returned array to the private constructor.
        this(view, ViewDataBinding.G(view, 10, HomeListBinding.INCLUDES, HomeListBinding.VIEW_ID_MAP));
    }
    
    private HomeListBinding(final View view, final Object[] array) {
        super(null, view, (RecyclerView)array[8], (LottieAnimationView)array[4]);
        this.mDirtyFlags = -1L;
        final TextView textView = (TextView)array[9];
        this.lottieView.setTag((Object)null);
        ((FrameLayout)array[0]).setTag((Object)null);
        this.loadingBinding = (LoadingBinding2)array[7];
        if (this.loadingBinding != null) {
            this.loadingBinding.mContainingBinding = this;
        }
        ((LinearLayout)array[1]).setTag((Object)null);
        final Object o = array[6];
        if (o != null) {
            ViewTagHelper.bind((View)o);
        }
        this.itemGroup = (Group)array[2];
        this.itemGroup.setTag((Object)null);
        this.fab = (FloatingActionButton)array[3];
        this.fab.setTag((Object)null);
        this.retryButton = (Button)array[5];
        this.retryButton.setTag((Object)null);
        this.O(view);
        // E calls into loadingBinding, so it has to run after that field is assigned.
        this.E();
    }
    
    @Override
    public boolean D() {
        // Pending work either in this binding or in the included loading layout counts as dirty.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loadingBinding.D()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void E() {
        synchronized (this) {
            // Replaces the flags rather than adding to them; 0x40 is contained in every mask used
            // by z, so the next pass refreshes all views.
            this.mDirtyFlags = 64L;
        }
        this.loadingBinding.E();
        this.J();
    }
    
    @Override
    public boolean H(final int n, final int n2, final Object o) {
        // Only slot 0, holding the NifListViewModel, is handled; property ids other than the six
        // below leave the flags alone and return false.
        if (n != 0) {
            return false;
        }
        final NifListViewModel nifListViewModel = (NifListViewModel)o;
        // Each property id sets its own bit; for example id 3 sets 0x4, which in z overlaps only
        // mask 0x45 and so refreshes just the floating button's visibility.
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (n2 == 47) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (n2 == 3) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (n2 == 135) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (n2 == 2) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (n2 == 97) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void N(final LifecycleOwner owner) {
        super.N(owner);
        this.loadingBinding.N(owner);
    }
    
    @Override
    public boolean P(final int n, final Object data) {
        boolean b2 = true;
        // 236 is the only variable id this binding accepts.
        if (236 == n) {
            this.setData((NifListViewModel)data);
        }
        else {
            b2 = false;
        }
        return b2;
    }
    
    @Override
    public void setData(final NifListViewModel data) {
        // Bit 0x1 is part of every mask in z, so a new view model refreshes all six bound views.
        this.R(0, data);
        this.data = data;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(236);
        this.J();
    }
    
    @Override
    public void z() {
        long flag;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final NifListViewModel data = this.data;
        int fabVisibility;
        int progressVisibility;
        int groupVisibility;
        int retryVisibility;
        boolean contentVisible;
        ClickDispatcher clickDispatcher;
        // Each dirty-flag mask selects the bindings that need refreshing
        if ((flag & 0x7FL) != 0L) {
            retryVisibility = 8;
            // 8 hides the button when the list is empty; with items present, or with no view
            // model, it stays 0 and visible.
            fabVisibility = ((flag & 0x45L) != 0L && data != null && data.items.isEmpty()) ? 8 : 0;
            progressVisibility = ((flag & 0x61L) != 0L && data != null) ? data.progressVisibility : 0;
            if ((flag & 0x41L) != 0L && data != null) {
                clickDispatcher = new ClickDispatcher(2, data);
            }
            else {
                clickDispatcher = null;
            }
            groupVisibility = ((flag & 0x43L) != 0L && data != null) ? data.contentVisibility : 0;
            // Retry ends up visible (0) when the list is empty or when there is no view model; a
            // non-empty list keeps the 8 set above.
            if ((flag & 0x51L) != 0L && data != null) {
                if (data.items.isEmpty()) {
                    retryVisibility = 0;
                }
            }
            else {
                retryVisibility = 0;
            }
            if ((flag & 0x49L) != 0L && data != null) {
                contentVisible = data.isContentVisible();
            }
            else {
                contentVisible = false;
            }
        }
        else {
            clickDispatcher = null;
            fabVisibility = 0;
            progressVisibility = 0;
            contentVisible = false;
            groupVisibility = 0;
            retryVisibility = 0;
        }
        if ((flag & 0x49L) != 0x0L) {
            BindingAdapters.bindAnimation(this.lottieView, null, contentVisible);
        }
        if ((flag & 0x61L) != 0x0L) {
            this.loadingBinding.loadingView.setVisibility(progressVisibility);
        }
        if ((flag & 0x43L) != 0x0L) {
            this.itemGroup.setVisibility(groupVisibility);
        }
        // One dispatcher, built with index 2 and the view model, serves both the floating button
        // and the retry button.
        if ((flag & 0x41L) != 0x0L) {
            this.fab.setOnClickListener(clickDispatcher);
            this.retryButton.setOnClickListener(clickDispatcher);
        }
        if ((flag & 0x45L) != 0x0L) {
            this.fab.setVisibility(fabVisibility);
        }
        if ((flag & 0x51L) != 0x0L) {
            this.retryButton.setVisibility(retryVisibility);
        }
        // Called on every pass, whatever flags were taken, after this binding's own views are set.
        this.loadingBinding.A();
    }
    
    static {
        // Registers the view_loading layout as the include at slot 7 under the root at index 0.
        INCLUDES.setIncludes(0, new String[] { "view_loading" }, new int[] { 7 }, new int[] { 2131558684 });
        VIEW_ID_MAP = new SparseIntArray();
        HomeListBinding.VIEW_ID_MAP.put(2131361916, 8);
        HomeListBinding.VIEW_ID_MAP.put(2131362118, 9);
    }
}
