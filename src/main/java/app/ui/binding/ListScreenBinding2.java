/*
 * Binds a filterable station list screen to a FilterSummaryState and a StationMapViewModel, with a
 * filter toolbar and a loading view as nested bindings. The setters, or P with variable ids 222
 * and 236, store a variable and set a bit in dirtyFlags; H turns change notices from the observed
 * variables into further bits, and E sets the full-pass bit. z then takes the bits and recomputes
 * only the values whose masks match. It writes guidelines, visibilities, alpha and click
 * listeners, hands the list state to the toolbar binding and calls A on both nested bindings. D, E
 * and N are also forwarded to both nested bindings.
 */
package app.ui.binding;

import prio.app.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import app.coupon.barcode.ClickDispatcher;
import filters.FilterSummaryState;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.map.stations.FilterClickListener;
import app.map.stations.StationMapViewModel;

public final class ListScreenBinding2 extends BaseListBinding {

    /**
     * 18 views in all; the root at index 0 includes the toolbar layout as view 12 and the loading
     * layout as view 13.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(18);
    public static final SparseIntArray viewIds;
    /**
     * Bit 1 is the list state, bit 4 means the view model was set or its field id 0 was reported,
     * bits 8 to 4096 are single view-model fields, and bit 8192 is the full pass from E. -1 is
     * replaced by 8192 once the constructor calls E.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout loadingView;
    /**
     * This is the nested loading binding from index 13. Its own loadingView follows the model's
     * progressVisibility and is separate from this class's loadingView.
     */
    public final LoadingBinding2 contentLayout;
    public final TextView labelText;
    public final FloatingActionButton floatingButton;
    /**
     * A ConstraintLayout despite its name, hidden when the model's titleShown is false.
     */
    public final ConstraintLayout titleText;

    static {
        includedLayouts.setIncludes(0, new String[]{"view_toolbar_for_filters", "view_loading"}, new int[]{12, 13}, new int[]{R.layout.view_toolbar_for_filters, R.layout.view_loading});
        viewIds = new SparseIntArray();
        // Views found by id rather than by tag take indices 14 to 17.
        viewIds.put(R.id.floatingActionButton, 14);
        viewIds.put(R.id.pairedTabLayout, 15);
        viewIds.put(R.id.pairedViewPagerOverlay, 16);
        viewIds.put(R.id.pagerIndicator, 17);
    }

    public ListScreenBinding2(View view) {
        this(view, ViewDataBinding.G(view, 18, includedLayouts, viewIds));
    }

    // The views are mapped once and shared by the superclass and this constructor.
    private ListScreenBinding2(View view, Object[] g) {
        // The cast indices must line up with BaseListBinding's parameter order, and a null
        // component is passed.
        super(null, view,
                (RecyclerView) g[14],
                (ViewPager) g[8],
                (TabLayout) g[15],
                (ViewPager) g[16],
                (IndefinitePagerIndicator) g[17],
                (Guideline) g[6],
                (Guideline) g[5],
                (Guideline) g[3],
                (Guideline) g[2],
                (Button) g[10],
                (Button) g[11],
                (SearchToolbarBinding) g[12]);
        this.viewPager.setTag((Object) null);
        this.guidelineStart.setTag((Object) null);
        this.guidelineEnd.setTag((Object) null);
        this.guidelineTop.setTag((Object) null);
        this.guidelineBottom.setTag((Object) null);
        this.primaryButton.setTag((Object) null);
        this.secondaryButton.setTag((Object) null);
        ((ConstraintLayout) g[0]).setTag((Object) null);
        this.contentLayout = (LoadingBinding2) g[13];
        LoadingBinding2 loadingBinding2 = this.contentLayout;
        if (loadingBinding2 != null) {
            loadingBinding2.v = this;
        }
        this.loadingView = (ConstraintLayout) g[1];
        this.loadingView.setTag((Object) null);
        this.labelText = (TextView) g[4];
        this.labelText.setTag((Object) null);
        this.floatingButton = (FloatingActionButton) g[7];
        this.floatingButton.setTag((Object) null);
        this.titleText = (ConstraintLayout) g[9];
        this.titleText.setTag((Object) null);
        ViewDataBinding searchToolbarBinding = this.toolbarBinding;
        if (searchToolbarBinding != null) {
            searchToolbarBinding.v = this;
        }
        O(view);
        E();
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts as pending here.
        if (this.toolbarBinding.D()) {
            return true;
        }
        if (this.contentLayout.D()) {
            return true;
        }
        return false;
    }

