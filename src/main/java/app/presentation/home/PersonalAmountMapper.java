/*
 * Formats a personal transaction's amount for display. The amount comes from
 * FenroTorTransactionKt.getAmount and is turned into text by Amount.formatDisplay.
 */
package app.presentation.home;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prio.app.domain.Amount;
import prio.app.domain.models.FenroTorTransaction;
import prio.app.domain.models.FenroTorTransactionKt;

public final class PersonalAmountMapper extends Lambda implements Function1
{
    public static final PersonalAmountMapper INSTANCE = new PersonalAmountMapper(1);


    public PersonalAmountMapper(int arity)
    {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj)
    {
        FenroTorTransaction.Personal personal = (FenroTorTransaction.Personal) obj;
        Intrinsics.checkNotNullParameter(personal, "it");

        final Amount amount = FenroTorTransactionKt.getAmount(personal);
        // When no amount can be derived, the result is an empty string rather than null.
        return amount == null ? "" : amount.formatDisplay();
    }
}
