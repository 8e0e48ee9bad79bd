/*
 * Abstract base for a binding that holds a CustomTabLayout, a ViewPager and a
 * TalleViaAnalyticsViewModel that subclasses assign in setTabModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.tallevia.TalleViaAnalyticsViewModel;
import prio.app.presentation.view.views.CustomTabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public TalleViaAnalyticsViewModel viewModel;
    public final CustomTabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * The tab layout and pager are fixed at construction, while viewModel is not set here and
     * waits for setTabModel.
     */
    public TabPagerBinding(DataBindingComponent bindingComponent, View root, CustomTabLayout tabLayout, ViewPager viewPager) {
        super(1, root, bindingComponent);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setTabModel(TalleViaAnalyticsViewModel pixKeyListViewModel);
}
