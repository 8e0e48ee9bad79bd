/*
 * Abstract base that holds one PrioBannerView for subclasses. Its constructor passes
 * DEFAULT_FLAGS, the root view and the component on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import prio.app.presentation.view.views.PrioBannerView;

public abstract class BannerBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    public final PrioBannerView banner;

    public BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, PrioBannerView banner) {
        super(DEFAULT_FLAGS, root, bindingComponent);
        this.banner = banner;
    }
}
