/*
 * Resolves the drawable for the icon of a personal transaction's payment method. The resource is
 * loaded through the context of the view model's resource provider.
 */
package app.presentation.home;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.FenroTorTransaction;

public final class PaymentIconMapper extends Lambda implements Function1
{
   public final FenroTorPersonalViewModel2 viewModel;


   public PaymentIconMapper(FenroTorPersonalViewModel2 viewModel)
   {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object obj)
   {
       final FenroTorTransaction.Personal personal = (FenroTorTransaction.Personal) obj;
       Intrinsics.checkNotNullParameter(personal, "it");

       final PaymentMethod paymentMethod = personal.getPaymentMethod();
       // Stays null, and null is returned, when there is no payment method or its icon id is 0.
       Drawable drawable = null;

       if (paymentMethod != null)
       {
           final int iconResId = paymentMethod.getIconResId();
           // 0 means the payment method has no icon
           final Integer iconRes = iconResId == 0 ? null : Integer.valueOf(iconResId);

           if (iconRes != null)
           {
               // ContextCompat resolves the drawable for the current theme and platform level. It
               // throws if the id names no drawable resource.
               drawable = androidx.core.content.ContextCompat.getDrawable(viewModel.resourceProvider.context, iconRes);
           }
       }

       return drawable;
   }
}
