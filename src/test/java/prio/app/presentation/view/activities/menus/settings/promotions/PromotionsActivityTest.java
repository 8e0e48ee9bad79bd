/*
 * Exercises the promotions screen and the screens it leads to. A signed-in user's page lists
 * coupons and banners; a tapped coupon opens its detail, and the detail's stations button opens
 * the station list. A code added through the add-code screen switches the screen to the my-coupons
 * tab and appears there. A signed-out user sees one banner row per running promotion, with a
 * loaded picture. acceptWelcomeCouponAt edits the server's coupon data by reflection, while find
 * and texts locate list rows by the text they show.
 */
package prio.app.presentation.view.activities.menus.settings.promotions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import android.Manifest;
import android.app.Activity;
import android.widget.Button;

import com.google.gson.JsonArray;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import app.menu.StationsMapViewModel;
import app.ui.binding.BannerFormBindingBase;
import app.ui.binding.BannerListBindingBase;
import app.ui.binding.CouponBinding;
import app.ui.binding.LottieListBinding;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.PromotionBannerBinding;
import app.ui.binding.TabbedScreenBinding;
import app.ui.base.BindingViewHolder;
import app.ui.promotions.PromotionStationsFragment;
import prio.app.domain.models.Station;
import prio.app.presentation.view.activities.menus.settings.PromotionStationListActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BannerListBinding;
import app.ui.promotions.AddCouponFragment;
import prio.app.AppRun;
import prio.app.presentation.view.activities.menus.settings.coupons.CouponDetailActivity;
import prio.app.PrioApplication;
import prio.server.PrioServer;

