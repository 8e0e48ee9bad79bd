/*
 * Maps a personal transaction to the masked card number or phone number of its payment method, as
 * text for display.
 */
package app.presentation.home;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.FenroTorTransaction;

public final class MaskedNumberMapper extends Lambda implements Function1
{
    public static final MaskedNumberMapper INSTANCE = new MaskedNumberMapper(1);


    public MaskedNumberMapper(int arity)
    {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj)
    {
        FenroTorTransaction.Personal personal = (FenroTorTransaction.Personal) obj;
        Intrinsics.checkNotNullParameter(personal, "it");

        final PaymentMethod paymentMethod = personal.getPaymentMethod();
        // Returns an empty string when there is no payment method or it has no masked value, so
        // bound text never receives null.
        final String maskedNumberOrPhone = paymentMethod != null ? paymentMethod.getMaskedNumberOrPhone() : null;

        return maskedNumberOrPhone == null ? "" : maskedNumberOrPhone;
    }
}
