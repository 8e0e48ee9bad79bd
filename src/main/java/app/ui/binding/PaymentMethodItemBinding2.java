/*
 * Abstract data-binding base for a list item with an icon and a title. It holds four bindable
 * values (click listener, payment method, selection flag and position) whose setters subclasses
 * supply.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import prio.app.domain.models.PaymentMethod;

public abstract class PaymentMethodItemBinding2 extends ViewDataBinding {
    public static final int DEFAULT_LAYOUT = 0;
    public final ImageView iconImage;
    public final TextView titleText;
    public View.OnClickListener clickListener;
    public PaymentMethod paymentMethod;
    public Boolean selected;
    public Integer position;
    public abstract void setClickListener(View.OnClickListener listener);

    public abstract void setPaymentMethod(PaymentMethod method);

    public abstract void setPosition(Integer position);

    public abstract void setSelected(Boolean selected);

    public PaymentMethodItemBinding2(DataBindingComponent bindingComponent, View root, ImageView iconImage, TextView titleText) {
        // Unlike PagerBinding and OnboardingBinding, passes a count of 0 to ViewDataBinding.
        // selected and position are boxed, so either may be null.
        super(0, root, bindingComponent);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
