package prio.app.presentation.view.activities.consumptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.receipts.ReceiptFilter;
import bindings.LottieListBinding;
import prio.app.PrioApplication;
import prio.app.domain.models.AuthTrio;
import prio.server.PrioServer;
import prio.server.ProfilePart;

@RunWith(RobolectricTestRunner.class)
public class MonthConsumptionsActivityTest {
    private static PrioServer server;
    private PrioApplication app;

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
        JsonObject tokens = server.addUser("ana@example.com", "secret1", "Ana Silva");
        app = (PrioApplication) RuntimeEnvironment.getApplication();
        app.userRepository.saveAuthTrio(new AuthTrio(tokens.get("accessToken").getAsString(),
                tokens.get("refreshToken").getAsString(), tokens.get("authType").getAsString()));
        app.userRepository.loadProfile().blockingAwait();
        int year = LocalDate.now().getYear();
        ProfilePart.addConsumption(server, "ana@example.com", transaction(11, "Prio Aveiro", year + "-03-02T09:15:00Z", 40.5));
        ProfilePart.addConsumption(server, "ana@example.com", transaction(12, "Prio Porto", year + "-03-20T18:40:00Z", 25.0));
        ProfilePart.addConsumption(server, "ana@example.com", transaction(13, "Prio Lisboa", year + "-04-01T08:00:00Z", 60.0));
    }

    /** The month list, opened as the consumptions screen opens it for March, shows March's receipts. */
    @Test
    public void monthListShowsTheMonthsReceipts() throws Exception {
        MonthConsumptionsActivity activity = Robolectric.buildActivity(MonthConsumptionsActivity.class, monthIntent(3)).setup().get();
        RecyclerView list = ((LottieListBinding) activity.binding).recyclerView;

        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        layout(list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.addAll(texts(list.getChildAt(i)));
        }
        assertTrue(shown.toString(), shown.contains("Prio Aveiro") && shown.contains("Prio Porto"));
        assertTrue(shown.toString(), !shown.contains("Prio Lisboa"));
    }

    static Intent monthIntent(int month) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonthConsumptionsActivity.class);
        intent.putExtra("EXTRA_FOR_MONTH", month);
        intent.putExtra("EXTRA_FOR_IS_FROTA", false);
        intent.putExtra("EXTRA_FOR_CATEGORY", ReceiptFilter.ALL);
        return intent;
    }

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

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(String.valueOf(((TextView) view).getText()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int step = 0; step < 400 && !condition.getAsBoolean(); step++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
