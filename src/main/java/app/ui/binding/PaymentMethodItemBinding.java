/*
 * Abstract data-binding base for one payment-method row. It holds the four row views passed in by
 * a subclass and four bound variables: selected state, payment method, a visibility value and a
 * click listener. Subclasses set each variable through the matching abstract setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import prio.app.domain.models.PaymentMethod;

public abstract class PaymentMethodItemBinding extends androidx.databinding.ViewDataBinding {
   public final ImageView selectedView;
   public final TextView maskedNumberView;
   public final ImageView iconView;
   public final TextView typeLabelView;
   public Boolean selected;
   public PaymentMethod paymentMethod;
   public Integer visibility;
   public View.OnClickListener clickListener;

   public PaymentMethodItemBinding(androidx.databinding.DataBindingComponent component, View view, ImageView selectedView, TextView maskedNumberView, ImageView iconView, TextView typeLabelView) {
      super(0, view, component);
      this.selectedView = selectedView;
      this.maskedNumberView = maskedNumberView;
      this.iconView = iconView;
      this.typeLabelView = typeLabelView;
   }

   public abstract void setVisibility(Integer visibility);

   public abstract void setClickListener(View.OnClickListener listener);

   public abstract void setSelected(Boolean selected);

   public abstract void setPaymentMethod(PaymentMethod paymentMethod);
}
