/*
 * Abstract data-binding base holding a ViewPager, a Guideline and a SocialLoginViewModel whose
 * setter subclasses supply. It passes a count of 1 and the binding component to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.auth.SocialLoginViewModel;

public abstract class PagerBinding extends ViewDataBinding {
    public final ViewPager pager;
    public final Guideline guide;
    public SocialLoginViewModel viewModel;
    public abstract void setViewModel(SocialLoginViewModel viewModel);

    public PagerBinding(DataBindingComponent bindingComponent, View root, ViewPager pager, Guideline guide) {
        super(1, root, bindingComponent);
        this.pager = pager;
        this.guide = guide;
    }
}
