package app.ui.binding;

/**
 * Base for tabbed screens. It holds the tabs, the pager, the app bar and two included bindings.
 */
public abstract class BaseTabsBinding extends androidx.databinding.ViewDataBinding {

    public abstract void setTabsState(app.presentation.menu.BottomMenuModel TabsState);

    /**
     * The header state set here is stored in mHeaderState.
     */
    public abstract void setHeaderState(app.presentation.menu.HeaderState ItemModel);

    public abstract void setMenuState(viewmodels.AccountViewModel MenuState);

    public final com.google.android.material.tabs.TabLayout mTabs;
    public final prio.app.presentation.view.views.CustomViewPager mPager;
    public final com.google.android.material.appbar.AppBarLayout mAppBar;
    /**
     * mPlaceholder is a StationBaseBinding and mProgress is a HeaderBinding. Use them by type, not
     * by name.
     */
    public final app.ui.binding.StationBaseBinding mPlaceholder;
    public final app.ui.binding.HeaderBinding mProgress;
    public app.presentation.menu.BottomMenuModel mTabsState;
    public viewmodels.AccountViewModel mMenuState;
    public app.presentation.menu.HeaderState mHeaderState;

    /** The screen's own view model, as the consumptions screen binds it next to the menu states. */
    public Object mToolbarState;

    public final Object getToolbarState() {
        return mToolbarState;
    }

    public final void setToolbarState(Object toolbarState) {
        this.mToolbarState = toolbarState;
    }

    /** The bottom menu state (mTabsState), under the name the consumptions screen binds. */
    public final app.presentation.menu.BottomMenuModel getBottomState() {
        return mTabsState;
    }

    public final void setBottomState(app.presentation.menu.BottomMenuModel bottomState) {
        setTabsState(bottomState);
    }

    /** The header state (mHeaderState), under the name the consumptions screen binds. */
    public final app.presentation.menu.HeaderState getProfileState() {
        return mHeaderState;
    }

    public final void setProfileState(app.presentation.menu.HeaderState profileState) {
        setHeaderState(profileState);
    }

    public BaseTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
        com.google.android.material.tabs.TabLayout tabs,
        prio.app.presentation.view.views.CustomViewPager pager,
        com.google.android.material.appbar.AppBarLayout appbar,
        app.ui.binding.StationBaseBinding placeholder,
        app.ui.binding.HeaderBinding progress) {
        super(6, root, bindingComponent);
        this.mTabs = tabs;
        this.mPager = pager;
        this.mAppBar = appbar;
        this.mPlaceholder = placeholder;
        this.mProgress = progress;
    }

}
