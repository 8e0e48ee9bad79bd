/*
 * Covers the shop screen's ways in and its two tabs, for a signed-in user, a signed-out user and a
 * user entering from the bottom menu's pump sheet. Each step builds an activity from the intent
 * the previous one started, and the main looper is idled so that the tabs' fragments and view
 * models exist before they are read. The pump-sheet path also checks the payment code's QR bitmap
 * by walking its diagonal in runs of one colour.
 */
package prio.app.presentation.view.activities.menus.talleVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tallevia.GuestTalleViaTab;
import app.tallevia.LoggedInTalleViaTab;
import app.ui.binding.MainLayoutBinding;
import app.ui.binding.NavigationMenuBinding;
import app.ui.binding.TabPagerBinding;
import menu.MenuSection;
import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.app.R;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;
import prio.server.PrioServer;

/**
 * The shop: the user reaches it from the bottom menu's pump button, whose screen's sheet opens the shop on
 * its payment. Its two tabs, paying (signed in) and the receipt (guest), show only when the shop opens
 * plainly (navigateTo), which no control does; the shop tests take that way in as their shortcut.
 */
@RunWith(RobolectricTestRunner.class)
public class TalleViaMainActivityTest {
    /**
     * Filled by the class rule's callback with the server it starts.
     */
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    @Test
    public void menuOpensTheShopWithItsTabs() throws Exception {
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        // The user is created on the server with no payment method and signed in with the returned
        // tokens.
        AppRun.signIn(server.addUser("ana@example.com", "secret12", "Ana"));

        StationsActivity stations = Robolectric.buildActivity(StationsActivity.class).setup().get();
        stations.navigateTo(MenuSection.PAY_IN_STORE);
        // navigateTo starts the shop directly, so the stations screen's next started activity must
        // be the shop.
        Intent next = shadowOf(stations).getNextStartedActivity();
        assertEquals(TalleViaMainActivity.class.getName(), next.getComponent().getClassName());

        TalleViaMainActivity shop = Robolectric.buildActivity(TalleViaMainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TabPagerBinding binding = shop.binding;
        assertEquals(shop.getString(R.string.tallevia_main_title_v2), shop.toolbar.getTitle().toString());
        assertEquals(2, binding.tabLayout.getTabCount());
        assertEquals(shop.getString(R.string.pay_in_store_toolbar_pi), binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals(shop.getString(R.string.pay_in_store_toolbar_ei), binding.tabLayout.getTabAt(1).getText().toString());
        assertTrue(shop.getTabsViewModel().getFragment(0).getViewModel() instanceof LoggedInTalleViaTab);
        assertTrue(shop.getTabsViewModel().getFragment(1).getViewModel() instanceof GuestTalleViaTab);

        // Ana has no method to pay with yet: paying sends her to the payment methods first.
        shop.getTabsViewModel().getFragment(0).getBinding().actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        java.util.List<String> opened = new java.util.ArrayList<>();
        // getNextStartedActivity removes each intent it returns, so the loop drains the app's list
        // until null; the payment methods screen only has to appear somewhere in it.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            opened.add(started.getComponent().getClassName());
        }
        assertTrue(opened.toString(), opened.contains(prio.app.presentation.view.activities.payments.PaymentMethodsActivity.class.getName()));
    }

    @Test
    public void bottomMenuAndThePumpSheetOpenTheShopOnItsPaymentCode() throws Exception {
        // From the app's start, with a card added as its user adds one.
        Intent first = AppRun.startApp();
        AppRun.signIn(server.addUser("rui@example.com", "secret12", "Rui"));
        AppRun.addCard("4242424242424242");
        TalleViaMainActivity shop = openFromThePumpSheet(first);
        // The shop goes straight on to the payment's code; its tabs hide.
        Intent code = AppRun.awaitStartedAmong(TalleViaQRCodePaymentActivity.class, 100, 10);
        assertTrue("no payment code", code != null);
        // INVISIBLE rather than GONE, so the hidden tab bar still keeps its space.
        assertEquals(android.view.View.INVISIBLE, shop.binding.tabLayout.getVisibility());
        // The code's QR spans the screen's width, whole: a square bitmap the size of its view; along its
        // diagonal a light margin of four modules or more, then the corner's finder, dark and light modules 1:1:3:1:1.
        android.widget.ImageView qr = Robolectric.buildActivity(TalleViaQRCodePaymentActivity.class, code).setup().get().binding.mSecondImage;
        assertTrue("no QR", AppRun.await(() -> qr.getDrawable() != null, 100, 10));
        // The QR's drawable is a TransitionDrawable, and layer 1, the one it transitions to, holds
        // the bitmap.
        Bitmap bitmap = ((BitmapDrawable) ((TransitionDrawable) qr.getDrawable()).getDrawable(1)).getBitmap();
        int width = qr.getResources().getDisplayMetrics().widthPixels;
        // The view and the bitmap must both measure exactly the screen width on each side, so the
        // code is square and drawn unscaled.
        assertEquals(List.of(width, width, width, width), List.of(qr.getWidth(), qr.getHeight(), bitmap.getWidth(), bitmap.getHeight()));
        // runs holds the lengths of single-colour stretches along the diagonal; it starts at 1 for
        // pixel (0,0).
        List<Integer> runs = new ArrayList<>(List.of(1));
        // Only the first half of the diagonal is walked, which is enough to cover the margin and
        // the top-left finder.
        for (int i = 1; i < width / 2; i++) {
            int last = runs.size() - 1;
            // Each pixel is compared with its diagonal neighbour: the same colour lengthens the
            // last run, and a change starts a new run.
            if (bitmap.getPixel(i, i) == bitmap.getPixel(i - 1, i - 1)) {
                runs.set(last, runs.get(last) + 1);
            } else {
                runs.add(1);
            }
        }
        // The second run is the finder's outer dark ring, one module thick, so its length is the
        // module size in pixels.
        int module = runs.get(1);
        assertEquals(Color.WHITE, bitmap.getPixel(0, 0));
        // With 10-pixel modules and a 40-pixel margin, runs starts [40, 10, 10, 30, 10, 10, ...]:
        // the margin is at least 4 × 10, then comes 1:1:3:1:1. runs.size() > 5 is checked first so
        // that subList(1, 6) is in range.
        assertTrue(runs.toString(), runs.size() > 5 && runs.get(0) >= 4 * module && runs.subList(1, 6).equals(List.of(module, module, 3 * module, module, module)));
    }

    @Test
    public void signedOutEachTabAsksToSignInFirst() throws Exception {
        // No sign-in happens here, so both tabs face a signed-out user.
        StationsActivity stations = Robolectric.buildActivity(StationsActivity.class).setup().get();
        stations.navigateTo(MenuSection.PAY_IN_STORE);
        TalleViaMainActivity shop = Robolectric.buildActivity(TalleViaMainActivity.class,
                AppRun.awaitStartedAmong(TalleViaMainActivity.class, 100, 10)).setup().get();
        AppRun.idle(500, 0);
        // Each tab says what it does.
        java.util.List<String> pay = AppRun.texts(shop.getTabsViewModel().getFragment(0).getBinding().getRoot());
        java.util.List<String> invoice = AppRun.texts(shop.getTabsViewModel().getFragment(1).getBinding().getRoot());
        // Each tab must show both of its resource strings somewhere in its own view tree.
        assertTrue(pay.toString(), pay.containsAll(java.util.List.of(shop.getString(0x7f120074), shop.getString(0x7f1200df))));
        assertTrue(invoice.toString(), invoice.containsAll(java.util.List.of(shop.getString(0x7f120075), shop.getString(0x7f1200c5))));
        for (int tab = 0; tab < 2; tab++) {
            // The click state is reset before each tab, since both clicks must each start the
            // sign-in screen.
            AppRun.letClicksReset();
            shop.getTabsViewModel().getFragment(tab).getBinding().actionButton.performClick();
            assertTrue("tab " + tab, AppRun.awaitStartedAmong(prio.app.presentation.view.activities.auth.AuthenticationActivity.class, 100, 10) != null);
        }
    }

    /** From the app's first screen, the bottom menu's pump button and its sheet's "Pay in the shop": the shop that opens. */
    public static TalleViaMainActivity openFromThePumpSheet(Intent first) throws Exception {
        // The intent from the app's start builds the stations screen, whose bottom menu holds the
        // pump button clicked next.
        StationsActivity stations = Robolectric.buildActivity(StationsActivity.class, first).setup().get();
        ((NavigationMenuBinding) ((MainLayoutBinding) stations.binding).bottomMenu).mboundView1.performClick();
        // The pump screen is built from the intent that click started.
        FenroTorActivity pump = Robolectric.buildActivity(FenroTorActivity.class,
                AppRun.awaitStartedAmong(FenroTorActivity.class, 100, 10)).setup().get();
        AppRun.idle(500, 0);
        // After the idle, the sheet must already be showing without any further tap.
        assertTrue("no sheet on the pump screen", pump.frotaDialog.isShowing());
        // The sheet's fenrotorStepC view starts the shop, and the shop built from that intent is
        // what the helper returns.
        pump.frotaDialog.findViewById(R.id.fenrotorStepC).performClick();
        return Robolectric.buildActivity(TalleViaMainActivity.class,
                AppRun.awaitStartedAmong(TalleViaMainActivity.class, 100, 10)).setup().get();
    }
}
