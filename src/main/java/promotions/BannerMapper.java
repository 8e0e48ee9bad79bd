/*
 * Seven shared Function1 mappers, one per mode, that turn banners, promotions and the user state
 * into values for the promotions screens: text with fallbacks, a list that is never null, a detail
 * Uri and visibility codes. Each static instance fixes its mode once. invoke picks the branch by
 * mode and casts the argument to the type that branch expects.
 */
package promotions;

import android.net.Uri;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import prio.app.common.models.Optional;
import prio.app.domain.models.Banner;
import prio.app.domain.models.Promotion;
import prio.app.domain.models.User;

public final class BannerMapper extends Lambda implements Function1 {

    public final int mode;

    /**
     * invokeCount goes to Lambda as the function's arity; every shared instance uses 1.
     */
    public BannerMapper(int invokeCount, int mode) {
        super(invokeCount);
        this.mode = mode;
    }

    public static final BannerMapper descriptionMapper;
    public static final BannerMapper referralCodeMapper;
    public static final BannerMapper titleMapper;
    public static final BannerMapper promotionsMapper;
    public static final BannerMapper detailUriMapper;
    public static final BannerMapper stationCountVisibilityMapper;
    public static final BannerMapper visibilityMapper;

    static {
        descriptionMapper = new BannerMapper(1, 0);
        referralCodeMapper = new BannerMapper(1, 1);
        titleMapper = new BannerMapper(1, 2);
        promotionsMapper = new BannerMapper(1, 3);
        detailUriMapper = new BannerMapper(1, 4);
        stationCountVisibilityMapper = new BannerMapper(1, 5);
        visibilityMapper = new BannerMapper(1, 6);
    }

    @Override
    public final Object invoke(Object object) {
        switch (mode) {
            case 0: {
                Banner banner = (Banner) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(banner, "it");
                String description = banner.getDescription();
                // A banner with no description maps to an empty string, never to null.
                return description != null ? description : "";
            }
            case 1: {
                // The user state it maps holds an Optional of the user (empty while there is none).
                User user = (User) ((Optional) object).getValue();
                // No user, or a user without a referral code, shows "-".
                if (user == null) return "-";
                String referralCode = user.getReferralCode();
                return referralCode != null ? referralCode : "-";
            }
            case 2: {
                Banner banner2 = (Banner) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(banner2, "it");
                // Unlike the description, a missing title is passed through as null.
                return banner2.getTitle();
            }
            case 3: {
                Optional optional = (Optional) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optional, "it");
                List list = (List) optional.getValue();
                // An absent list maps to Kotlin's shared empty list, so consumers need no null
                // check.
                return list == null ? EmptyList.INSTANCE : list;
            }
            case 4: {
                Optional optional2 = (Optional) object;
                Uri uri;
                if (optional2.isPresent()) {
                    uri = ((Promotion) optional2.get()).getDetailUri();
                } else {
                    Uri parse = Uri.parse("");
                    uri = parse;
                }
                // Throws NullPointerException when a present promotion has no detail Uri; an
                // absent promotion gets the fallback parsed above.
                kotlin.jvm.internal.Intrinsics.checkNotNull(uri);
                return uri;
            }
            case 5: {
                Optional optional = (Optional) object;
                int visibleState = 0;
                // 0 and 8 are View.VISIBLE and View.GONE. The station count shows only for a
                // present promotion with at least one station, so a count of 0 gives 8.
                if (!optional.isPresent() || ((Promotion) optional.get()).getStationCount() <= 0) {
                    visibleState = 8;
                }
                return visibleState;
            }
            default: {
                Optional optional = (Optional) object;
                // Visible whenever a promotion is present, whatever its station count.
                return optional.isPresent() ? 0 : 8;
            }
        }
    }
}
