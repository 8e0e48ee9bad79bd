/*
 * Holds several RxJava mapping steps in one class and picks one by the kind given at construction.
 * The one-argument apply serves as the Function and the three-argument apply as the Function3.
 * Only kinds 8 and 27 have their own branches; every other kind, 9 among them, falls to the
 * Optional-unwrapping default.
 */
package base;

import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import prio.app.common.models.Optional;
import prio.app.domain.models.User;

/**
 * The FenroTor map's stream steps, picked by kind. 9 opens the banners the screen follows (an
 * Optional list) into a plain list, empty when there are none; 8 gives the accepted fleet cards of
 * the signed-in user (an Optional), the rows of the fleet card chooser, empty when nobody is
 * signed in; 27 tells whether the banner pager shows, that is whether the list holds a banner;
 * 28 gives the map's bottom padding from the heights of the expanded map, the action panel and the
 * station chooser: the tallest of them, as the sheets rise over one another from the bottom.
 */
public final class StreamFunctions implements Function, Function3 {
    public final int kind;

    public StreamFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 8: {
                Optional user = (Optional) value;
                return user.isPresent() ? app.extensions.NifLookup.frotaPaymentMethods((User) user.get()) : Collections.emptyList();
            }
            case 27:
                return !((List) value).isEmpty();
            default: {
                // Any kind without a branch lands here and must receive an Optional; when getValue
                // gives null, the step returns an empty list.
                Object banners = ((Optional) value).getValue();
                return banners != null ? banners : Collections.emptyList();
            }
        }
    }

    @Override
    public final Object apply(Object mapHeight, Object actionPanelHeight, Object nearStationHeight) {
        // Kind is ignored here. For example, heights 300, 120 and 450 give 450.
        return Math.max((Integer) mapHeight, Math.max((Integer) actionPanelHeight, (Integer) nearStationHeight));
    }
}
