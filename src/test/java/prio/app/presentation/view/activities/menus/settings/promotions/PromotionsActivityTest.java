package prio.app.presentation.view.activities.menus.settings.promotions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BannerListBinding;
import app.ui.binding.CouponBinding;
import app.ui.promotions.AddCouponFragment;
import prio.app.presentation.view.activities.menus.settings.coupons.CouponDetailActivity;
import prio.app.PrioApplication;
import prio.app.domain.models.AuthTrio;
import prio.app.domain.models.Coupon;
import prio.server.PrioServer;

/**
 * The promotions screen of a signed-in user: its page lists the user's coupons and shows the banners,
 * and a tapped coupon opens its detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionsActivityTest {
    private static PrioServer server;
    private static int users;

    @BeforeClass
    public static void startServer() throws Exception {
        server = PrioServer.start(0);
        server.pointApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() {
        JsonObject tokens = server.addUser("promotions" + (++users) + "@example.com", "secret", "Ana Silva");
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        app.userRepository.saveAuthTrio(new AuthTrio(tokens.get("accessToken").getAsString(),
                tokens.get("refreshToken").getAsString(), "local"));
        app.userRepository.loadProfile().blockingAwait();
    }

    /** Lets the app's click debounce (DebouncedClickListener, shared by every screen) reopen. */
    @After
    public void letPendingClicksReset() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void pageListsTheCouponsAndShowsTheBanners() throws Exception {
        PromotionsActivity screen = Robolectric.buildActivity(PromotionsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PromotionsActivity.class)).setup().visible().get();
        layout(screen.getWindow().getDecorView());
        AddCouponFragment page = screen.getPromotionsAdapter().getStateHelper().getFragment();
        await(() -> page.isAdded() && find(((BannerListBinding) page.binding).recyclerView, "Welcome coffee") != null);
        BannerListBinding binding = (BannerListBinding) page.binding;
        await(() -> binding.viewPager.getAdapter().getCount() == 1);

        app.coupon2.CouponViewHolder row = (app.coupon2.CouponViewHolder)
                binding.recyclerView.getChildViewHolder(find(binding.recyclerView, "Welcome coffee"));
        ((View) row.binding.couponContainer).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(CouponDetailActivity.class.getName(), next[0].getComponent().getClassName());
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class, next[0]).setup().get();
        assertTrue(texts(detail.getWindow().getDecorView()).contains("Welcome coffee on your next visit"));
    }

    private static View find(RecyclerView recycler, String text) {
        layout(recycler);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (texts(recycler.getChildAt(i)).contains(text)) {
                return recycler.getChildAt(i);
            }
        }
        return null;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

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

    private interface Check {
        boolean holds() throws Exception;
    }

    private static void await(Check check) throws InterruptedException {
        Exception last = null;
        for (int step = 0; step < 400; step++) {
            try {
                if (check.holds()) {
                    return;
                }
            } catch (Exception e) {
                last = e;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        throw new AssertionError("timed out waiting; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                + "; dialog: " + dialog, last);
    }
}
