/*
 * Binds header, tab and account state to a tabbed screen with an app bar and three included
 * layouts: a toolbar, a loading view and a bottom menu. Each change source sets a bit in
 * mDirtyFlags. z snapshots and clears the mask under the lock, then updates the tab visibility and
 * the loading view's visibility and hands the header and tabs state to two of the included
 * bindings. D, E and N fan out to the three included bindings, and z ends by calling A on each of
 * them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import viewmodels.AccountViewModel;
import viewmodels.ProfileTypeMapper;
import adapters.LiveDataAdapters;
import app.presentation.menu.BottomMenuModel;
import app.presentation.menu.HeaderState;
import prio.app.presentation.view.views.CustomViewPager;

public final class MainBinding extends BaseTabsBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1L;
    public final LoadingBinding2 loadingBinding;

    public MainBinding(View view) {
        this(view, ViewDataBinding.G(view, 8, INCLUDES, VIEW_IDS));
    }

    private MainBinding(View view, Object[] bindings) {
        // Array slots are 0 root, 1 app bar, 2 tab layout, 3 toolbar include, 4 loading include, 5
        // bottom menu include, 7 pager. INCLUDES below maps the layout names to these indices.
        super(null, view, (TabLayout) bindings[2], (CustomViewPager) bindings[7], (AppBarLayout) bindings[1], (StationBaseBinding) bindings[5], (ToolbarBinding) bindings[3]);
        this.mTabs.setTag(null);
        this.mAppBar.setTag(null);
        if (mPlaceholder != null) {
            mPlaceholder.v = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingBinding = (LoadingBinding2) bindings[4];
        if (loadingBinding != null) {
            loadingBinding.v = this;
        }
        if (mProgress != null) {
            mProgress.v = this;
        }
        O(view);
        E();
    }

    /**
     * Own bits are checked first under the lock, then each included binding in turn; the first one
     * that reports pending work returns true.
     */
    @Override
    public final boolean D() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mProgress.D()) {
            return true;
        }
        if (loadingBinding.D()) {
            return true;
        }
        if (mPlaceholder.D()) {
            return true;
        }
        return false;
    }

    @Override
    public final void E() {
        synchronized (this) {
            // 128 (0x80) is the full-invalidation bit, and every mask in z contains it.
            mDirtyFlags = 128L;
        }
        mProgress.E();
        loadingBinding.E();
        mPlaceholder.E();
        J();
    }

    /**
     * Local field ids follow the R and Q calls: 1 is header state (0x2), 2 is the dashboard
     * visibility LiveData (0x4), 4 is tabs state (0x10), and 5 is menu state, where fieldId 0 sets
     * 0x20 and property 97 sets 0x40.
     */
    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeBottomMenu(fieldId);
            case 1:
                return onChangeTabState(fieldId);
            case 2:
                return onChangeLiveData(fieldId);
            case 3:
                return onChangeToolbar(fieldId);
            case 4:
                return onChangeMenuState(fieldId);
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                if (fieldId == 97) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void N(LifecycleOwner lifecycleOwner) {
        super.N(lifecycleOwner);
        mProgress.N(lifecycleOwner);
        loadingBinding.N(lifecycleOwner);
        mPlaceholder.N(lifecycleOwner);
    }

    /**
     * Ids 222, 100 and 236 select header, tabs and menu state. Any other id returns false without
     * touching the mask.
     */
    @Override
    public final boolean P(int variableId, Object variable) {
        if (222 == variableId) {
            setHeaderState((HeaderState) variable);
        } else if (100 == variableId) {
            setTabsState((BottomMenuModel) variable);
        } else {
            if (236 != variableId) {
                return false;
            }
            setMenuState((AccountViewModel) variable);
        }
        return true;
    }

    @Override
    public final void setTabsState(BottomMenuModel tabsState) {
        // Local field 4 is routed by H to onChangeMenuState, which sets the same 0x10 bit used
        // here.
        R(4, tabsState);
        this.mTabsState = tabsState;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(100);
        J();
    }

    @Override
    public final void setHeaderState(HeaderState headerState) {
        // Local field 1 is routed by H to onChangeTabState, which sets 0x2, the same bit this
        // setter sets.
        R(1, headerState);
        this.mHeaderState = headerState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(222);
        J();
    }

    @Override
    public final void setMenuState(AccountViewModel menuState) {
        R(5, menuState);
        this.mMenuState = menuState;
        synchronized (this) {
            // 0x20 overlaps both the dashboard mask 0xa4 and the loading mask 0xe0, so both
            // visibilities are recomputed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(236);
        J();
    }

    public final boolean onChangeBottomMenu(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeMenuState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTabState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void z() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HeaderState headerState = mHeaderState;
        BottomMenuModel tabsState = mTabsState;
        AccountViewModel menuState = mMenuState;
        // headerDirty (bits 1 and 7) decides whether header state goes to mProgress, and tabsDirty
        // (bits 4 and 7) whether tabs state goes to mPlaceholder.
        long headerDirty = 0x82L & dirtyFlags;
        long tabsDirty = 0x90L & dirtyFlags;
        int model_userStateToDashboardVisibility;
        int model_bottomMenuVisibility;
        // 0xe4 is the union of the two masks below. For example, property 97 sets only 0x40. That
        // overlaps 0xe0, so bottomMenuVisibility is reread, but not 0xa4, so the tab visibility
        // chain is neither rebuilt nor reapplied.
        if ((0xe4L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xa4L) != 0L) {
                LiveData model_userStateToDashboardVisibilityLiveData;
                if (menuState != null) {
                    // userState goes through LiveDataAdapters.toLiveData and then the
                    // BOTH_PROFILES_CHECK and VISIBILITY_MAPPER maps. The result becomes local
                    // field 2, whose fieldId 0 sets 0x4.
                    model_userStateToDashboardVisibilityLiveData = Transformations.map(Transformations.map(LiveDataAdapters.toLiveData(menuState.userState), ProfileTypeMapper.BOTH_PROFILES_CHECK), ProfileTypeMapper.VISIBILITY_MAPPER);
                } else {
                    model_userStateToDashboardVisibilityLiveData = null;
                }
                Q(2, model_userStateToDashboardVisibilityLiveData);
                // ViewDataBinding.L turns a null or not yet emitted value into 0, which is VISIBLE.
                model_userStateToDashboardVisibility = ViewDataBinding.L(model_userStateToDashboardVisibilityLiveData != null ? (Integer) model_userStateToDashboardVisibilityLiveData.getValue() : null);
            } else {
                model_userStateToDashboardVisibility = 0;
            }
            // A plain field read, refreshed only by bits 5, 6 or 7. With no menu state it is 0.
            model_bottomMenuVisibility = (dirtyFlags & 0xe0L) != 0L && menuState != null ? menuState.bottomMenuVisibility : 0;
        } else {
            model_bottomMenuVisibility = 0;
            model_userStateToDashboardVisibility = 0;
        }

        if ((0xa4L & dirtyFlags) != 0L) {
            this.mTabs.setVisibility(model_userStateToDashboardVisibility);
        }
        if (tabsDirty != 0L) {
            this.mPlaceholder.setStation(tabsState);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            this.loadingBinding.loadingView.setVisibility(model_bottomMenuVisibility);
        }
        if (headerDirty != 0L) {
            this.mProgress.setData(headerState);
        }
        // The included bindings get A on every pass, after the setters above.
        mProgress.A();
        loadingBinding.A();
        mPlaceholder.A();
    }

    static {
        // Layout slot 0 includes view_loading and view_bottom_menu at indices 4 and 5, and slot 1
        // includes view_toolbar_with_profile at 3. VIEW_IDS places two more views at 6 and 7.
        INCLUDES = new IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[]{"view_loading", "view_bottom_menu"}, new int[]{4, 5}, new int[]{2131558684, 2131558655});
        INCLUDES.setIncludes(1, new String[]{"view_toolbar_with_profile"}, new int[]{3}, new int[]{2131558718});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362139, 6);
        VIEW_IDS.put(2131361883, 7);
    }
}
