/*
 * Base for bindings that show a Product in three text views: the constructor passes the root and
 * component to ViewDataBinding with 0 observed local fields and keeps the views, and each subclass
 * implements setProduct.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import prio.app.domain.models.Product;

public abstract class AbstractProductBinding extends ViewDataBinding  {

    public Product product;
    public final TextView addressView;
    public final TextView subtitleView;
    public final TextView titleView;

    public AbstractProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView title, TextView subtitle, TextView address)  {
        super(0, root, bindingComponent);
        this.titleView  = title;
        this.subtitleView= subtitle;
        this.addressView = address;
    }
    public abstract void setProduct(Product product);

}
