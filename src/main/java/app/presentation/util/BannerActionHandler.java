/*
 * Turns a tapped banner or promotions item into navigation. It checks the session first, then
 * starts the screen or opens the link that the banner's action names. onBannerClick and onAction
 * both send banners through handleBannerAction; onAction also opens the detail screen for a
 * coupon. handleBannerAction reads the login state once and sends a logged-out user to
 * authentication when either the banner or its target screen needs a session. Screen actions map
 * to intents in one switch. Browser actions open their URL, with a prefix added when the URL
 * doesn't start with http.
 */
package app.presentation.util;

import android.content.Context;
import android.content.Intent;

import app.consumptions.ConsumptionsIntents;
import analytics2.MapsIntents;
import logging.Logger;
import app.payment2.UserRepository;
import app.payments.PaymentMethodsIntents;
import app.presentation.navigation.BaseMenuActivity;
import resources.ResourcesProvider;
import app.text.HashHelper;

import kotlin.jvm.internal.Intrinsics;

import prio.app.domain.models.Banner;
import prio.app.domain.models.BannerAction;
import prio.app.domain.models.BannerKt;
import prio.app.presentation.view.activities.auth.AuthenticationActivity;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;
import prio.app.presentation.view.activities.menus.settings.ConfigurationsActivity;
import prio.app.presentation.view.activities.menus.settings.PrioWebActivity;
import prio.app.presentation.view.activities.menus.settings.RoutePlannerActivity;
import prio.app.presentation.view.activities.menus.settings.SettingsActivity;
import prio.app.presentation.view.activities.menus.settings.promotions.PromocodeShareActivity;
import prio.app.presentation.view.activities.menus.settings.promotions.PromotionsActivity;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;
import prio.app.presentation.view.activities.profile.ProfileActivity;


public final class BannerActionHandler {
    /**
     * Only asked whether a user is logged in.
     */
    public final UserRepository userManager;
    /**
     * Its context supplies the title and URL strings used by the web-screen case.
     */
    public final ResourcesProvider resourcesProvider;

    public BannerActionHandler(UserRepository userRepository, ResourcesProvider resourcesProvider) {
        super();
        Intrinsics.checkNotNullParameter(userRepository, "userManager");
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        this.userManager = userRepository;
        this.resourcesProvider = resourcesProvider;
    }

    /** A banner of a screen's pager was tapped: its action runs from that screen. */
    public final void onBannerClick(Context context, Banner banner) {
        handleBannerAction(context, banner);
    }

