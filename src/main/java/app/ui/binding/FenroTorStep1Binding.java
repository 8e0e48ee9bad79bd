/*
 * Holds two pager-and-indicator pairs of a data-binding layout. It receives all four views from
 * its subclass and passes the field count, root and component to ViewDataBinding untouched. Each
 * indicator sits beside the pager it follows, but nothing here links them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

/**
 * The personal step-1 screen's two pagers as the screen fills them: the pumps pager with its
 * indicator on top, the fuels pager with its indicator below. PagerIndicatorBinding builds on it.
 */
public abstract class FenroTorStep1Binding extends ViewDataBinding {
    public final IndefinitePagerIndicator pumpsIndicator;
    public final ViewPager pumpsPager;
    public final IndefinitePagerIndicator fuelsIndicator;
    public final ViewPager fuelsPager;

    /**
     * The indicators and pagers are matched by position, so swapping two arguments of the same
     * type compiles but binds the wrong views.
     */
    public FenroTorStep1Binding(int localFieldCount, View root, DataBindingComponent component,
                                IndefinitePagerIndicator pumpsIndicator, ViewPager pumpsPager,
                                IndefinitePagerIndicator fuelsIndicator, ViewPager fuelsPager) {
        super(localFieldCount, root, component);
        this.pumpsIndicator = pumpsIndicator;
        this.pumpsPager = pumpsPager;
        this.fuelsIndicator = fuelsIndicator;
        this.fuelsPager = fuelsPager;
    }
}
