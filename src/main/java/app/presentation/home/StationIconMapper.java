/*
 * Maps a personal fuelling transaction to the alternative icon drawable for its station brand.
 * StationExtensionsKt supplies the icon resource id, and ContextCompat loads it through the view
 * model's resource context.
 */
package app.presentation.home;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prio.app.domain.models.FenroTorTransaction;
import prio.app.domain.models.StationExtensionsKt;

public final class StationIconMapper extends Lambda implements Function1 {
    /**
     * Kept only to reach the view model's resource context when loading the drawable.
     */
    public final FenroTorPersonalViewModel2 this$0;

    public StationIconMapper(FenroTorPersonalViewModel2 fenroTorPersonalViewModel2) {
        super(1);
        this.this$0 = fenroTorPersonalViewModel2;
    }

    @Override
    public final Object invoke(Object obj) {
        FenroTorTransaction.Personal personal = (FenroTorTransaction.Personal) obj;
        Intrinsics.checkNotNullParameter(personal, "it");
        int iconAltResId = StationExtensionsKt.getIconAltResId(personal.getStationBrand());
        FenroTorPersonalViewModel2 fenroTorPersonalViewModel2 = this.this$0;
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(fenroTorPersonalViewModel2.resourceProvider.context, iconAltResId);
        // A null drawable fails here instead of reaching the caller, so the binding always
        // receives a real Drawable.
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }
}