/**
 * The promotions screen of a signed-in user: its page lists the user's coupons and shows the banners,
 * and a tapped coupon opens its detail screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PromotionsActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    /**
     * Counts users across tests, so each sign-in uses a new address on the shared server.
     */
    private static int users;

    /**
     * This test's address and access token, kept for acceptWelcomeCouponAt, which calls the server
     * as this user and looks the coupons up by the address.
     */
    private String email;
    private String token;

    @Before
    public void signIn() {
        email = "promotions" + (++users) + "@example.com";
        JsonObject tokens = server.addUser(email, "secret", "Ana Silva");
        // The access token is read from the accessToken member of the returned tokens.
        token = tokens.get("accessToken").getAsString();
        PrioApplication app = AppRun.signIn(tokens, "local");
    }

    /** Lets the app's click debounce (DebouncedClickListener, shared by every screen) reopen. */
    @After
    public void letPendingClicksReset() {
        AppRun.letClicksReset();
    }

    /**
     * The page lists the user's coupons; a tapped coupon opens its detail, whose stations button
     * lists the stations that accept the coupon (the detail stays open).
     */
    @Test
    public void pageListsTheCouponsAndShowsTheBanners() throws Exception {
        // Station ids 1 and 3 are set on the user's first coupon before the screen loads it. The
        // station list at the end of the test expects two stations.
        acceptWelcomeCouponAt(1, 3);
        PromotionsActivity screen = open();
        // Lays out the window so the pages and their lists have sizes before rows are looked for.
        AppRun.layout(screen.getWindow().getDecorView());
        // The page fragment comes from the adapter's state helper and may not be added yet, which
        // the wait below covers.
        AddCouponFragment page = screen.getPromotionsAdapter().getStateHelper().getFragment();
        // find lays the list out on every poll, so rows bound after the coupons load are seen.
        await(() -> page.isAdded() && find(((BannerListBinding) page.binding).recyclerView, "Welcome coffee") != null);
        BannerListBinding binding = (BannerListBinding) page.binding;
        // The banner shows its title and text.
        await(() -> AppRun.texts(binding.viewPager).containsAll(List.of("Invite a friend", "Share your code: you both get 5 euros")));

        // The row holding the coupon text is taken as a CouponViewHolder; the tap goes to its
        // coupon container, not to the row root.
        app.coupon2.CouponViewHolder row = (app.coupon2.CouponViewHolder)
                binding.recyclerView.getChildViewHolder(find(binding.recyclerView, "Welcome coffee"));
        ((View) row.binding.couponContainer).performClick();
        Intent[] next = new Intent[1];
        // The one-element array keeps the intent found inside the lambda, because
        // getNextStartedActivity removes what it returns.
        await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(CouponDetailActivity.class.getName(), next[0].getComponent().getClassName());
        // visible() attaches the detail's window, which isShown on the stations button needs.
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class, next[0]).setup().visible().get();
        assertTrue(texts(detail.getWindow().getDecorView()).contains("Welcome coffee on your next visit"));

        Button stationsButton = ((CouponBinding) detail.binding).actionButton;
        assertTrue(stationsButton.isShown());
        assertEquals("See the stations", stationsButton.getText().toString());
        stationsButton.performClick();
        // The station list is built from the intent the button started, and the detail must not
        // finish because of the tap.
        Intent stationsIntent = shadowOf(detail).getNextStartedActivity();
        assertFalse(detail.isFinishing());
        // A permission request left from an earlier screen is cleared, and location is granted
        // before the station list starts.
        AppRun.forgetOpenPermissionRequest();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        PromotionStationListActivity stations = Robolectric.buildActivity(PromotionStationListActivity.class, stationsIntent).setup().get();
        StationsMapViewModel map = (StationsMapViewModel) stations.viewModel;
        // Two stations must come back, matching the two ids given to the coupon.
        await(() -> map.stationList.size() == 2);
        assertEquals("Prio Aveiro", ((Station) map.stationList.get(0)).getName());
        assertEquals("Prio Porto", ((Station) map.stationList.get(1)).getName());
    }

    /**
     * A code added on the add-code screen (opened once, also after the screen was left and came back):
     * the screen turns to the user's coupons, which list the new coupon.
     */
    @Test
    public void anAddedCodeShowsInMyCoupons() throws Exception {
        // The screen is taken through pause, stop, restart and resume before use. This checks that
        // after a return the add-code button still starts exactly one request.
        PromotionsActivity screen = Robolectric.buildActivity(PromotionsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PromotionsActivity.class)).setup().visible().pause().stop().restart().resume().get();
        BannerListBinding page = (BannerListBinding) screen.getPromotionsAdapter().getStateHelper().getFragment().binding;
        page.emptyViewAddCodeButton.performClick();
        // awaitValue polls until a started-for-result intent appears; that request is the one
        // answered later.
        Intent request = AppRun.awaitValue(() -> shadowOf(screen).getNextStartedActivityForResult(), 100, 50).intent;
        // No second request may be pending, because the button must open the add screen only once.
        assertNull(shadowOf(screen).peekNextStartedActivityForResult());
        PromocodeAddActivity add = Robolectric.buildActivity(PromocodeAddActivity.class, request).setup().get();
        ((BannerFormBindingBase) add.binding).codeInput.setText("PRIO5");
        ((BannerFormBindingBase) add.binding).submitButton.performClick();
        await(add::isFinishing);
        // The add screen's own result intent is handed back to the promotions screen as the answer
        // to its request.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, shadowOf(add).getResultIntent());

        TabbedScreenBinding binding = (TabbedScreenBinding) screen.binding;
        // The screen must switch to the second tab, index 1, whose label upper-cased is "MY
        // COUPONS".
        await(() -> binding.viewPager.getCurrentItem() == 1);
        assertEquals("MY COUPONS", String.valueOf(binding.getTabLayout().getTabAt(1).getText()).toUpperCase(java.util.Locale.ROOT));
        await(() -> {
            // The my-coupons list comes from the expired state helper. Its binding can be null
            // until that page exists, so it is checked before use.
            BannerListBindingBase mine = (BannerListBindingBase) screen.getPromotionsAdapter().getExpiredStateHelper().getFragment().binding;
            return mine != null && find(mine.list, "5 euros off") != null;
        });
        // Back asks before it leaves the promotions.
        screen.onBackPressed();
        // The dialog's texts, in order, are the title, the message, an empty text, then the two
        // buttons.
        assertEquals(List.of("Leave Promotions", "Do you want to leave Promotions?", "", "Stay", "Leave"),
                AppRun.texts(ShadowAlertDialog.getLatestDialog().getWindow().getDecorView()));
    }

    /** A signed-out user's promotions screen lists the running promotions, a banner row each, showing the picture the server serves. */
    @Test
    public void signedOutPageListsThePromotions() throws Exception {
        // Before the screen opens, the auth trio is saved as null, which is this test's signed-out
        // case.
        AppRun.app().userRepository.saveAuthTrio(null);
        PromotionsActivity screen = open();
        PromotionStationsFragment page = screen.getPromotionsAdapter().getActiveStateHelper().getFragment();
        // Lays the list out on each poll until it holds exactly one row, one per running
        // promotion.
        await(() -> {
            RecyclerView list = ((LottieListBinding) page.binding).recyclerView;
            AppRun.layout(list);
            return list.getChildCount() == 1;
        });
        RecyclerView list = ((LottieListBinding) page.binding).recyclerView;
        PromotionBannerBinding row = (PromotionBannerBinding) ((BindingViewHolder) list.getChildViewHolder(list.getChildAt(0))).binding;
        // The row shows the promotion's picture, which the server serves; a tap opens the promotion: its picture and its stations' button.
        // (The screen laid out again as its window lays it out: the list was laid out alone above.)
        screen.getWindow().getDecorView().requestLayout();
        // The picture loads from the server, so the wait ends only when the image holds a
        // BitmapDrawable.
        await(() -> row.bannerImage.getDrawable() instanceof BitmapDrawable);
        AppRun.savePicture(screen.getWindow().getDecorView(), new File("target/pictures/promotions.png"));
        // The promotion opens inside this activity, so its binding is read again, now as a
        // MainScreenBinding, and waited on until the picture and the button show.
        row.getRoot().performClick();
        MainScreenBinding detail = (MainScreenBinding) screen.binding;
        await(() -> detail.imageView.getDrawable() instanceof BitmapDrawable && detail.button.getVisibility() == View.VISIBLE);
    }

    /**
     * Builds the screen and makes its window visible, which the layout and isShown checks rely on.
     */
    private static PromotionsActivity open() {
        return Robolectric.buildActivity(PromotionsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PromotionsActivity.class)).setup().visible().get();
    }

    /** The stand-in's seed coupon lists no station: the user's "Welcome coffee" is accepted at these. */
    @SuppressWarnings("unchecked")
    private void acceptWelcomeCouponAt(int... stationIds) throws Exception {
        // The list call comes first, so the server holds the user's coupons before they are
        // edited.
        AppRun.call(server, token, "GET", "api/v2/loyalty/coupons/list", null);
        // Reads the server's private parts list by reflection. Renaming that field, the PromoPart
        // class or its coupons field breaks this helper only at run time.
        Field parts = PrioServer.class.getDeclaredField("parts");
        parts.setAccessible(true);
        for (Object part : (List<Object>) parts.get(server)) {
            if (part.getClass().getSimpleName().equals("PromoPart")) {
                Field coupons = part.getClass().getDeclaredField("coupons");
                coupons.setAccessible(true);
                // The ids are stored as strings in a JSON array under "stations" on the first
                // coupon for this address. get(0) throws if the address has no coupons.
                JsonArray ids = new JsonArray();
                for (int id : stationIds) {
                    ids.add(String.valueOf(id));
                }
                ((Map<String, List<JsonObject>>) coupons.get(part)).get(email).get(0).add("stations", ids);
            }
        }
    }

    /**
     * Lays the list out, then returns the first child whose gathered texts contain the given text,
     * or null.
     */
    private static View find(RecyclerView recycler, String text) {
        AppRun.layout(recycler);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (texts(recycler.getChildAt(i)).contains(text)) {
                return recycler.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Joins the texts of a tree with a newline after each child, so contains can match inside one
     * label or across joined labels. A leaf that is not a TextView gives an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return all.toString();
    }

    private static void await(AppRun.Check check) throws InterruptedException {
        // Uses the same polling limits as the other screens' tests.
        AppRun.assertAwait(check, 100, 50);
    }
}
