/*
 * Binds a FenroTorSupplyViewModel to a dialog-style layout with an animation, a title, two
 * buttons, two clickable text views, a container and an included loading layout. Slot 0 is the
 * view model's title LiveData and slot 1 the view model itself; H turns a title change into bit
 * 0x1 and view-model property changes into bits 0x2 to 0x10, while E sets 0x20. z takes and clears
 * the flags, recomputes the values whose masks overlap them, applies each to its views, then calls
 * A on the included loading binding.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.presentation.home.SupplyClickListener;
import app.presentation.home.FenroTorSupplyViewModel;

public class PromotionLoadingBinding extends AnimatedDialogBinding
{
    /**
     * Sized for the nineteen view slots the constructor reads; the static block registers the
     * loading include at slot 8.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(19);
    /**
     * Maps ten layout view ids to slots 9 to 18.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    public final ConstraintLayout container;
    public final LoadingBinding2 loadingBinding;
    /**
     * 0x1 is the title LiveData, 0x2 a new view model or property 0, 0x4, 0x8 and 0x10 properties
     * 136, 238 and 97, and 0x20 a full rebind.
     */
    public long mDirtyFlags;
    
    public PromotionLoadingBinding(final View view) {
        this(view, ViewDataBinding.G(view, 19, PromotionLoadingBinding.INCLUDES, PromotionLoadingBinding.VIEW_ID_MAP));
    }
    
    private PromotionLoadingBinding(final View view, final Object[] array) {
        // Slots 1, 2, 3, 4, 6 and 7 go to AnimatedDialogBinding; slot 5 becomes the container and
        // slot 8 the loading include.
        super(null, view, (LottieAnimationView)array[1], (TextView)array[6], (Button)array[4], (Button)array[7], (TextView)array[3], (TextView)array[2]);
        this.mDirtyFlags = -1L;
        final TextView textView = (TextView)array[13];
        final TextView textView2 = (TextView)array[11];
        final Guideline guideline = (Guideline)array[10];
        final LinearLayout linearLayout = (LinearLayout)array[12];
        final TextView textView3 = (TextView)array[18];
        final Guideline guideline2 = (Guideline)array[9];
        final Guideline guideline3 = (Guideline)array[15];
        final LinearLayout linearLayout2 = (LinearLayout)array[17];
        final Guideline guideline4 = (Guideline)array[14];
        final ImageView imageView = (ImageView)array[16];
        this.animationView.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.primaryButton.setTag((Object)null);
        this.secondaryButton.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.footerView.setTag((Object)null);
        ((FrameLayout)array[0]).setTag((Object)null);
        this.loadingBinding = (LoadingBinding2)array[8];
        if (this.loadingBinding != null) {
            this.loadingBinding.mContainingBinding = this;
        }
        (this.container = (ConstraintLayout)array[5]).setTag((Object)null);
        this.O(view);
        // E calls into loadingBinding, so it runs only after that field is assigned.
        this.E();
    }
    
    @Override
    public boolean D() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included loading layout counts as pending work for this binding too.
        if (this.loadingBinding.D()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void E() {
        synchronized (this) {
            // 32 is 0x20, a bit contained in every mask of z.
            this.mDirtyFlags = 32L;
        }
        this.loadingBinding.E();
        this.J();
    }
    
    @Override
    public boolean H(final int n, final int n2, final Object o) {
        // Slot 1 is the view model, where ids 0, 136, 238 and 97 each set their own bit and any
        // other id returns false; slot 0, the title LiveData, goes to onLoadingChanged.
        if (n != 0) {
            if (n != 1) {
                return false;
            }
            final FenroTorSupplyViewModel data = (FenroTorSupplyViewModel)o;
            if (n2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            if (n2 == 136) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    return true;
                }
            }
            if (n2 == 238) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                    return true;
                }
            }
            if (n2 == 97) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                    return true;
                }
            }
        }
        else {
            final LiveData liveData = (LiveData)o;
            return this.onLoadingChanged(n2);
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
        if (236 == n) {
            this.setData((FenroTorSupplyViewModel)data);
        }
        else {
            b2 = false;
        }
        return b2;
    }
    
    @Override
    public void setData(final FenroTorSupplyViewModel data) {
        // R gets slot 1, the same slot H treats as the view model; bit 0x2 is in every mask, so
        // all bound views refresh.
        this.R(1, data);
        this.data = data;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(236);
        this.J();
    }
    
    /**
     * Sets bit 0x1, the bit z uses for the title LiveData in slot 0, and only for property id 0.
     */
    public boolean onLoadingChanged(final int n) {
        boolean b2 = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        }
        else {
            b2 = false;
        }
        return b2;
    }
    
    @Override
    public void z() {
        long mDirtyFlags;
        synchronized (this) {
            // Taking and clearing under the lock keeps changes that arrive during the pass for the
            // next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FenroTorSupplyViewModel data = this.data;
        SupplyClickListener supplyClickListener;
        SupplyClickListener supplyClickListener2;
        SupplyClickListener supplyClickListener3;
        String value;
        int containerVisibility;
        int progressVisibility;
        boolean b;
        // Each dirty-flag mask selects the bindings that need refreshing
        if ((mDirtyFlags & 0x3FL) != 0L) {
            // The three listeners share the view model and differ only in the index 2, 1 or 0 they
            // are built with.
            if ((mDirtyFlags & 0x22L) != 0L && data != null) {
                supplyClickListener3 = new SupplyClickListener(data, 2);
                supplyClickListener2 = new SupplyClickListener(data, 1);
                supplyClickListener = new SupplyClickListener(data, 0);
            }
            else {
                supplyClickListener3 = null;
                supplyClickListener2 = null;
                supplyClickListener = null;
            }
            if ((mDirtyFlags & 0x32L) != 0L && data != null) {
                progressVisibility = data.progressVisibility;
            }
            else {
                progressVisibility = 0;
            }
            // Worked case: property 136 changed, so the flags are 0x4; only mask 0x26 overlaps it,
            // and just the animation is rebound with canCancelSupply.
            if ((mDirtyFlags & 0x26L) != 0L && data != null) {
                b = data.canCancelSupply;
            }
            else {
                b = false;
            }
            if ((mDirtyFlags & 0x23L) != 0L) {
                LiveData title;
                if (data != null) {
                    title = data.title;
                }
                else {
                    title = null;
                }
                this.Q(0, title);
                if (title != null) {
                    value = (String)title.getValue();
                }
                else {
                    value = null;
                }
            }
            else {
                value = null;
            }
            if ((mDirtyFlags & 0x2AL) != 0L && data != null) {
                // 0 shows the container when showCancelButton is set; 8 hides it.
                containerVisibility = data.showCancelButton ? 0 : 8;
            }
            else {
                containerVisibility = 0;
            }
        }
        else {
            // Reached only when no bit is set, in which case every guarded update below is skipped
            // as well.
            progressVisibility = 0;
            containerVisibility = 0;
            supplyClickListener3 = null;
            supplyClickListener2 = null;
            b = false;
            supplyClickListener = null;
            value = null;
        }
        if ((mDirtyFlags & 0x26L) != 0x0L) {
            BindingAdapters.bindAnimation(this.animationView, null, b);
        }
        if ((mDirtyFlags & 0x23L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, value);
        }
        if ((mDirtyFlags & 0x22L) != 0x0L) {
            this.primaryButton.setOnClickListener(supplyClickListener3);
            // The secondary button gets index 0, while the subtitle and footer views share the
            // index 1 listener and so act alike on click.
            this.secondaryButton.setOnClickListener(supplyClickListener);
            this.subtitleView.setOnClickListener(supplyClickListener2);
            this.footerView.setOnClickListener(supplyClickListener2);
        }
        if ((mDirtyFlags & 0x32L) != 0x0L) {
            this.loadingBinding.loadingView.setVisibility(progressVisibility);
        }
        if ((mDirtyFlags & 0x2AL) != 0x0L) {
            this.container.setVisibility(containerVisibility);
        }
        // Called on every pass, after this binding's own updates.
        this.loadingBinding.A();
    }
    
    static {
        // The include for the view_loading layout sits at slot 8, under the root at index 0.
        INCLUDES.setIncludes(0, new String[] { "view_loading" }, new int[] { 8 }, new int[] { 2131558684 });
        VIEW_ID_MAP = new SparseIntArray();
        PromotionLoadingBinding.VIEW_ID_MAP.put(2131362726, 9);
        PromotionLoadingBinding.VIEW_ID_MAP.put(2131362330, 10);
        PromotionLoadingBinding.VIEW_ID_MAP.put(2131362229, 11);
        PromotionLoadingBinding.VIEW_ID_MAP.put(2131362432, 12);
        PromotionLoadingBinding.VIEW_ID_MAP.put(2131362154, 13);
        PromotionLoadingBinding.VIEW_ID_MAP.put(2131362893, 14);
        PromotionLoadingBinding.VIEW_ID_MAP.put(2131362891, 15);
        PromotionLoadingBinding.VIEW_ID_MAP.put(2131362897, 16);
        PromotionLoadingBinding.VIEW_ID_MAP.put(2131362892, 17);
        PromotionLoadingBinding.VIEW_ID_MAP.put(2131362646, 18);
    }
}
