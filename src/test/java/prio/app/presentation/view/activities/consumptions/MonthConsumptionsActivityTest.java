/*
 * Robolectric tests of the month receipt list, plus helpers shared by the other consumption tests.
 * Before each test, the shared user is signed in with two March receipts and one April receipt.
 * The test opens March on the personal tab and checks which rows appear and how they are
 * formatted. monthIntent builds the intent the consumptions screen sends, transaction builds one
 * receipt in the server's JSON format, and waitUntil is the common polling assertion.
 */
package prio.app.presentation.view.activities.consumptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.receipts.ReceiptFilter;
import bindings.LottieListBinding;
import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.server.PrioServer;
import prio.server.ProfilePart;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MonthConsumptionsActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    private PrioApplication app;

    @Before
    public void signIn() {
        app = AppRun.signIn(server.addUser("ana@example.com", "secret1", "Ana Silva"));
        int year = LocalDate.now().getYear();
        // Receipts 11 and 12 fall in March and receipt 13 on 1 April, so a March list must show
        // exactly two of them.
        ProfilePart.addConsumption(server, "ana@example.com", transaction(11, "Prio Aveiro", year + "-03-02T09:15:00Z", 40.5));
        ProfilePart.addConsumption(server, "ana@example.com", transaction(12, "Prio Porto", year + "-03-20T18:40:00Z", 25.0));
        ProfilePart.addConsumption(server, "ana@example.com", transaction(13, "Prio Lisboa", year + "-04-01T08:00:00Z", 60.0));
    }

    /**
     * The month list, opened as the consumptions screen opens it for March on the personal tab, shows
     * March's receipts but not the one paid with a fleet card.
     */
    @Test
    public void monthListShowsTheMonthsReceipts() throws Exception {
        // This fleet receipt is also in March, so only its payment method keeps it off the
        // personal list.
        JsonObject fleet = transaction(14, "Prio Braga", LocalDate.now().getYear() + "-03-10T10:00:00Z", 70.0);
        JsonObject fleetCard = new JsonObject();
        fleetCard.addProperty("id", 7);
        fleetCard.addProperty("type", 1000);
        fleet.add("paymentMethod", fleetCard);
        ProfilePart.addConsumption(server, "ana@example.com", fleet);
        MonthConsumptionsActivity activity = Robolectric.buildActivity(MonthConsumptionsActivity.class, monthIntent(3)).setup().get();
        RecyclerView list = ((LottieListBinding) activity.binding).recyclerView;

        // Rows load asynchronously; two rows means both the April and the fleet receipts were
        // filtered out.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Lays the list out so its row views exist before their texts are read.
        AppRun.layout(list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.addAll(AppRun.texts(list.getChildAt(i)));
        }
        assertTrue(shown.toString(), shown.contains("Prio Aveiro") && shown.contains("Prio Porto"));
        assertTrue(shown.toString(), !shown.contains("Prio Lisboa") && !shown.contains("Prio Braga"));
        // The title names the month and the rows show their day (not the server's timestamps) and total.
        assertEquals("Consumptions in March", activity.toolbar.getTitle().toString());
        assertTrue(shown.toString(), shown.contains("02/03/" + LocalDate.now().getYear())
                && shown.stream().anyMatch(text -> text.matches("Total 40,50\\h€")));
        // Quantities in litres to two decimals (Prio Aveiro's 40.50 € at 1.50 € a litre).
        assertTrue(shown.toString(), shown.contains(" 27.00 L"));
        // The screen laid out again as its window lays it out (the list was laid out alone above).
        list.requestLayout();
        AppRun.idle(100, 0);
        AppRun.savePicture(activity.getWindow().getDecorView(), new File("target/pictures/month-list.png"));
    }

    /**
     * Month numbers start at 1 (3 is March); the intent opens the personal tab with all
     * categories.
     */
    static Intent monthIntent(int month) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonthConsumptionsActivity.class);
        intent.putExtra("EXTRA_FOR_MONTH", month);
        intent.putExtra("EXTRA_FOR_IS_FROTA", false);
        intent.putExtra("EXTRA_FOR_CATEGORY", ReceiptFilter.ALL);
        return intent;
    }

    /**
     * Fuel is always diesel at 1.50 a litre, and the station id is the receipt id as a string. The
     * creation, modified and invoice dates are all the invoice date. consumptionType is 0, and
     * pump tests override it to 1.
     */
    public static JsonObject transaction(int id, String stationName, String invoiceDate, double total) {
        JsonObject station = new JsonObject();
        station.addProperty("stationId", String.valueOf(id));
        station.addProperty("stationName", stationName);
        station.addProperty("stationBrand", 0);
        station.addProperty("stationAdress", "Avenida Central");
        JsonObject fuel = new JsonObject();
        fuel.addProperty("eftCode", 1);
        fuel.addProperty("name", "Diesel");
        fuel.addProperty("unitPrice", 1.5);
        // The quantity is derived from the total, so 40.5 gives 27 L and 25.0 gives about 16.67 L.
        fuel.addProperty("quantity", total / 1.5);
        fuel.addProperty("quantityUnit", "L");
        JsonArray fuels = new JsonArray();
        fuels.add(fuel);
        JsonObject transaction = new JsonObject();
        transaction.addProperty("id", id);
        transaction.add("station", station);
        transaction.addProperty("invoiceDate", invoiceDate);
        transaction.addProperty("invoiceUrl", "");
        transaction.add("oilProducts", fuels);
        transaction.add("products", new JsonArray());
        transaction.addProperty("discountAmount", 0.0);
        transaction.addProperty("suppliedAmount", total);
        transaction.addProperty("totalAmount", total);
        transaction.addProperty("creationDate", invoiceDate);
        transaction.addProperty("modifiedDate", invoiceDate);
        transaction.addProperty("consumptionType", 0);
        transaction.addProperty("paidAtTheCashier", false);
        return transaction;
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls through AppRun.await with 0 and 50 and fails if the condition never holds; the
        // other consumption tests share it.
        assertTrue(AppRun.await(condition, 0, 50));
    }
}
