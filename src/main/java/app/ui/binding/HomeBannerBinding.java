/*
 * Binds a BannersViewModel to a home banner layout that includes a loading sub-layout. The model's
 * hasCampaign flag picks dimensions for the list and the animation. Four observed LiveData values
 * drive the loading view, the empty-state animation, the list visibility and the empty group
 * visibility. H turns a change in observed slot 0, 1, 2 or 3 into dirty bit 1, 2, 4 or 8;
 * setViewModel sets bit 16 and E sets bit 32. z snapshots and clears the mask, recomputes only the
 * values whose bits are set, then writes them to the views, and the included loading binding is
 * reset, checked and run alongside this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import promotions.BannersViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.map.VisibilityMapper;
import prio.app.presentation.view.views.HeightWrappingViewPager;
import prio.app.presentation.view.views.PrioBannerView;

public final class HomeBannerBinding extends BannerListBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public final LoadingBinding2 loadingBinding;
    public long dirtyFlags;

    private HomeBannerBinding(View root, Object[] data) {
        // The superclass gets its views from slots 6, 5, 9, 2, 3 and 1 of the inflated view array,
        // whose size and slot layout come from the static block.
        super(null, root, (PrioBannerView) data[6], (HeightWrappingViewPager) data[5], (LinearLayout) data[9], (Group) data[2], (LottieAnimationView) data[3], (RecyclerView) data[1]);
        this.dirtyFlags = -1L;
        this.emptyGroup.setTag(null);
        this.animationView.setTag(null);
        ((ConstraintLayout) data[0]).setTag(null);
        // Slot 4 holds the included view_loading binding registered in the static block.
        this.loadingBinding = (LoadingBinding2) data[4];
        if (this.loadingBinding != null) {
            this.loadingBinding.v = this;
        }

        this.recyclerView.setTag(null);
        // Slot 8 is the view the static block maps with the id in viewIds.
        this.emptyViewAddCodeButton = (View) data[8];
        this.O(root);
        this.E();
    }

    public HomeBannerBinding(View root) {
        // Ten view slots, indices 0 to 9, matching the size given to includedLayouts.
        this(root, ViewDataBinding.G(root, 10, includedLayouts, viewIds));
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The binding counts as dirty while its own mask is nonzero or while the included loading
        // binding reports pending work.
        return this.loadingBinding.D();
    }

    @Override
    public final void E() {
        synchronized (this) {
            // E assigns 32 rather than ORing it. Because 32 is inside 63, 48, 49, 50, 52 and 56, a
            // full rebind recomputes every value in z.
            this.dirtyFlags = 32L;
        }

        this.loadingBinding.E();
        this.J();
    }

    @Override
    public final boolean H(int fieldId, int fieldSubId, Object value) {
        // Each case maps one observed slot to one dirty bit. For example, a change to the LiveData
        // that z registers as slot 2 reaches onChangeState, which sets bit 4 and so selects only
        // the list-visibility branch, mask 52.
        switch (fieldId) {
            case 0: {
                LiveData liveData = (LiveData) value;
                return this.onChangeBanners(fieldSubId);
            }
            case 1: {
                LiveData liveData = (LiveData) value;
                return this.onChangeEmptyState(fieldSubId);
            }
            case 2: {
                LiveData liveData = (LiveData) value;
                return this.onChangeState(fieldSubId);
            }
            // Slot 3 is the mapped empty-state group visibility; bit 8 selects only the branch and
            // view write guarded by mask 56.
            case 3: {
                LiveData liveData = (LiveData) value;
                boolean changed = false;
                if (fieldSubId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }

                    changed = true;
                }

                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final void N(LifecycleOwner lifecycleOwner) {
        // The included loading binding gets the same lifecycle owner so its own LiveData is
        // observed on the same lifecycle.
        super.N(lifecycleOwner);
        this.loadingBinding.N(lifecycleOwner);
    }

    @Override
    public final boolean P(int variableId, Object value) {
        boolean handled = true;
        if (236 == variableId) {
            BannersViewModel viewModel = (BannersViewModel) value;
            this.setViewModel(viewModel);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setViewModel(BannersViewModel viewModel) {
        // Bit 16 is inside 48, 49, 50, 52 and 56, so replacing the model recomputes every value in
        // the next z pass.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(236);
        this.J();
    }

    /**
     * Sets bit 4, which z uses for the list visibility mapped from bannersLiveData; only sub-id 0
     * counts.
     */
    public final boolean onChangeState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 1, which z uses for the loading view's visibility taken from getLoadingVisibility,
     * despite the method name.
     */
    public final boolean onChangeBanners(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 2, which z uses to start or stop the empty-state animation.
     */
    public final boolean onChangeEmptyState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void z() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BannersViewModel viewModel = this.viewModel;
        float animationDimension = 0.0F;
        float listDimension = 0.0F;
        int loadingVisibility = 0;
        int listVisibility = 0;
        boolean animating = false;
        int emptyGroupVisibility = 0;
        // 63 is the union of bits 1 to 32, so with no bit set the whole computation is skipped and
        // only the included binding is run.
        if ((63L & dirtyFlags) != 0L) {
            if ((48L & dirtyFlags) != 0L) {
                boolean hasCampaign = false;
                if (viewModel != null) {
                    hasCampaign = viewModel.hasCampaign;
                }

                if ((48L & dirtyFlags) != 0L) {
                    if (hasCampaign) {
                        dirtyFlags |= 640L;
                    } else {
                        dirtyFlags |= 320L;
                    }
                }

                // Both dimensions come from the same pair of resources: one is chosen when
                // hasCampaign is true, the other when it is false or there is no model.
                listDimension = hasCampaign ? this.recyclerView.getResources().getDimension(2131165337) : this.recyclerView.getResources().getDimension(2131165336);
                animationDimension = hasCampaign ? this.animationView.getResources().getDimension(2131165337) : this.animationView.getResources().getDimension(2131165336);
            }

            LiveData loading = null;

            // 49 is bits 1, 16 and 32: the loading LiveData changed, the model was replaced, or a
            // full rebind.
            if ((49L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    loading = viewModel.getLoadingVisibility();
                }

                this.Q(0, loading);
                // With no model the LiveData and its value are both null.
                Integer loadingValue = loading != null ? (Integer) loading.getValue() : null;
                loadingVisibility = ViewDataBinding.L(loadingValue);
            }

            LiveData emptyState = null;

            // 50 is bits 2, 16 and 32, so this branch runs when the emptyState LiveData itself
            // notifies.
            if ((50L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    emptyState = viewModel.emptyState;
                }

                this.Q(1, emptyState);
                Boolean emptyValue = emptyState != null ? (Boolean) emptyState.getValue() : null;
                animating = ViewDataBinding.M(emptyValue);
            }

            // 52 is bits 4, 16 and 32. Transformations.map returns a new LiveData on each call, so
            // each pass through this branch registers a fresh derived LiveData in slot 2.
            if ((52L & dirtyFlags) != 0L) {
                LiveData recyclerLiveData = null;
                if (viewModel != null) {
                    recyclerLiveData = Transformations.map(viewModel.bannersLiveData, VisibilityMapper.visibilityConverter);
                }

                this.Q(2, recyclerLiveData);
                Integer recyclerValue = recyclerLiveData != null ? (Integer) recyclerLiveData.getValue() : null;
                listVisibility = ViewDataBinding.L(recyclerValue);
            }

            // 56 is bits 8, 16 and 32. emptyState is read here a second time, mapped to a
            // visibility for the group, while the branch above uses its raw Boolean for the
            // animation.
            if ((56L & dirtyFlags) != 0L) {
                LiveData groupLiveData = null;
                if (viewModel != null) {
                    groupLiveData = Transformations.map(viewModel.emptyState, VisibilityMapper.emptyVisibilityConverter);
                }

                this.Q(3, groupLiveData);
                Integer groupVisibility = groupLiveData != null ? (Integer) groupLiveData.getValue() : null;
                emptyGroupVisibility = ViewDataBinding.L(groupVisibility);
            }
        }

        // View writes use the same masks as the computations, so a view is only touched when its
        // value was recomputed in this pass.
        if ((56L & dirtyFlags) != 0L) {
            this.emptyGroup.setVisibility(emptyGroupVisibility);
        }

        if ((48L & dirtyFlags) != 0L) {
            BindingAdapters.setDimension(this.animationView, animationDimension);
            BindingAdapters.setDimension(this.recyclerView, listDimension);
        }

        if ((50L & dirtyFlags) != 0L) {
            BindingAdapters.setAnimating(this.animationView, null, animating);
        }

        if ((49L & dirtyFlags) != 0L) {
            this.loadingBinding.loadingView.setVisibility(loadingVisibility);
        }

        if ((52L & dirtyFlags) != 0L) {
            this.recyclerView.setVisibility(listVisibility);
        }

        // The included loading binding is run at the end of every pass, whichever bits were set.
        this.loadingBinding.A();
    }

    static {
        includedLayouts = new IncludedLayouts(10);
        // Slot 0, the root, includes view_loading at slot 4.
        includedLayouts.setIncludes(0, new String[]{"view_loading"}, new int[]{4}, new int[]{2131558684});
        viewIds = new SparseIntArray();
        // The remaining views take slots 5 to 9; the constructor reads slots 5, 6, 8 and 9 from
        // these.
        viewIds.put(2131361973, 5);
        viewIds.put(2131361972, 6);
        viewIds.put(2131362328, 7);
        viewIds.put(2131362327, 8);
        viewIds.put(2131362324, 9);
    }
}