    /**
     * An item of a promotions page was tapped: a banner runs its action, a coupon opens its detail
     * screen; anything else is ignored.
     */
    public final void onAction(Context context, Object item) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (item instanceof Banner) {
            handleBannerAction(context, (Banner) item);
        } else if (item instanceof prio.app.domain.models.Coupon) {
            Intent intent = new Intent(context, prio.app.presentation.view.activities.menus.settings.coupons.CouponDetailActivity.class);
            // The detail screen receives the coupon as an extra under EXTRA_COUPON.
            intent.putExtra("EXTRA_COUPON", (prio.app.domain.models.Coupon) item);
            context.startActivity(intent);
        }
    }

    public final void handleBannerAction(Context context, Banner banner) {
        String targetUrl;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(banner, "banner");
        // Read once, so both session checks below see the same state.
        boolean loggedIn = this.userManager.isLoggedIn();
        // For a logged-out user, a banner that needs a session stops here: authentication opens
        // and the banner's action never runs.
        if (banner.getRequiresSession() && !loggedIn) {
            AuthenticationActivity.start(context);
            return;
        }
        BannerAction bannerAction = banner.getBannerAction();
        if (bannerAction instanceof BannerAction.Screen) {
            BannerAction.Screen screen = (BannerAction.Screen) banner.getBannerAction();
            // Only logs the case where the target screen needs a session but the banner doesn't
            // declare one. The check below still guards the navigation.
            if (BannerKt.getRequiresSession(screen.getActionView()) && !banner.getRequiresSession()) {
                Logger.log("banner.bannerAction.actionView.requiresSession == true && banner.requiresSession == false");
            }
            // This is the second gate, on the target screen's own needs. For example, a banner
            // with requiresSession false that points at a session-only screen still sends a
            // logged-out user to authentication.
            if (BannerKt.getRequiresSession(((BannerAction.Screen) banner.getBannerAction()).getActionView()) && !loggedIn) {
                AuthenticationActivity.start(context);
                return;
            }
            // Each case starts at most one activity. Screens built through
            // BaseMenuActivity.buildIntent pass false as the last argument; the other cases use
            // plain intents or helper-built ones.
            switch (((BannerAction.Screen) banner.getBannerAction()).getActionView()) {
                case STATIONS:
                    context.startActivity(BaseMenuActivity.buildIntent(context, StationsActivity.class, false));
                    break;
                case FENROTOR:
                    context.startActivity(BaseMenuActivity.buildIntent(context, FenroTorActivity.class, false));
                    break;
                case PROMOTIONS:
                    Intent intent = new Intent(context, PromotionsActivity.class);
                    // The extra tells the promotions screen it was opened from the menu. CLEAR_TOP
                    // reuses an instance already in the back stack and drops the screens above it.
                    intent.putExtra("EXTRA_FROM_MENU", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                case MENU:
                    context.startActivity(BaseMenuActivity.buildIntent(context, SettingsActivity.class, false));
                    break;
                case PROFILE:
                    context.startActivity(new Intent(context, ProfileActivity.class));
                    break;
                case PAYMENT_METHODS:
                    context.startActivity(PaymentMethodsIntents.createIntent(context));
                    break;
                case CONSUMPTIONS:
                    context.startActivity(ConsumptionsIntents.createIntent(context));
                    break;
                case ROUTE_PLANNER:
                    context.startActivity(new Intent(context, RoutePlannerActivity.class));
                    break;
                case CONFIGURATIONS:
                    context.startActivity(new Intent(context, ConfigurationsActivity.class));
                    break;
                case PROMOCODE_SHARE:
                    context.startActivity(new Intent(context, PromocodeShareActivity.class));
                    break;
                case PROMOCODE_ADD:
                    // This case opens the promocode add screen.
                    context.startActivity(MapsIntents.createIntent(context));
                    break;
                case SUBSCRIBE_FROTA_CARD:
                    // The title and URL come from string resources, read through the resources
                    // provider's context rather than the caller's context.
                    String title = resourcesProvider.context.getString(2131886503);
                    Intrinsics.checkNotNullExpressionValue(title, "ctx.getString(id)");
                    String url = resourcesProvider.context.getString(2131886881);
                    Intrinsics.checkNotNullExpressionValue(url, "ctx.getString(id)");
                    Intent webIntent = new Intent(context, PrioWebActivity.class);
                    webIntent.putExtra("EXTRA_FOR_TITLE", title);
                    webIntent.putExtra("EXTRA_FOR_URL", url);
                    webIntent.putExtra("EXTRA_FOR_SLIDE", false);
                    // REORDER_TO_FRONT brings a web screen that is already running to the front
                    // instead of stacking a second one.
                    webIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    context.startActivity(webIntent);
                    break;
                case GAS_BOTTLES:
                    // The URL comes from a string resource of the caller's context and is opened
                    // in the browser.
                    MapsIntents.openInBrowser(context, context.getString(2131886875));
                    break;
                case UNKNOWN:
                    // An unknown screen only logs; nothing opens.
                    Logger.log("User clicked unknown banner action screen view");
                    break;
                default:
                    break;
            }
        }
        // This runs after the screen branch, not in place of it, and only acts when the action is
        // a Browser action.
        if (bannerAction instanceof BannerAction.Browser) {
            // Links without a scheme are opened over https
            if (kotlin.text.StringsKt.startsWith(((BannerAction.Browser) banner.getBannerAction()).getUrl(), "http", false)) {
                targetUrl = ((BannerAction.Browser) banner.getBannerAction()).getUrl();
            } else {
                String url = ((BannerAction.Browser) banner.getBannerAction()).getUrl();
                targetUrl = HashHelper.concat("https://", url);
            }
            MapsIntents.openInBrowser(context, targetUrl);
        }
    }
}
