/*
 * Robolectric tests, with native graphics so that bars and views have real sizes, of the
 * consumptions chart page. Each test adds receipts on the server and signs a user in. It switches
 * the screen to its chart page through the toolbar item and waits on the chart's data. It checks
 * the monthly bars, the selected month's total and the footer of receipts below the chart. The
 * main test also drags the month marker with touch events to pick other months. The month button
 * test checks that the button opens the month's receipt list.
 */
package prio.app.presentation.view.activities.consumptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static prio.app.AppRun.texts;
import static prio.app.presentation.view.activities.consumptions.MonthConsumptionsActivityTest.transaction;
import static prio.app.presentation.view.activities.consumptions.MonthConsumptionsActivityTest.waitUntil;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.gson.JsonObject;

import java.io.File;
import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.ClassRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import app.account.AccountType;
import app.receipts.ConsumptionsViewModel;
import app.ui.binding.BaseTabsBinding;
import app.ui.binding.SettingsBinding;
import prio.app.PrioApplication;
import prio.app.domain.models.AuthTrio;
import prio.app.AppRun;
import prio.server.PrioServer;
import prio.server.ProfilePart;
import ui.consumption.ConsumptionFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConsumptionsChartTest {
    private static PrioServer server;

    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    /**
     * The chart page (the toolbar's chart item) of the personal tab shows the year's totals as one bar
     * a month, and the selected month (this one) shows its total.
     */
    @Test
    public void chartShowsTheYearsMonthsAndTheSelectedMonthsTotal() throws Exception {
        JsonObject tokens = server.addUser("ana@example.com", "secret1", "Ana Silva");
        LocalDate now = LocalDate.now();
        // Picks a month other than the current one: March, or April when it is March now.
        int other = now.getMonthValue() == 3 ? 4 : 3;
        // Builds the year plus a zero-padded month prefix for this month's dates.
        String thisMonth = now.getYear() + String.format("-%02d-", now.getMonthValue());
        // Receipt 21 (40.5) falls in the other month and receipt 22 (25.0) in this month, so each
        // bar has a distinct value.
        ProfilePart.addConsumption(server, "ana@example.com", pumpTransaction(21, now.getYear() + String.format("-%02d-02T09:15:00Z", other), 40.5));
        ProfilePart.addConsumption(server, "ana@example.com", pumpTransaction(22, thisMonth + "01T08:00:00Z", 25.0));
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        // Signs in directly through the repository and blocks until the profile loads, so the
        // screen opens already signed in.
        app.userRepository.saveAuthTrio(new AuthTrio(tokens.get("accessToken").getAsString(),
                tokens.get("refreshToken").getAsString(), tokens.get("authType").getAsString()));
        app.userRepository.loadProfile().blockingAwait();

        ActivityController<ConsumptionsActivity> screen = Robolectric.buildActivity(ConsumptionsActivity.class,
                new Intent(app, ConsumptionsActivity.class)).setup();
        ConsumptionsActivity activity = screen.get();
        ConsumptionFragment page = chart(activity, AccountType.PERSONAL_ACCOUNT);
        waitUntil(() -> page.getView() != null);
        BarChart chart = ((SettingsBinding) page.binding).getProfileSection().getActivityMenuConsumptionsBarChart();

        // A bar's x value is the month minus one (January is 0); the test waits until the other
        // month's bar is filled.
        waitUntil(() -> chart.getData() != null && chart.getData().getDataSetByIndex(0).getEntryForXValue(other - 1).getY() > 0);
        BarDataSet bars = chart.getData().getDataSetByIndex(0);
        // There are twelve bars, one for each month, empty ones included.
        assertEquals(12, bars.getEntryCount());
        assertEquals(40.5f, bars.getEntryForXValue(other - 1).getY(), 0.001f);
        assertEquals(25.0f, bars.getEntryForXValue(now.getMonthValue() - 1).getY(), 0.001f);
        // The bar at index 10 (November), or 9 when it is November now, never holds a receipt,
        // because the other month is March or April.
        assertEquals(0f, bars.getEntryForXValue(now.getMonthValue() == 11 ? 9 : 10).getY(), 0.001f);
        // The expected total is formatted with the app's own string resource.
        String total = String.format(activity.getString(2131886461), 25.0f);
        waitUntil(() -> texts(page.getView()).contains(total));
        // Under the chart (shown), the month's footer lists its receipt: station, total and quantity.
        SettingsBinding binding = (SettingsBinding) page.binding;
        waitUntil(() -> texts(binding.footerLayout).contains("Prio Aveiro"));
        // 16.67 L is 25.00 € at 1.50 € a litre.
        assertTrue(texts(binding.footerLayout).toString(), texts(binding.footerLayout).containsAll(List.of("25.00 €", " 16.67 L")));
        assertEquals(View.VISIBLE, binding.chartPanel.getRoot().getVisibility());
        // The month's total shows on the personal tab too.
        assertTrue(binding.detailSection.valueView.isShown());
        assertEquals(total, binding.detailSection.valueView.getText().toString());

        // The month marker, dragged onto the other month's bar after the app went to the background
        // and came back, picks that month: its total and its receipt (27 L).
        screen.pause().stop().restart().resume();
        ConsumptionsViewModel model = (ConsumptionsViewModel) page.getViewModel();
        // The drag needs the view model's value range and a measured marker first.
        waitUntil(() -> model.chartMaxValue > model.chartMinValue && binding.chartPanel.coverImage.getWidth() > 0);
        View marker = binding.chartPanel.coverImage;
        int[] markerAt = new int[2];
        marker.getLocationOnScreen(markerAt);
        int[] chartAt = new int[2];
        chart.getLocationOnScreen(chartAt);
        // The bar's screen x is the chart's screen x plus the pixel the left axis transformer
        // gives for x value other - 1.
        float bar = chartAt[0] + (float) chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(other - 1, 0).x;
        // A down, move and up sequence at 0, 10 and 20 ms drags the marker horizontally onto that
        // bar.
        marker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, markerAt[0], markerAt[1], 0));
        marker.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, bar, markerAt[1], 0));
        marker.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, bar, markerAt[1], 0));
        String otherTotal = String.format(activity.getString(2131886461), 40.5f);
        // 27.00 L is 40.50 € at 1.50 € a litre, and this month's 16.67 L must disappear from the
        // footer.
        AppRun.assertAwait(() -> binding.detailSection.valueView.getText().toString().equals(otherTotal)
                && texts(binding.footerLayout).contains(" 27.00 L") && !texts(binding.footerLayout).contains(" 16.67 L"), 50, 20);
        // The marker's label names the month picked.
        assertEquals(other == 3 ? "March" : "April", binding.chartPanel.captionLabel.getText().toString());
        // The page as it scrolls: the month's totals, the chart with its marker on the month, the month's receipts.
        AppRun.savePicture((View) binding.footerLayout.getParent(), new File("target/pictures/consumptions-chart-other-month.png"));

        // Dragged to the last bar (as far as it goes), the marker picks December, whose name stands whole above it.
        marker.getLocationOnScreen(markerAt);
        // x value 10.6 lies past the midpoint between November's bar at 10 and December's at 11,
        // at the far end of the drag.
        float december = chartAt[0] + (float) chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(10.6f, 0).x;
        // The drag starts again from the marker's new position, which was just read.
        marker.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_DOWN, markerAt[0], markerAt[1], 0));
        marker.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_MOVE, december, markerAt[1], 0));
        marker.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, december, markerAt[1], 0));
        TextView month = binding.chartPanel.captionLabel;
        AppRun.assertAwait(() -> month.getText().toString().equals("December"), 50, 20);
        // Lets the label's placement settle before checking that its right edge fits inside its
        // parent.
        AppRun.idle(600, 0);
        assertTrue(month.getX() + " + " + month.getWidth(), month.getX() + month.getWidth() <= ((View) month.getParent()).getWidth());
    }

    /** The fleet card's tab shows the fleet card's own year: its receipt's bar and footer row, not the personal ones. */
    @Test
    public void fleetTabShowsTheFleetCardsOwnTotals() throws Exception {
        JsonObject tokens = server.addUser("rita@example.com", "secret1", "Rita Lopes");
        LocalDate now = LocalDate.now();
        // Both receipts fall on the 3rd of this month, so only their account separates them.
        String day = now.getYear() + String.format("-%02d-03T08:00:00Z", now.getMonthValue());
        ProfilePart.addConsumption(server, "rita@example.com", pumpTransaction(51, day, 25.0));
        JsonObject fleet = transaction(52, "Prio Braga", day, 70.0);
        fleet.addProperty("consumptionType", 1);
        JsonObject fleetCard = new JsonObject();
        fleetCard.addProperty("id", 7);
        fleetCard.addProperty("type", 1000);
        // Marks the receipt as paid with a fleet card, the same payment method object the month
        // list test uses for one.
        fleet.add("paymentMethod", fleetCard);
        ProfilePart.addConsumption(server, "rita@example.com", fleet);
        PrioApplication app = AppRun.signIn(tokens);
        ConsumptionsActivity activity = Robolectric.buildActivity(ConsumptionsActivity.class,
                new Intent(app, ConsumptionsActivity.class)).setup().get();

        ConsumptionFragment page = chart(activity, AccountType.FROTA_CARD);
        waitUntil(() -> page.getView() != null);
        SettingsBinding binding = (SettingsBinding) page.binding;
        BarChart chart = binding.getProfileSection().getActivityMenuConsumptionsBarChart();
        waitUntil(() -> chart.getData() != null && chart.getData().getDataSetByIndex(0).getEntryForXValue(now.getMonthValue() - 1).getY() > 0);
        // The bar holds 70 and not 95, so the personal receipt of 25 is left out of the fleet
        // card's chart.
        assertEquals(70.0f, chart.getData().getDataSetByIndex(0).getEntryForXValue(now.getMonthValue() - 1).getY(), 0.001f);
        waitUntil(() -> texts(binding.footerLayout).contains("Prio Braga"));
        assertFalse(texts(binding.footerLayout).contains("Prio Aveiro"));
    }

    /** The chart page's button under the month's receipts (three or more) opens that month's list. */
    @Test
    public void monthButtonOpensTheMonthsList() throws Exception {
        JsonObject tokens = server.addUser("rui@example.com", "secret1", "Rui Sousa");
        LocalDate now = LocalDate.now();
        // Three receipts (ids 31 to 33) on days 1 to 3 of this month, the number the button needs
        // in order to show.
        for (int day = 1; day <= 3; day++) {
            ProfilePart.addConsumption(server, "rui@example.com", pumpTransaction(30 + day,
                    now.getYear() + String.format("-%02d-%02dT08:00:00Z", now.getMonthValue(), day), 10.0));
        }
        PrioApplication app = AppRun.signIn(tokens);
        ConsumptionsActivity activity = Robolectric.buildActivity(ConsumptionsActivity.class,
                new Intent(app, ConsumptionsActivity.class)).setup().get();
        ConsumptionFragment page = chart(activity, AccountType.PERSONAL_ACCOUNT);
        waitUntil(() -> page.getView() != null && ((SettingsBinding) page.binding).settingsButton.isShown());

        assertEquals("See the month's receipts", ((SettingsBinding) page.binding).settingsButton.getText().toString());
        ((SettingsBinding) page.binding).settingsButton.performClick();
        Intent month = AppRun.awaitStarted(app, MonthConsumptionsActivity.class, 50, 20);
        assertEquals(now.getMonthValue(), month.getIntExtra("EXTRA_FOR_MONTH", -1));
        // The default true makes a missing flag fail; the personal tab must send false.
        assertEquals(false, month.getBooleanExtra("EXTRA_FOR_IS_FROTA", true));
    }

    /** A fuelling paid at the pump (outdoor). */
    private static JsonObject pumpTransaction(int id, String invoiceDate, double total) {
        JsonObject transaction = transaction(id, "Prio Aveiro", invoiceDate, total);
        transaction.addProperty("consumptionType", 1);
        return transaction;
    }

    /** The chart view (the toolbar's chart item) on the given account's page. */
    private static ConsumptionFragment chart(ConsumptionsActivity activity, AccountType account) throws Exception {
        // The account's page exists only after the profile loads, so the test waits for it in the
        // chart adapter.
        waitUntil(() -> activity.getChartAdapter().items.contains(account));
        // Invokes the toolbar listener directly with the chart menu item to switch the screen to
        // its chart pages.
        activity.createMenuItemClickListener().onMenuItemClick(activity.toolbar.getMenu().findItem(2131362493));
        int position = activity.getChartAdapter().items.indexOf(account);
        ((BaseTabsBinding) activity.binding).mPager.setCurrentItem(position);
        return (ConsumptionFragment) activity.getChartAdapter().getPages().get(position);
    }
}
