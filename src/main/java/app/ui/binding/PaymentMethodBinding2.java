/*
 * Holds the masked-number text, icon image and type-label text of a payment method row plus the
 * PaymentMethod shown; this class binds nothing itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import prio.app.domain.models.PaymentMethod;

public abstract class PaymentMethodBinding2 extends ViewDataBinding {
    public final TextView maskedNumberText;
    public final ImageView iconImage;
    public final TextView typeLabelText;
    /**
     * Not assigned in this class; PaymentMethodItemBinding3 writes it in setVariable.
     */
    public PaymentMethod paymentMethod;

    public PaymentMethodBinding2(DataBindingComponent bindingComponent, View view, TextView textView, ImageView imageView, TextView textView2) {
        super(0, view, bindingComponent);
        this.maskedNumberText = textView;
        this.iconImage = imageView;
        this.typeLabelText = textView2;
    }
}
