/*
 * Serves as a stateless function from a banner list to an `Optional`, shared through `INSTANCE`.
 * It scans the list in order and stops at the first match. When no banner matches, including when
 * the list is empty, it returns `Optional.of(null)`.
 */
package app.payment2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prio.app.common.models.Optional;
import prio.app.domain.models.Banner;
import prio.app.domain.models.BannerAction;
import prio.app.domain.models.BannerActionScreenView;

// Picks the first banner that opens the promo code share screen.
public final class PromoBannerFinder extends Lambda implements Function1 {
    /**
     * Holds no state, so callers can reuse this single instance, built with an arity of 1.
     */
    public static final PromoBannerFinder INSTANCE = new PromoBannerFinder(1);

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "banners");
        Object obj2 = null;
        for (Object next : list) {
            Banner banner = (Banner) next;
            // The `instanceof` check comes before the cast, so a banner with any other action type
            // is skipped instead of throwing.
            if ((banner.getBannerAction() instanceof BannerAction.Screen) && ((BannerAction.Screen) banner.getBannerAction()).getActionView() == BannerActionScreenView.PROMOCODE_SHARE) {
                obj2 = next;
                break;
            }
        }
        return Optional.Companion.of(obj2);
    }

    public PromoBannerFinder(int i) {
        super(i);
    }
}
