/*
 * Binds a list screen to a StationsMapViewModel: the model's fields decide the fab's visibility
 * and click handler, the visibility of the content group and empty text, the visibility of the
 * included loading view and where the two guidelines sit. Setters and H only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits, recomputes
 * only the values whose mask is hit, and then runs the included loading binding. Each mask
 * combines the model bit 0x1, the invalidate-all bit 0x40 and one property bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.coupon.barcode.ClickDispatcher;
import app.menu.StationsMapViewModel;

public final class MainListBinding extends GuidelinedListBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public final Group contentGroup;
    public final TextView emptyText;
    public final FloatingActionButton fab;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x40.
     */
    public long dirtyFlags = -1L;
    public final LoadingBinding2 loadingBinding;

    static {
        IncludedLayouts includedlayouts = new IncludedLayouts(10);
        includedLayouts = includedlayouts;
        // The loading layout included under slot 0, the root FrameLayout, is placed in slot 8,
        // which the constructor casts to LoadingBinding2; the one id-only view lands in slot 9,
        // which becomes the RecyclerView.
        includedlayouts.setIncludes(
            0,
            new String[] {"view_loading"},
            new int[] {8},
            new int[] {2131558684});
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131361932, 9);
    }

    public MainListBinding(View view) {
        this(view, ViewDataBinding.G(view, 10, includedLayouts, sViewsWithIds));
    }

    private MainListBinding(View view, Object[] aobj) {
        // Slot 4 becomes the start guideline and slot 3 the end one.
        super(null, view, (RecyclerView)aobj[9], (Guideline)aobj[4], (Guideline)aobj[3]);

        // Each bound view's tag is cleared once it has been taken from the slot array.
        startGuideline.setTag(null);
        endGuideline.setTag(null);
        ((FrameLayout)aobj[0]).setTag(null);
        loadingBinding = (LoadingBinding2) aobj[8];
        if(loadingBinding != null)
        {
            // With this link in place, rebind requests from the included binding are routed to
            // this binding.
            loadingBinding.mContainingBinding = this;
        }
        ((LinearLayout)aobj[1]).setTag(null);
        Object extraView = aobj[7];
        if (extraView != null) {
            ViewTagHelper.register((View) extraView);
        }
        contentGroup = (Group) aobj[2];
        contentGroup.setTag(null);
        emptyText = (TextView) aobj[5];
        emptyText.setTag(null);
        fab = (FloatingActionButton) aobj[6];
        fab.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // 0x40 replaces any pending bits. Every mask in executeBindings includes it, so the
            // next pass rewrites all views, and the included binding is invalidated as well.
            dirtyFlags = 64L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    // Flag 1: view model replaced; flags 2..0x20: single view model properties changed.
    @Override
    public final boolean H(int i, int j, Object obj)
    {
        // Only slot 0, the view model, is observed, and property id 0 sets the same bit as
        // replacing the model, so every value is read again.
        if(i != 0)
        {
            return false;
        }
        StationsMapViewModel viewModel = (StationsMapViewModel)obj;
        // Property ids map to bits as follows: 47 to 0x2 (content and empty-text visibility), 88
        // to 0x4 (end guideline), 87 to 0x8 (start guideline), 98 to 0x10 (fab visibility) and 97
        // to 0x20 (loading visibility). Unknown ids return false, so no rebind follows.
        if(j == 0)
        {
            synchronized(this){
                dirtyFlags |= 1L;
            }
        } else
        if(j == 47)
        {
            synchronized(this){
                dirtyFlags |= 2L;
            }
        } else
        if(j == 88)
        {
            synchronized(this){
                dirtyFlags |= 4L;
            }
        } else
        if(j == 87)
        {
            synchronized(this){
                dirtyFlags |= 8L;
            }
        } else
        if(j == 98)
        {
            synchronized(this){
                dirtyFlags |= 0x10L;
            }
        } else
        if(j == 97)
        {
            synchronized(this){
                dirtyFlags |= 0x20L;
            }
        } else
        {
            return false;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleowner)
    {
        super.setLifecycleOwner(lifecycleowner);
        loadingBinding.setLifecycleOwner(lifecycleowner);
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        boolean ret;
        // 236 is the view-model variable id, and any other id is rejected with false.
        if(236 == i)
        {
            ret = true;
            setViewModel((StationsMapViewModel) obj);
        } else {
            ret = false;
        }
        return ret;
    }

    @Override
    public final void setViewModel(StationsMapViewModel stationsmapviewmodel)
    {
        // Registers the new model in slot 0 in place of any earlier one, so its property changes
        // reach H.
        updateRegistration(0, stationsmapviewmodel);
        viewModel = stationsmapviewmodel;
        synchronized(this){
            dirtyFlags |= 1L;
        }
        // 0xec is 236, the same variable id that setVariable accepts.
        notifyPropertyChanged(0xec);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so changes that arrive during this pass
            // set fresh bits for the next one.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        StationsMapViewModel stationsmapviewmodel = viewModel;
        int contentVisibility = 0;
        ClickDispatcher onclicklistener = null;
        int progressVisibility;
        float endPercent;
        float startPercent;
        int fabVisibility;
        // 0x7f covers bits 0x1 through 0x40; when none of them is set, no view below is touched.
        if ((0x7fL & l) != 0L)
        {
            // Mask 0x51 is the model bit, property 98 and invalidate-all. With a null model the
            // fab gets 0, which is View.VISIBLE.
            if ((l & 0x51L) != 0L && stationsmapviewmodel != null)
            {
                fabVisibility = stationsmapviewmodel.getFabVisibility();
            } else
            {
                fabVisibility = 0;
            }
            // Example: a property-97 change sets only 0x20. 0x20 & 0x61 is nonzero, but 0x20 &
            // 0x45 is zero, so the loading visibility is refreshed while the end guideline keeps
            // its place.
            progressVisibility = (l & 0x61L) != 0L && stationsmapviewmodel != null ? stationsmapviewmodel.progressVisibility : 0;
            endPercent = (l & 0x45L) != 0L && stationsmapviewmodel != null ? stationsmapviewmodel.endGuidelinePercent : 0.0F;
            if ((l & 0x43L) != 0L && stationsmapviewmodel != null)
            {
                contentVisibility = stationsmapviewmodel.contentVisibility;
            }
            if ((l & 0x41L) != 0L && stationsmapviewmodel != null)
            {
                // A new ClickDispatcher is built whenever the model bit or 0x40 is set, so
                // replacing the model also rebinds the fab click; with a null model the listener
                // is set to null.
                onclicklistener = new ClickDispatcher(19, stationsmapviewmodel);
            }
            if ((l & 0x49L) != 0L && stationsmapviewmodel != null)
            {
                startPercent = stationsmapviewmodel.startGuidelinePercent;
            } else
            {
                startPercent = 0.0F;
            }
        } else
        {
            onclicklistener = null;
            startPercent = 0.0F;
            contentVisibility = 0;
            progressVisibility = 0;
            fabVisibility = 0;
            endPercent = 0.0F;
        }
        if ((0x49L & l) != 0L)
        {
            BindingAdapters.setGuidelinePercent(startGuideline, startPercent);
        }
        if ((0x45L & l) != 0L)
        {
            BindingAdapters.setGuidelinePercent(endGuideline, endPercent);
        }
        if ((l & 0x61L) != 0L)
        {
            loadingBinding.mRoot.setVisibility(progressVisibility);
        }
        if ((l & 0x43L) != 0L)
        {
            contentGroup.setVisibility(contentVisibility);
            emptyText.setVisibility(contentVisibility);
        }
        if ((0x41L & l) != 0L)
        {
            fab.setOnClickListener(onclicklistener);
        }
        if ((l & 0x51L) != 0L)
        {
            fab.setVisibility(fabVisibility);
        }
        // The included loading binding runs last, after this pass has set its root's visibility.
        loadingBinding.executePendingBindings();
    }

}
