/*
 * Declares the views of a tabbed detail screen: a tab layout, a view pager and a header of three
 * texts and three images, plus the DetailState it shows. Subclasses implement setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.consumption.DetailState;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

    public final TextView countView, titleView, subtitleView;
    public final ImageView iconView1, iconView2, iconView3;

    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public DetailState viewModel;

    /**
     * Parameter names differ from the fields. title goes to titleView, surfaceTitle to
     * subtitleView, headerTextLabel to countView, and headerImgView1 to 3 to iconView1 to 3, so
     * callers must follow parameter order.
     */
    public TabsBinding(DataBindingComponent bindings, View root, TabLayout tabLayout, ViewPager viewPager, TextView title, TextView surfaceTitle, TextView headerTextLabel, ImageView headerImgView1, ImageView headerImgView2, ImageView headerImgView3) {
        super(8, root, bindings);

        this.tabLayout = tabLayout;
        this.viewPager = viewPager;

        this.titleView = title;
        this.subtitleView = surfaceTitle;

        this.countView = headerTextLabel;
        this.iconView1 = headerImgView1;
        this.iconView2 = headerImgView2;
        this.iconView3 = headerImgView3;
    }

    public abstract void setViewModel(DetailState viewModel);
}
