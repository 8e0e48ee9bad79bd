/*
 * Tab selection listener in which kind decides what the selected tab drives. Kind 0 enables the
 * view model of the matching tab in a TalleViaMainActivity. Kind 1 moves a ViewPager, and any
 * other kind moves a ViewPager2, to the tab's position. target is stored under a common type and
 * cast on use, so its real type must match kind. Unselecting and reselecting a tab do nothing.
 */
package app.telladex;

import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.tallevia.TalleViaTab;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaMainActivity;
import com.google.android.material.tabs.TabLayout;

public final class PageChangeListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    /**
     * Activity and View both implement KeyEvent.Callback, so this one field can hold the activity
     * for kind 0 or a pager for the other kinds.
     */
    public final KeyEvent.Callback target;

    public PageChangeListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (kind) {
            case 0:
                // A null tab is ignored here.
                if (tab != null) {
                    int i10 = TalleViaMainActivity.REQUEST_CODE_NONE;
                    TalleViaMainActivity that = (TalleViaMainActivity) target;
                    // The fragment at the tab's index is taken from the tabs view model, and its
                    // view model is cast to TalleViaTab.
                    TalleViaTab talleViaTab = (TalleViaTab) that.getTabsViewModel().getFragment(tab.getPosition()).getViewModel();
                    Object liveData = talleViaTab.getEnabledLiveData().getValue();
                    // The enabled LiveData must already hold a value, because a null value throws
                    // here.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(liveData);
                    // TRUE is posted only when the tab is disabled, so selecting a tab that is
                    // already enabled emits nothing. postValue delivers the value later on the
                    // main thread.
                    if (!(Boolean) liveData) {
                        talleViaTab.getEnabledLiveData().postValue(Boolean.TRUE);
                    }
                }
                break;
            case 1:
                {
                    // For example, selecting the third tab (position 2) shows page index 2.
                    int selectedIndex = tab.getPosition();
                    ((ViewPager) target).setCurrentItem(selectedIndex);
                    break;
                }
            default:
                {
                    int selectedIndex = tab.getPosition();
                    ((ViewPager2) target).setCurrentItem(selectedIndex);
                    break;
                }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
