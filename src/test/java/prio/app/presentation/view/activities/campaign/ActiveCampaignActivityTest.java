/*
 * Robolectric tests of the active campaign screen, run against an in-process test server. Each
 * test signs in a fresh user and fills the screen's campaign repository the way the stations
 * screen does. It then taps the close icon or the join button and checks the result intent the
 * screen finishes with. The class rule starts the server once for the class and hands it to the
 * static field through its callback, so the before method relies on the rule having run. The after
 * method reopens the shared click debounce so that one test's tap cannot swallow the next test's.
 */
package prio.app.presentation.view.activities.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import app.campaigns.LoyaltyViewModel;
import app.payment2.CouponRepository;
import app.ui.binding.CampaignBinding;
import prio.app.AppRun;
import prio.app.domain.models.ActiveCampaign;
import prio.app.PrioApplication;
import prio.server.PrioServer;

/**
 * The active campaign screen, as the stations screen opens it once the user's active campaign was
 * fetched and kept: it shows the campaign, and its close icon closes it asking to postpone the alert.
 */
@RunWith(RobolectricTestRunner.class)
public class ActiveCampaignActivityTest {
    /**
     * Set by the class rule's callback; it stays null until the rule has started the server.
     */
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    /**
     * Gives each test its own email (campaign1, then campaign2), because the server is started
     * once and keeps its users for the whole class.
     */
    private static int users;
    private static String token;

    @Before
    public void signIn() {
        // addUser returns the user's tokens; the access token is kept for the direct API call in
        // the join test.
        JsonObject tokens = server.addUser("campaign" + (++users) + "@example.com", "secret", "Ana Silva");
        token = tokens.get("accessToken").getAsString();
        PrioApplication app = AppRun.signIn(tokens, "local");
    }

    /** Lets the app's click debounce (DebouncedClickListener, shared by every screen) reopen. */
    @After
    public void letPendingClicksReset() {
        AppRun.letClicksReset();
    }

    @Test
    public void showsTheCampaignAndClosesToPostpone() throws Exception {
        ActiveCampaignActivity screen = shownCampaign();
        CampaignBinding binding = (CampaignBinding) screen.binding;
        // Either text view may hold the campaign's title, so a match in either one passes.
        assertTrue("Summer at Prio".contentEquals(binding.titleView.getText()) || "Summer at Prio".contentEquals(binding.dateView.getText()));
        // A signed-in user is offered to join, not to create an account.
        assertEquals("You can join this campaign", binding.subtitleView.getText().toString());
        assertEquals("Join", binding.actionButton.getText().toString());

        // The close icon asks to postpone the alert rather than dismissing it outright.
        binding.iconView.performClick();
        await(screen::isFinishing);
        // RESULT_OK together with the postpone extra is what tells the opening screen to postpone
        // the alert.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().hasExtra("codePostponeKey"));
    }

    @Test
    public void joinRedeemsTheCampaignsCode() throws Exception {
        ActiveCampaignActivity screen = shownCampaign();
        CampaignBinding binding = (CampaignBinding) screen.binding;
        binding.actionButton.performClick();
        // The campaign's code is redeemed (its coupon is the user's now) and the screen closes for the coach mark.
        await(screen::isFinishing);
        assertTrue(shadowOf(screen).getResultIntent().hasExtra("codeCoachMarkKey"));
        // Checks on the server side, through the coupon list endpoint, that the campaign's coupon
        // now belongs to the user.
        assertTrue(AppRun.call(server, token, "GET", "api/v2/loyalty/coupons/list", null).contains("Summer campaign"));
    }

    /** The screen as the stations screen opens it, the user's active campaign fetched and kept. */
    private static ActiveCampaignActivity shownCampaign() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveCampaignActivity.class);
        // A first instance of the screen is built only to reach the repository behind its view
        // model.
        CouponRepository repository = ((LoyaltyViewModel) Robolectric.buildActivity(ActiveCampaignActivity.class, intent)
                .setup().get().viewModel).loyaltyManager;
        // What the stations screen does before it opens this screen.
        repository.saveActiveCampaign((ActiveCampaign) CouponRepository.fetchActiveUserCampaign(repository).blockingGet());
        // This second instance is built after the campaign was saved, so it finds the campaign
        // when it is created.
        ActiveCampaignActivity screen = Robolectric.buildActivity(ActiveCampaignActivity.class, intent).setup().get();
        CampaignBinding binding = (CampaignBinding) screen.binding;
        // The price text appearing shows that the campaign has been bound to the screen.
        await(() -> "10 cents off each litre all summer long".contentEquals(binding.priceView.getText()));
        return screen;
    }

    private static void await(AppRun.Check check) throws InterruptedException {
        // Every wait in this class polls through AppRun.assertAwait with 100 and 50 and fails the
        // test if the check never holds.
        AppRun.assertAwait(check, 100, 50);
    }
}
