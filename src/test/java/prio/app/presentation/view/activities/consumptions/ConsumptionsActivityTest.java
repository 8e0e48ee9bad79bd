package prio.app.presentation.view.activities.consumptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.Locale;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.account.AccountType;
import app.ui.binding.BaseTabsBinding;
import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.server.PrioServer;
import prio.server.ProfilePart;

@RunWith(RobolectricTestRunner.class)
public class ConsumptionsActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    private PrioApplication app;

    @Before
    public void signIn() {
        JsonObject tokens = server.addUser("ana@example.com", "secret1", "Ana Silva");
        ProfilePart.showDashboards(server, "ana@example.com", true, true);
        app = AppRun.signIn(tokens);
    }

    /** The consumptions screen, opened as the menu opens it, has one tab per account type of the user. */
    @Test
    public void tabsAreTheUsersAccountTypes() throws Exception {
        ConsumptionsActivity activity = Robolectric.buildActivity(ConsumptionsActivity.class,
                new Intent(app, ConsumptionsActivity.class)).setup().get();
        TabLayout tabs = ((BaseTabsBinding) activity.binding).mTabs;

        MonthConsumptionsActivityTest.waitUntil(() -> tabs.getTabCount() == 2);
        assertEquals(activity.getString(2131886700).toUpperCase(Locale.getDefault()), String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals(activity.getString(2131886701).toUpperCase(Locale.getDefault()), String.valueOf(tabs.getTabAt(1).getText()));
        assertEquals(AccountType.FROTA_CARD, activity.getListAdapter().items.get(0));
        assertTrue(activity.getListAdapter().items.contains(AccountType.PERSONAL_ACCOUNT));
    }
}
