/*
 * Kotlin one-argument lambda whose kind picks the step. Kind 0 keeps the banners whose views
 * contain the stored view; any other kind applies that same filter inside an Optional by creating
 * a kind-0 instance with the same view.
 */
package app.payment2;

import java.util.ArrayList;
import java.util.List;

import prio.app.domain.models.Banner;
import prio.app.domain.models.BannerView;
import prio.app.common.models.Optional;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerFilter extends Lambda implements Function1 {
    public final int kind;
    public final BannerView view;

    public BannerFilter(BannerView view, int kind) {
        super(1);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List<? extends Banner> it = (List<Banner>) obj;
                Intrinsics.checkNotNullParameter(it, "banners");
                ArrayList filtered = new ArrayList();
                // Order is preserved and an empty list yields an empty list.
                for (Object obj2 : it) {
                    Banner banner = (Banner) obj2;
                    if (banner.getViews().contains(this.view)) {
                        filtered.add(obj2);
                    }
                }
                return filtered;
            default:
                Optional it2 = (Optional) obj;
                Intrinsics.checkNotNullParameter(it2, "bannersOptional");
                return it2.map(new BannerFilter(this.view, 0));
        }
    }
}
