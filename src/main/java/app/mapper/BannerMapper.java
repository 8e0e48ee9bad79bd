/*
 * Turns a remote banner into the domain Banner. It resolves the tap action from the action type,
 * maps the view ids and drops the unknown ones, and parses the hex color strings. It also fills
 * defaults for a missing title and session flag. apply does all the conversion, while source()
 * hands out a separate function object bound to this mapper.
 */
package app.mapper;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import app.coupon.barcode.CouponObserverLambda;
import app.transform.SourceTransformer;
import banner.BannerRemote;
import kotlin.jvm.internal.Intrinsics;
import prio.app.domain.models.Banner;
import prio.app.domain.models.BannerAction;
import prio.app.domain.models.BannerActionScreenView;
import prio.app.domain.models.BannerView;

public final class BannerMapper implements SourceTransformer {

    public final List defaultViews;

    public BannerMapper() {

        this.defaultViews = kotlin.collections.CollectionsKt.listOf(new Integer[]{0, 1});
    }

    @Override
    public kotlin.jvm.functions.Function1 source() {
        // Returns a new function object built from the code 29 and this mapper on each call.
        return new CouponObserverLambda(29, this);
    }

    @Override
    public Object apply(Object remote) {
        BannerRemote value = (BannerRemote) remote;
        Intrinsics.checkNotNullParameter(value, "value");

        BannerAction action;
        // Action type 0 needs an action view id and action type 1 needs an external URL; if the
        // matching field is null, checkNotNull throws. Any other type, for example 5, becomes
        // Unknown(5) rather than failing the banner.
        switch (value.getActionType()) {
            case 0:
                Integer actionView = value.getActionView();
                Intrinsics.checkNotNull(actionView);
                BannerActionScreenView screen = BannerActionScreenView.Companion.fromId(actionView);
                action = new BannerAction.Screen(screen);
                break;
            case 1:
                String externalUrl = value.getExternalUrl();
                Intrinsics.checkNotNull(externalUrl);

                action = new BannerAction.Browser(externalUrl);
                break;
            default:
                action = new BannerAction.Unknown(value.getActionType());
        }

        String title = value.getTitle();
        // Only the title gets an empty-string default; description and color stay nullable.
        if (title == null) {
            title = "";
        }

        String description = value.getDescription();
        String color = value.getColor();
        Iterable views = value.getViews();
        // A banner without a views list throws here, unlike the other optional fields.
        Intrinsics.checkNotNull(views);

        // collectionSizeOrDefault sizes the list to the source when it is a Collection, and falls
        // back to 10 otherwise.
        ArrayList bannerViews = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(views, 10));
        for (Object item : views) {
            int viewId = ((Number) item).intValue();
            BannerView view = BannerView.Companion.fromId(viewId);
            bannerViews.add(view);
        }

        // Views whose id maps to BannerView.UNKNOWN are filtered out. For example, three ids of
        // which one is unrecognised leave two views, and an all-unknown list gives an empty list.
        ArrayList knownViews = new ArrayList();
        for (Object view : bannerViews) {
            if ((BannerView) view != BannerView.UNKNOWN) {
                knownViews.add(view);
            }
        }

        String creationDate = value.getCreationDate();
        String modifiedDate = value.getModifiedDate();
        Integer id = value.getId();
        String beginDate = value.getBeginDate();
        String endDate = value.getEndDate();
        String textColorHex = value.getTextColor();
        // Color.parseColor turns the hex string into an ARGB int and throws
        // IllegalArgumentException on a string it cannot parse; a null color stays null.
        Integer textColor = (textColorHex) != null ? Color.parseColor(textColorHex) : null;

        String backgroundColorHex = value.getBackgroundColor();
        Integer backgroundColor = (backgroundColorHex) != null ?
                Color.parseColor(backgroundColorHex) : null;

        String imageUrl = value.getImageUrl();
        Boolean requiresSessionValue = value.getRequiresSession();
        // A missing requiresSession flag counts as true, so such banners are treated as needing a
        // session.
        boolean requiresSession = (requiresSessionValue) != null ? requiresSessionValue.booleanValue() : true;

        Banner banner = new Banner(title, description, color, knownViews, action, creationDate, modifiedDate, id, beginDate, endDate,
                textColor, backgroundColor, imageUrl, requiresSession);
        return banner;
    }
}
