/*
 * Robolectric tests of the consumptions screen against a server that the class rule starts once
 * for the whole class. Before each test, signIn adds a user and signs her in. Each test then seeds
 * the server through ProfilePart, signs in, builds ConsumptionsActivity from a plain intent, and
 * polls until the asynchronous loading has produced the expected tabs or rows. shown lays out a
 * list and gathers the texts of its rows for the assertions.
 */
package prio.app.presentation.view.activities.consumptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.account.AccountType;
import app.ui.binding.BaseTabsBinding;
import app.ui.binding.SpinnerListBinding;
import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.server.PrioServer;
import prio.server.ProfilePart;
import ui.consumption.RecyclerFragment;

@RunWith(RobolectricTestRunner.class)
public class ConsumptionsActivityTest {
    /**
     * Static because the rule's callback fills it when the server starts; signIn and the tests
     * read it from there.
     */
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    private PrioApplication app;
    private JsonObject tokens;

    @Before
    public void signIn() {
        // The tokens are kept so that a test can sign the same user in again after changing her
        // profile on the server.
        tokens = server.addUser("ana@example.com", "secret1", "Ana Silva");
        app = AppRun.signIn(tokens);
    }

    /**
     * The consumptions screen, opened as the menu opens it, has one tab per account type of the user:
     * the user adds MB WAY and a fleet card the fleet company approved, and signs in again (to an
     * account that holds no creation date).
     */
    @Test
    public void tabsAreTheUsersAccountTypes() throws Exception {
        AppRun.addMbWay("912345678");
        AppRun.registerFleetCard("7077000033334444", "4321");
        ProfilePart.setCreationDate(server, "ana@example.com", null);
        AppRun.signIn(tokens);
        ConsumptionsActivity activity = Robolectric.buildActivity(ConsumptionsActivity.class,
                new Intent(app, ConsumptionsActivity.class)).setup().get();
        TabLayout tabs = ((BaseTabsBinding) activity.binding).mTabs;

        // This polls instead of asserting at once, because the tabs appear only after loading. The
        // fleet card is checked at index 0, but the personal account is only checked with
        // contains, so its position is not fixed.
        MonthConsumptionsActivityTest.waitUntil(() -> tabs.getTabCount() == 2);
        assertEquals("FLEET CARD", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("PERSONAL", String.valueOf(tabs.getTabAt(1).getText()));
        assertEquals(AccountType.FROTA_CARD, activity.getListAdapter().items.get(0));
        assertTrue(activity.getListAdapter().items.contains(AccountType.PERSONAL_ACCOUNT));
    }

    /**
     * The list tab, as the screen opens, shows this year's receipts (the newest year its period
     * spinner lists); picking the year before in the spinner shows that year's.
     */
    @Test
    public void listTabShowsTheSelectedYearsReceipts() throws Exception {
        JsonObject tokens = server.addUser("rui@example.com", "secret1", "Rui Sousa");
        // The account is created one year back, and the test adds one receipt this year and one
        // last year. The last step selects spinner index 1 and expects last year's receipt there.
        ProfilePart.setCreationDate(server, "rui@example.com", OffsetDateTime.now().minusYears(1).toString());
        int year = LocalDate.now().getYear();
        // With the current year Y, the invoice date Y-01-02 must appear as "02/01/Y", which is day
        // first, as the check further down expects.
        ProfilePart.addConsumption(server, "rui@example.com", pumpTransaction(41, "Prio Aveiro", year + "-01-02T09:15:00Z"));
        ProfilePart.addConsumption(server, "rui@example.com", pumpTransaction(42, "Prio Porto", (year - 1) + "-06-20T18:40:00Z"));
        AppRun.signIn(tokens);
        ConsumptionsActivity activity = Robolectric.buildActivity(ConsumptionsActivity.class,
                new Intent(app, ConsumptionsActivity.class)).setup().get();
        MonthConsumptionsActivityTest.waitUntil(() -> activity.getListAdapter().items.contains(AccountType.PERSONAL_ACCOUNT));
        // The page index is looked up rather than assumed, because the tab order for the personal
        // account is not fixed.
        int personal = activity.getListAdapter().items.indexOf(AccountType.PERSONAL_ACCOUNT);
        ((BaseTabsBinding) activity.binding).mPager.setCurrentItem(personal);
        RecyclerFragment page = (RecyclerFragment) activity.getListAdapter().getPages().get(personal);
        // The fragment's binding is read only after the pager has created the page's view.
        MonthConsumptionsActivityTest.waitUntil(() -> page.getView() != null);
        SpinnerListBinding list = (SpinnerListBinding) page.binding;

        // The first row is awaited because receipts load asynchronously. The checks after it run
        // on the list already loaded.
        AppRun.assertAwait(() -> shown(list.recyclerView).contains("Prio Aveiro"), 20, 20);
        assertFalse(shown(list.recyclerView).contains("Prio Porto"));
        assertTrue(shown(list.recyclerView).contains("02/01/" + year));
        assertEquals(String.valueOf(year), list.spinnerSecondary.getSelectedItem());
        list.spinnerSecondary.setSelection(1);
        // Both conditions must hold at once, so a list that still shows this year's row next to
        // last year's fails.
        AppRun.assertAwait(() -> shown(list.recyclerView).contains("Prio Porto") && !shown(list.recyclerView).contains("Prio Aveiro"), 20, 20);
    }

    /** A fuelling paid at the pump (outdoor, which the list's starting filter shows). */
    private static JsonObject pumpTransaction(int id, String stationName, String invoiceDate) {
        JsonObject transaction = MonthConsumptionsActivityTest.transaction(id, stationName, invoiceDate, 30.0);
        // This starts from the shared transaction builder, with 30.0 as its amount, and overrides
        // only consumptionType.
        transaction.addProperty("consumptionType", 1);
        return transaction;
    }

    /** The texts of the list's rows, laid out. */
    private static List<String> shown(RecyclerView list) {
        // The list is laid out first because only the rows laid out as children are read, and rows
        // outside the layout are not collected.
        AppRun.layout(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.addAll(AppRun.texts(list.getChildAt(i)));
        }
        return texts;
    }
}
