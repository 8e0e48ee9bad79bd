/*
 * Turns a personal transaction's pump number into display text.
 */
package app.presentation.home;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prio.app.domain.models.FenroTorTransaction;

public final class PumpNumberMapper extends Lambda implements Function1
{
    public static final PumpNumberMapper INSTANCE = new PumpNumberMapper(1);


    public PumpNumberMapper(int arity)
    {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj)
    {
        FenroTorTransaction.Personal personal = (FenroTorTransaction.Personal) obj;
        Intrinsics.checkNotNullParameter(personal, "it");

        // String.valueOf on the boxed number gives "4" for pump 4, and the text "null" when no
        // pump number is set.
        return String.valueOf(personal.getPumpNumber());
    }
}
