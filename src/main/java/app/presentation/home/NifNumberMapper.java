/*
 * Maps a personal transaction to the number of its NIF entry, as text for display.
 */
package app.presentation.home;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prio.app.domain.models.NifEntry;
import prio.app.domain.models.FenroTorTransaction;

public final class NifNumberMapper extends Lambda implements Function1
{
    public static final NifNumberMapper INSTANCE = new NifNumberMapper(1);


    public NifNumberMapper(int arity)
    {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj)
    {
        FenroTorTransaction.Personal personal = (FenroTorTransaction.Personal) obj;
        Intrinsics.checkNotNullParameter(personal, "it");

        final NifEntry nifEntry = personal.getNifEntry();
        final String number = nifEntry != null ? nifEntry.getNumber() : null;

        // A dash, not an empty string, stands for a missing entry or number, so the field still
        // shows a visible placeholder.
        return number == null ? "-" : number;
    }
}
