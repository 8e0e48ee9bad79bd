package bindings;

import android.view.View;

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
 * pages. The menu states are kept for the screen; its views bind nothing from them.
 */
public final class ConsumptionsTabsBinding extends BaseTabsBinding {

    public ConsumptionsTabsBinding(View root) {
        super(null, root, root.findViewById(prio.app.R.id.consumptions_tabs),
                root.findViewById(prio.app.R.id.consumptions_pager),
                root.findViewById(prio.app.R.id.consumptions_app_bar), null, null);
        setRootTag(root);
    }

    @Override
    public void setTabsState(BottomMenuModel tabsState) {
        mTabsState = tabsState;
    }

    @Override
    public void setHeaderState(HeaderState headerState) {
        mHeaderState = headerState;
    }

    @Override
    public void setMenuState(AccountViewModel menuState) {
        mMenuState = menuState;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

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
