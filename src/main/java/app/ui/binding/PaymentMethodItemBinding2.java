package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.u_2;

import prio.app.domain.models.PaymentMethod;

/**
 * Base binding for a payment-method list item; subclasses rebind when any of the four variables is
 * set.
 */
public abstract class PaymentMethodItemBinding2 extends u_2 {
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

    public PaymentMethodItemBinding2(e_2 bindingComponent, View root, ImageView iconImage, TextView titleText) {
        // Zero observed local fields: every input is a plain variable, not an observable.
        super(0, root, bindingComponent);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
