/*
 * Walks a signed-in user who has a card from the stations screen into the shop and opens the
 * payment-code page. The till then scans that page's code with one product, and the test checks
 * the basket that the summary is started with. Screens are built from the intents the app starts,
 * and the main looper is advanced between steps. Because the basket arrives asynchronously, the
 * test polls for it.
 */
package prio.app.presentation.view.activities.menus.talleVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import menu.MenuSection;
import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.app.domain.models.Basket;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;
import prio.server.PrioServer;

/** Paying in the shop: the app shows a code, the till scans it and rings up the basket, the app reads it. */
@RunWith(RobolectricTestRunner.class)
public class TalleViaQRCodePaymentActivityTest {
    /**
     * Filled by the class rule's callback with the server it starts; post sends the till's scan to
     * it.
     */
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    @Test
    public void scannedCodeLoadsTheBasket() throws Exception {
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        JsonObject tokens = server.addUser("rui@example.com", "secret12", "Rui");
        // From the app's start, the card added as its user adds one.
        AppRun.startApp();
        // Sign-in follows the app's start, and the card is added after it, so the shop sees a user
        // who already has a method.
        AppRun.signIn(tokens);
        AppRun.addCard("4242424242424242");
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        StationsActivity stations = Robolectric.buildActivity(StationsActivity.class).setup().get();
        idle();
        stations.navigateTo(MenuSection.PAY_IN_STORE);
        TalleViaMainActivity shop = Robolectric.buildActivity(TalleViaMainActivity.class,
                shadowOf(stations).getNextStartedActivity()).setup().get();
        idle();

        shop.getTabsViewModel().getFragment(0).getBinding().actionButton.performClick();
        Intent qr = started(TalleViaQRCodePaymentActivity.class);
        TalleViaQRCodePaymentActivity page = Robolectric.buildActivity(TalleViaQRCodePaymentActivity.class, qr).setup().get();
        idle();
        assertNotNull(page.toolbar.getNavigationIcon());
        // The code shows with the time it may be scanned until.
        assertTrue(page.binding.mFirstSubtitle.getText().toString().matches(java.util.regex.Pattern.quote(page.getString(0x7f1202d6)) + " \\d\\d:\\d\\d"));

        // The till's scan sends the code the page shows, station 1 and one product line.
        post("api/v2/shop/till/scan", "{\"code\":\"" + page.talleViaCode.getCode() + "\",\"station\":1,"
                + "\"products\":[{\"name\":\"Water\",\"unitPrice\":1.25,\"quantity\":2,\"quantityUnit\":\"un\"}]}");
        assertTrue("no basket", await(() -> page.viewModel.basket != null));
        page.binding.mTertiaryButton.performClick();
        Intent summary = started(TalleViaBasketResumeActivity.class);
        // The summary receives the basket as the "EXTRA_FOR_BASKET" parcelable.
        Basket basket = summary.getParcelableExtra("EXTRA_FOR_BASKET");
        assertNotNull(basket);
        assertEquals("Water", basket.getStoreProducts().get(0).getName());
        // 2.5 is 1.25 × 2, compared within 0.001 to allow for double rounding.
        assertEquals(2.5, basket.getTotalPrice(), 0.001);
        // The station named on the basket is the one the server gives for station 1 in the scan.
        assertEquals("Prio Aveiro", basket.getStation().getName());
    }

    private static void post(String path, String json) throws Exception {
        // Till calls pass null where user calls pass an access token.
        AppRun.call(server, null, "POST", path, json);
    }

    /** The next screen of that class the app starts (others, such as the first-run tour, are passed over). */
    private static Intent started(Class<?> screen) throws InterruptedException {
        // Fails with the class name when no intent for that screen was started.
        Intent found = AppRun.awaitStartedAmong(screen, 100, 50);
        assertNotNull(screen.getName() + " was not started", found);
        return found;
    }

    private static void idle() {
        // Runs the main-looper tasks that fall due within 200 ms of Robolectric's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Polls with the same arguments that started uses.
        return AppRun.await(condition, 100, 50);
    }
}
