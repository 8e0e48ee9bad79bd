/*
 * Maps a personal transaction to its station name for display.
 */
package app.presentation.home;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prio.app.domain.models.FenroTorTransaction;

public final class StationNameMapper extends Lambda implements Function1
{
    /**
     * One shared instance is enough because the lambda holds no state.
     */
    public static final StationNameMapper INSTANCE = new StationNameMapper(1);


    public StationNameMapper(int arity)
    {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj)
    {
        final FenroTorTransaction.Personal personal = (FenroTorTransaction.Personal) obj;
        Intrinsics.checkNotNullParameter(personal, "it");

        final String stationName = personal.getStationName();
        // A missing name becomes an empty string, so bound text never receives null.
        return stationName == null ? "" : stationName;
    }
}
