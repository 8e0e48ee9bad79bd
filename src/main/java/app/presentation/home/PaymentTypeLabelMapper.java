/*
 * Maps a personal transaction to the localized label of its payment method type, read from string
 * resources through the view model's context.
 */
package app.presentation.home;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prio.app.domain.models.PaymentMethodType;
import prio.app.domain.models.FenroTorTransaction;

public final class PaymentTypeLabelMapper extends Lambda implements Function1
{
   public final FenroTorPersonalViewModel2 viewModel;


   public PaymentTypeLabelMapper(FenroTorPersonalViewModel2 viewModel)
   {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object obj)
   {
       final FenroTorTransaction.Personal personal = (FenroTorTransaction.Personal) obj;
       Intrinsics.checkNotNullParameter(personal, "it");

       String string;

       // A missing method or an UNKNOWN type yields an empty string without any resource lookup,
       // so getTypeLabelResId is read only for known types.
       if (personal.getPaymentMethod() == null || personal.getPaymentMethod().getType() == PaymentMethodType.UNKNOWN)
       {
           string = "";
       }
       else
       {
           int id = personal.getPaymentMethod().getTypeLabelResId();
           // getString throws if the id is not a string resource.
           string = viewModel.resourceProvider.context.getString(id);
           Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
       }

       return string;
   }
}
