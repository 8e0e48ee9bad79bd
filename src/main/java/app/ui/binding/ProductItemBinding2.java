/*
 * Declares a product row binding: a root ConstraintLayout with name, price and description
 * TextViews, and a Product variable whose abstract setter a subclass implements to fill them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import prio.app.domain.models.Product;

public abstract class ProductItemBinding2 extends ViewDataBinding {
    /**
     * Not assigned in this class, so it is null until something sets it.
     */
    public Product product;

    public final ConstraintLayout rootLayout;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView descriptionView;

    public ProductItemBinding2(DataBindingComponent component, View rootView,
                                  ConstraintLayout rootLayout,
                                  TextView nameView,
                                  TextView priceView,
                                  TextView descriptionView) {
        // The views are stored exactly as passed, and the constructor does not read product.
        super(0, rootView, component);
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.priceView = priceView;
        this.descriptionView = descriptionView;
    }

    public abstract void setProduct(Product value);
}