    @Override
    public final void E() {
        synchronized (this) {
            // Every mask tested in z contains 0x2000, so the pass after E writes every view and
            // forwards the list state.
            this.dirtyFlags = 8192;
        }
        this.toolbarBinding.E();
        this.contentLayout.E();
        J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the id setListState passes to R, and 2 is the id setViewModel passes.
        if (localFieldId == 0) {
            return onChangeSelectedTab(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeFilterCount(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        // Field id 0 on the view model sets bit 4, the same bit as setViewModel, so everything
        // derived from the model is recomputed. Each other id sets one bit that z reads for
        // specific outputs: 180 the loading view, 88 the bottom guideline, 87 the top guideline,
        // 47 the label, 85 the end guideline and pager alpha, 84 the start guideline, 98 the
        // floating button, 37 the pager alpha, 50 the title and 97 the nested loading view.
        // Unknown ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 180) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 87) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 47) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 85) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 84) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 98) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId != 97) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        }
    }

    @Override
    public final void N(LifecycleOwner lifecycleOwner) {
        super.N(lifecycleOwner);
        // The lifecycle owner is passed on to both nested bindings as well.
        this.toolbarBinding.N(lifecycleOwner);
        this.contentLayout.N(lifecycleOwner);
    }

    @Override
    public final boolean P(int variableId, Object variable) {
        // Only ids 222 and 236 are handled. The casts throw ClassCastException for a value of the
        // wrong type, and null is passed through.
        if (222 == variableId) {
            setListState((FilterSummaryState) variable);
        } else if (236 != variableId) {
            return false;
        } else {
            setViewModel((StationMapViewModel) variable);
        }
        return true;
    }

    @Override
    public final void setListState(FilterSummaryState filterSummaryState) {
        // Local field 0 here is the one H routes to onChangeSelectedTab, which sets the same bit
        // 1.
        R(0, filterSummaryState);
        this.listState = filterSummaryState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(222);
        J();
    }

    @Override
    public final void setViewModel(StationMapViewModel stationMapViewModel) {
        // Bit 4 is in every view-model mask in z, so the next pass refreshes all model-derived
        // views and the click listeners.
        R(2, stationMapViewModel);
        this.stationViewModel = stationMapViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(236);
        J();
    }

    public final boolean onChangeFilterCount(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeSelectedTab(int fieldId) {
        // Only field id 0 counts; other ids from the list state are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    // Each bit of dirtyFlags marks a source that changed since the last pass.
    @Override
    public final void z() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FilterSummaryState filterSummaryState = this.listState;
        StationMapViewModel stationMapViewModel = this.stationViewModel;
        // Bits 1 and 8192 decide whether the toolbar gets the list state. The masked value is
        // never negative, so i is only 0 or 1.
        long j2 = 0x2001 & j;
        int i = j2 < 0 ? -1 : j2 == 0 ? 0 : 1;
        ClickDispatcher clickDispatcher = null;
        float topPercent = 0.0f;
        float startPercent;
        float pagerAlpha;
        float endPercent;
        FilterClickListener primaryListener;
        FilterClickListener secondaryListener;
        int titleVisibility;
        int fabVisibility;
        int loadingVisibility;
        float bottomPercent;
        int labelVisibility;
        int loadingViewVisibility;
        // 0x3ffc is every bit except 1 and 2, so this branch runs for any view-model bit or a full
        // pass.
        if ((0x3ffc & j) != 0) {
            // With no view model each value below falls back to 0 or null. The guidelines then go
            // to 0, the alpha to 0 and every visibility to 0, which is View.VISIBLE.
            startPercent = (j & 0x2104) != 0 && stationMapViewModel != null ? stationMapViewModel.guidelineStartPercent : 0.0f;
            // titleShown drives two views in opposite ways, on different bits: false hides
            // titleText on bit 2048, and true hides loadingView on bit 8.
            if ((j & 0x2804) != 0 && stationMapViewModel != null && !stationMapViewModel.titleShown) {
                titleVisibility = 8;
            } else {
                titleVisibility = 0;
            }
            // Example: field id 85 gives j = 128, which matches 0x2484 and 0x2084. With
            // guidelineEndPercent 0.7 the end guideline moves to 0.7 and the pager's alpha becomes
            // about 0.3.
            pagerAlpha = (j & 0x2484) != 0 && stationMapViewModel != null ? 1.0f - stationMapViewModel.guidelineEndPercent : 0.0f;
            if ((j & 0x3004) != 0 && stationMapViewModel != null) {
                loadingVisibility = stationMapViewModel.progressVisibility;
            } else {
                loadingVisibility = 0;
            }
            if ((j & 0x200c) != 0 && stationMapViewModel != null && stationMapViewModel.titleShown) {
                loadingViewVisibility = 8;
            } else {
                loadingViewVisibility = 0;
            }
            endPercent = (j & 0x2084) != 0 && stationMapViewModel != null ? stationMapViewModel.guidelineEndPercent : 0.0f;
            if ((j & 0x2204) != 0 && stationMapViewModel != null) {
                fabVisibility = stationMapViewModel.getFabVisibility();
            } else {
                fabVisibility = 0;
            }
            if ((j & 0x2014) != 0 && stationMapViewModel != null) {
                bottomPercent = stationMapViewModel.guidelineBottomPercent;
            } else {
                bottomPercent = 0.0f;
            }
            if ((j & 0x2004) != 0 && stationMapViewModel != null) {
                // New listener objects that capture the current model are built only when the
                // model is set or a full pass runs.
                clickDispatcher = new ClickDispatcher(19, stationMapViewModel);
                primaryListener = new FilterClickListener(stationMapViewModel, 0);
                secondaryListener = new FilterClickListener(stationMapViewModel, 1);
            } else {
                primaryListener = null;
                secondaryListener = null;
            }
            if ((j & 0x2024) != 0 && stationMapViewModel != null) {
                topPercent = stationMapViewModel.guidelineTopPercent;
            }
            if ((j & 0x2044) != 0 && stationMapViewModel != null) {
                labelVisibility = stationMapViewModel.labelVisibility;
            } else {
                labelVisibility = 0;
            }
        } else {
            clickDispatcher = null;
            primaryListener = null;
            secondaryListener = null;
            startPercent = 0.0f;
            topPercent = 0.0f;
            labelVisibility = 0;
            bottomPercent = 0.0f;
            pagerAlpha = 0.0f;
            endPercent = 0.0f;
            loadingVisibility = 0;
            fabVisibility = 0;
            titleVisibility = 0;
            loadingViewVisibility = 0;
        }
        // Alpha is only applied when the runtime level in ViewDataBinding.z is at least 11.
        if ((j & 0x2484) != 0 && ViewDataBinding.z >= 11) {
            this.viewPager.setAlpha(pagerAlpha);
        }
        if ((j & 0x2104) != 0) {
            BindingAdapters.setGuidePercent(this.guidelineStart, startPercent);
        }
        if ((j & 0x2084) != 0) {
            BindingAdapters.setGuidePercent(this.guidelineEnd, endPercent);
        }
        if ((0x2024 & j) != 0) {
            BindingAdapters.setGuidePercent(this.guidelineTop, topPercent);
        }
        if ((j & 0x2014) != 0) {
            BindingAdapters.setGuidePercent(this.guidelineBottom, bottomPercent);
        }
        if ((0x2004 & j) != 0) {
            this.primaryButton.setOnClickListener(primaryListener);
            this.secondaryButton.setOnClickListener(secondaryListener);
            this.floatingButton.setOnClickListener(clickDispatcher);
        }
        if ((j & 0x3004) != 0) {
            // This is the nested binding's view, not the loadingView field of this class.
            this.contentLayout.loadingView.setVisibility(loadingVisibility);
        }
        if ((j & 0x200c) != 0) {
            this.loadingView.setVisibility(loadingViewVisibility);
        }
        if ((0x2044 & j) != 0) {
            this.labelText.setVisibility(labelVisibility);
        }
        if ((j & 0x2204) != 0) {
            this.floatingButton.setVisibility(fabVisibility);
        }
        if ((j & 0x2804) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        if (i != 0) {
            // A null list state is forwarded as null.
            this.toolbarBinding.setViewModel(filterSummaryState);
        }
        // Called on every pass whatever the bits, after this binding's own writes.
        this.toolbarBinding.A();
        this.contentLayout.A();
    }
}
