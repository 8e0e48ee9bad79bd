package prio.app.presentation.view.activities.menus.settings.promotions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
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
public class PromotionsActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    private static int users;

    @Before
    public void signIn() {
        JsonObject tokens = server.addUser("promotions" + (++users) + "@example.com", "secret", "Ana Silva");
        PrioApplication app = AppRun.signIn(tokens, "local");
    }

    /** Lets the app's click debounce (DebouncedClickListener, shared by every screen) reopen. */
    @After
    public void letPendingClicksReset() {
        AppRun.letClicksReset();
    }

    @Test
    public void pageListsTheCouponsAndShowsTheBanners() throws Exception {
        PromotionsActivity screen = Robolectric.buildActivity(PromotionsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PromotionsActivity.class)).setup().visible().get();
        AppRun.layout(screen.getWindow().getDecorView());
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
        AppRun.layout(recycler);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (texts(recycler.getChildAt(i)).contains(text)) {
                return recycler.getChildAt(i);
            }
        }
        return null;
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

    private static void await(AppRun.Check check) throws InterruptedException {
        AppRun.assertAwait(check, 100, 50);
    }
}
