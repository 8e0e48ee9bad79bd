/*
 * Fills a payment-method row from four plain variables. Nothing is observed, so H always returns
 * false and only the setters mark work. Each setter stores its value, ORs its own bit into
 * dirtyFlags (0x1 selected, 0x2 method, 0x4 visibility, 0x8 listener) and notifies its variable
 * id. E sets 0x10, which every mask in z includes, and z then updates only the views whose own bit
 * or 0x10 is pending.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import prio.app.domain.models.PaymentMethod;

public final class PaymentMethodItemBindingImpl extends PaymentMethodItemBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public final ConstraintLayout rootLayout;
   public long dirtyFlags = -1L;

   static {
      // Two layout ids map to slots 6 and 7. Slots 0 to 5 hold the outer FrameLayout, the inner
      // ConstraintLayout and the four row views.
      viewIds.put(2131362394, 6);
      viewIds.put(2131362390, 7);
   }

   public PaymentMethodItemBindingImpl(View view) {
      this(view, androidx.databinding.ViewDataBinding.G(view, 8, null, viewIds));
   }

   private PaymentMethodItemBindingImpl(View view, Object[] views) {
      // Slot 5 becomes selectedView, slot 4 maskedNumberView, slot 2 iconView and slot 3
      // typeLabelView.
      super(null, view, (ImageView) views[5], (TextView) views[4], (ImageView) views[2], (TextView) views[3]);
      Guideline endGuideline = (Guideline) views[7];
      Guideline startGuideline = (Guideline) views[6];
      this.selectedView.setTag(null);
      this.maskedNumberView.setTag(null);
      this.iconView.setTag(null);
      this.typeLabelView.setTag(null);
      ((FrameLayout) views[0]).setTag(null);
      this.rootLayout = (ConstraintLayout) views[1];
      this.rootLayout.setTag(null);
      this.O(view);
      this.E();
   }

   @Override
   public final boolean D() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void E() {
      synchronized (this) {
         this.dirtyFlags = 16L;
      }
      this.J();
   }

   @Override
   public final boolean H(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean P(int variableId, Object value) {
      if (67 == variableId) {
         this.setSelected((Boolean) value);
      } else if (71 == variableId) {
         this.setPaymentMethod((PaymentMethod) value);
      } else if (15 == variableId) {
         this.setVisibility((Integer) value);
      } else {
         if (16 != variableId) {
            return false;
         }
         this.setClickListener((View.OnClickListener) value);
      }
      return true;
   }

   @Override
   public final void setVisibility(Integer visibility) {
      this.visibility = visibility;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(15);
      this.J();
   }

   @Override
   public final void setClickListener(View.OnClickListener listener) {
      this.clickListener = listener;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(16);
      this.J();
   }

   @Override
   public final void setSelected(Boolean selected) {
      this.selected = selected;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(67);
      this.J();
   }

   @Override
   public final void setPaymentMethod(PaymentMethod paymentMethod) {
      this.paymentMethod = paymentMethod;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(71);
      this.J();
   }

   @Override
   public final void z() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      Boolean selected = this.selected;
      PaymentMethod method = this.paymentMethod;
      Integer visibility = this.visibility;
      View.OnClickListener listener = this.clickListener;
      int visibilityValue = 0;
      // Mask 0x11 rewrites the selection only when its own bit is set or on a full refresh. For
      // example, flags of 0x2 from setPaymentMethod alone skip it.
      long selectedDirty = 0x11L & flags;
      boolean isSelected = selectedDirty != 0L ? androidx.databinding.ViewDataBinding.M(selected) : false;
      long methodDirty = 0x12L & flags;
      int typeLabelResId;
      String maskedNumberOrPhone;
      int iconResId;
      // A null payment method clears the number text and label and passes a resource id of 0 to the
      // image.
      if (methodDirty != 0L && method != null) {
         typeLabelResId = method.getTypeLabelResId();
         maskedNumberOrPhone = method.getMaskedNumberOrPhone();
         iconResId = method.getIconResId();
      } else {
         maskedNumberOrPhone = null;
         iconResId = 0;
         typeLabelResId = 0;
      }
      // The visibility value is applied to selectedView only, not to the whole row.
      long visibilityDirty = 0x14L & flags;
      if (visibilityDirty != 0L) {
         visibilityValue = androidx.databinding.ViewDataBinding.L(visibility);
      }
      long listenerDirty = flags & 0x18L;
      if (selectedDirty != 0L) {
         this.selectedView.setSelected(isSelected);
      }

      if (visibilityDirty != 0L) {
         this.selectedView.setVisibility(visibilityValue);
      }

      if (methodDirty != 0L) {
         TextViewBindingAdapter.setText(this.maskedNumberView, maskedNumberOrPhone);
         BindingAdapters.loadImage(this.iconView, iconResId, null, null, 0, null, null, null);
         // setText with an int treats it as a string resource id, so a 0 from a null method clears
         // the label instead.
         if (typeLabelResId != 0) {
            this.typeLabelView.setText(typeLabelResId);
         } else {
            this.typeLabelView.setText((CharSequence) null);
         }
      }

      if (listenerDirty != 0L) {
         // The click listener goes on the inner ConstraintLayout, not on the outer FrameLayout.
         this.rootLayout.setOnClickListener(listener);
      }
   }
}
