/*
 * Holds two indicator-and-pager pairs, top and bottom, on top of FenroTorStep1Binding, plus a
 * FenroTorStationViewModel variable whose setter a subclass supplies.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.presentation.home.FenroTorStationViewModel;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public abstract class PagerIndicatorBinding extends FenroTorStep1Binding {

    /**
     * Not assigned in this class, so it stays null until set.
     */
    public FenroTorStationViewModel viewModel;

    public final IndefinitePagerIndicator topIndicator;
    public final ViewPager topPager;
    public final IndefinitePagerIndicator bottomIndicator;
    public final ViewPager bottomPager;

    public PagerIndicatorBinding(DataBindingComponent component, View rootView,
                                 IndefinitePagerIndicator topIndicator,
                                 ViewPager topPager,
                                 IndefinitePagerIndicator bottomIndicator,
                                 ViewPager bottomPager) {
        // The same four views go to the superclass constructor and are kept again in this class's
        // own final fields, so both levels hold the same objects.
        super(2, rootView, component, topIndicator, topPager, bottomIndicator, bottomPager);
        this.topIndicator = topIndicator;
        this.topPager = topPager;
        this.bottomIndicator = bottomIndicator;
        this.bottomPager = bottomPager;
    }

    public abstract void setViewModel(FenroTorStationViewModel value);
}
