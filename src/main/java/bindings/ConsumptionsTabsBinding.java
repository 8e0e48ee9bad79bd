/*
 * Builds the screen's binding by finding the tabs, the pager and the app bar by id and by binding
 * the bottom menu and profile views through DataBindingUtil. The state setters store each value in
 * the parent's field, and the tabs and header states are pushed straight into a child binding
 * rather than waiting for a rebind, so this class keeps no dirty state. The lifecycle owner given
 * to N is passed on to both child bindings.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.presentation.menu.BottomMenuModel;
import app.presentation.menu.HeaderState;
import app.ui.binding.BaseTabsBinding;
import prio.app.presentation.view.views.CustomViewPager;
import viewmodels.AccountViewModel;

/**
 * The consumptions screen's binding (layout activity_consumptions, which ConsumptionsActivity
 * shows): its app bar, the tabs of the signed-in user's account types and the pager of their
 * pages, the profile's bar (which shows the header state) and the bottom menu (the bottom state).
 */
public final class ConsumptionsTabsBinding extends BaseTabsBinding {

    public ConsumptionsTabsBinding(View root) {
        // The arguments must follow the parent constructor's order: tabs, pager and app bar, then
        // the bottom menu and profile bindings.
        super(null, root, root.findViewById(prio.app.R.id.consumptions_tabs),
                root.findViewById(prio.app.R.id.consumptions_pager),
                root.findViewById(prio.app.R.id.consumptions_app_bar),
                DataBindingUtil.bind(root.findViewById(prio.app.R.id.consumptions_bottom_menu)),
                DataBindingUtil.bind(root.findViewById(prio.app.R.id.consumptions_profile)));
        setRootTag(root);
    }

    @Override
    public void setTabsState(BottomMenuModel tabsState) {
        mTabsState = tabsState;
        mPlaceholder.setStation(tabsState);
    }

    @Override
    public void setHeaderState(HeaderState headerState) {
        mHeaderState = headerState;
        mProgress.setData(headerState);
    }

    @Override
    public void setMenuState(AccountViewModel menuState) {
        // The menu state is only stored; no child binding receives it.
        mMenuState = menuState;
    }

    @Override
    public void N(LifecycleOwner lifecycleOwner) {
        super.N(lifecycleOwner);
        mPlaceholder.N(lifecycleOwner);
        mProgress.N(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Left empty because nothing is deferred: the setters above write to the child bindings at
     * once.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
