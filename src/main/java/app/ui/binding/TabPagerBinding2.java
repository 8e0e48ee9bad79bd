/*
 * Binds a tab-and-pager screen's model to the visibility of its included elevated loading layout.
 * setTabModel and H set bits in dirtyFlags: 0x1 when the model is set or changes with code 0, and
 * 0x2 for change code 97. E sets 0x4. z snapshots and clears the flags, then copies the model's
 * progressVisibility into the included binding's view if any of the three bits is set. D, E, N and
 * z each also call into viewLoadingElevated.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import prio.app.presentation.view.views.CustomTabLayout;

import app.map.BaseObservableViewModel;
import app.tallevia.TalleViaAnalyticsViewModel;

public final class TabPagerBinding2 extends TabPagerBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    
    /**
     * Must be non-null after construction, since D, E, N and z call into it without a check.
     */
    public final SimpleBinding viewLoadingElevated;
    
    static {
        // The included layout named here is tied to binding index 2, the slot read as
        // viewLoadingElevated; 7 equals the slot count passed to G.
        includedLayouts = new IncludedLayouts(7);
        includedLayouts.S(0, new String[]{ "view_loading_elevated" }, new int[]{ 2 }, new int[]{ 2131558685 });
        
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362797, 3);
        viewIdMap.put(2131362747, 4);
        viewIdMap.put(2131361886, 5);
        viewIdMap.put(2131361887, 6);
        
    }
    
    public TabPagerBinding2(final View root) {
        this(root, ViewDataBinding.G(root, 7, TabPagerBinding2.includedLayouts, TabPagerBinding2.viewIdMap));
    }

    private TabPagerBinding2(View root, Object[] bindings) {
        super(null, root, (CustomTabLayout)bindings[5], (ViewPager)bindings[6]);
        final CustomTabLayout tabLayout = (CustomTabLayout)bindings[5];
        final ViewPager viewPager = (ViewPager)bindings[6];
        final ConstraintLayout contentLayout = (ConstraintLayout)bindings[4];
        final ImageView imageView = (ImageView)bindings[3];
        // Setting -1 marks every bit until E at the end of the constructor writes 0x4.
        this.dirtyFlags = -1L;
        final Object includedView = bindings[1];
        if (includedView != null) {
            ViewTagHelper.bind((View)includedView);
        }
        final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
        constraintLayout.setTag((Object)null);
        this.viewLoadingElevated = (SimpleBinding)bindings[2];
        if (this.viewLoadingElevated != null) {
            this.viewLoadingElevated.v = this;
        }
        this.O(root);
        // E comes after viewLoadingElevated is assigned because it calls viewLoadingElevated.E.
        this.E();
    }
    
    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The included binding is asked outside the lock, so its pending work alone also makes D
        // true.
        if (this.viewLoadingElevated.D()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void E() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.viewLoadingElevated.E();
        this.J();
    }
    
    @Override
    public final boolean H(final int localFieldId, final int n, final Object o) {
        // Only field 0, the model registered by setTabModel, is handled. Code 0 sets 0x1, code 97
        // sets 0x2, and any other code returns false without setting a bit.
        if (localFieldId != 0) {
            return false;
        }
        final boolean b = false;
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        if (n != 97) {
            return b;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2;
            return true;
        }
    }
    
    @Override
    public final void N(final LifecycleOwner lifecycleOwner) {
        super.N(lifecycleOwner);
        this.viewLoadingElevated.N(lifecycleOwner);
    }
    
    @Override
    public final boolean P(final int n, final Object o) {
        if (236 == n) {
            this.setTabModel((TalleViaAnalyticsViewModel)o);
            return true;
        }
        return false;
    }
    
    @Override
    public final void setTabModel(final TalleViaAnalyticsViewModel viewModel) {
        // The model goes under field id 0, the only id H accepts. A null model is allowed, and z
        // then shows visibility 0.
        this.R(0, viewModel);
        this.viewModel = viewModel;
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
        final BaseObservableViewModel viewModel = this.viewModel;
        int n = 0;
        // Mask 0x7 takes any of the three bits. Example: model change code 97 sets 0x2, 0x2 & 0x7
        // is nonzero, so progressVisibility is re-read; with no model n stays 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x7L) != 0x0L && viewModel != null) {
            n = viewModel.progressVisibility;
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            this.viewLoadingElevated.q.setVisibility(n);
        }
        // Runs on every pass, even when none of this binding's bits were set.
        this.viewLoadingElevated.A();
    }
}
