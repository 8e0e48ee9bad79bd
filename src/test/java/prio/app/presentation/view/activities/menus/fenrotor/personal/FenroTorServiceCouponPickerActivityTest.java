/*
 * One Robolectric test of coupon choice during the personal payment. It uses PersonalPumpFlow to
 * go from the map to step 2 and opens the picker from the payment sheet's coupon row. It picks the
 * diesel coupon and hands the picker's result back to step 2 by hand, because Robolectric does not
 * deliver results between activities. It then checks the view model, the row's text and the price
 * in the summary. The server comes from the class rule and the payer is seeded once. The static
 * click debounce is reopened by hand before the clicks, and every wait uses a 250 ms clock step,
 * longer than the 200 ms debounce.
 */
package prio.app.presentation.view.activities.menus.fenrotor.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.fenrotor.FenroTorViewModel;
import app.presentation.home.FenroTorPaymentViewModel;
import app.presentation.home.FenroTorPersonalViewModel;
import app.ui.binding.CouponPickerBinding;
import app.ui.binding.HomeScreenBinding3;
import app.ui.binding.PagerIndicatorBinding2;
import app.ui.binding.PaymentSheetBinding;
import app.ui.listener.DebouncedClickListener;
import prio.app.AppRun;
import prio.app.common.models.Optional;
import prio.app.domain.models.Coupon;
import prio.app.domain.models.Fuel;
import prio.app.domain.models.Pump;
import prio.app.domain.models.Station;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;
import prio.server.PrioServer;

/**
 * Coupon choice in the personal payment: from step 2 the coupon picker lists the coupons for the
 * station and fuel, and the one applied comes back to the payment and its sheet, and to the summary's
 * price.
 */
@RunWith(RobolectricTestRunner.class)
public class FenroTorServiceCouponPickerActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    /**
     * The payer's tokens, created once for the class; signIn uses them, so every test here acts as
     * the same user.
     */
    private static JsonObject ana;

    @BeforeClass
    public static void seedServer() throws Exception {
        ana = PersonalPumpFlow.addPayer(server);
    }

    @Test
    public void chosenCouponComesBackToThePayment() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The click debounce is one static gate; a test before this one may have left it shut.
        DebouncedClickListener.clickAllowed = true;
        signIn(application);
        // Pump 2 of station GA1 with 20 euros picked; the summary's expected amount below depends
        // on that choice.
        FenroTorServiceStep2Activity step2 = reachStep2(application, "GA1", 2);
        idle();
        FenroTorPaymentViewModel step2Model = (FenroTorPaymentViewModel) step2.viewModel;
        // The payment sheet's coupon row shows its word before a coupon is chosen, and a tap on it opens the picker.
        android.view.View couponRow = ((HomeScreenBinding3) step2.binding).mPaymentLayout;
        // The row must be shown and have a height, so the tap below is one a user could make and
        // is not a click on a hidden view.
        assertTrue(couponRow.isShown() && couponRow.getHeight() > 0);
        assertEquals(List.of("My coupons", ""), AppRun.texts(couponRow));
        couponRow.performClick();
        // Robolectric records activity starts without running them, so the picker's intent is
        // fetched and the picker is built from it.
        Intent pickerIntent = awaitStarted(application, FenroTorServiceCouponPickerActivity.class);
        assertNotNull("no coupon picker", pickerIntent);
        // The picker gets the selected fuel's product id as a string extra, and the coupon list is
        // filtered by it.
        assertEquals("2101", pickerIntent.getStringExtra("extra_product_id"));

        FenroTorServiceCouponPickerActivity picker = Robolectric.buildActivity(FenroTorServiceCouponPickerActivity.class, pickerIntent).setup().get();
        // The count below is 3: the two coupons that fit, plus the add-code row at the end.
        RecyclerView coupons = ((CouponPickerBinding) picker.getBinding()).couponList;
        // Her wallet's two coupons that fit diesel (the welcome coupon fits any fuel), and the add-code row.
        assertTrue("no coupons", await(() -> coupons.getAdapter().getItemCount() == 3));
        // Without a measure and layout the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        coupons.measure(0, 0);
        coupons.layout(0, 0, 1080, 1920);
        // The step 2 screen behind the picker is not drawn, so the debounce reset its click posted
        // there does not run.
        DebouncedClickListener.clickAllowed = true;
        // Only positions 0 and 1 are coupon rows; position 2 is the add-code row, which is never
        // tapped.
        for (int row = 0; row < 2; row++) {
            android.view.View item = coupons.findViewHolderForAdapterPosition(row).itemView;
            if (AppRun.texts(item).contains("5 cent/l no gasóleo")) {
                // The row tells when the coupon expires (the server's diesel coupon: in 90 days).
                assertTrue(AppRun.texts(item).contains("Expires on " + LocalDate.now().plusDays(90).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))));
                // The tap goes to the row's wrapper view, which selects that coupon.
                item.findViewById(prio.app.R.id.wrapper).performClick();
            }
        }
        ((CouponPickerBinding) picker.getBinding()).applyButton.performClick();
        assertTrue(picker.isFinishing());

        // Step 2's own request for a result (the next started-for-result intent) is paired with
        // the picker's result code and data, then passed through receiveResult so step 2 handles
        // it as a real return.
        shadowOf(step2).receiveResult(shadowOf(step2).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        // selectedCoupon holds the app's own Optional, so the value is unwrapped twice to reach
        // the Coupon.
        Coupon chosen = (Coupon) ((Optional) step2Model.selectedCoupon.getValue()).getValue();
        assertEquals("5 cent/l no gasóleo", chosen.getName());
        // paymentStatus carries the same coupon, and the payment sheet reads it from there.
        assertEquals(chosen, step2Model.paymentStatus.getValue());
        // The coupon row tells what the coupon saves.
        assertEquals(List.of("My coupons", "Save 5 cent/lt"), AppRun.texts(couponRow));

        // The summary names the fuel and shows the price less the coupon's estimated discount
        // (20 euros of diesel at 1.659: 12.06 litres, 5 cents each), each under its name.
        AppRun.letClicksReset();
        ((PaymentSheetBinding) step2.binding).payButton.performClick();
        FenroTorServiceResumeActivity resume = Robolectric.buildActivity(FenroTorServiceResumeActivity.class,
                awaitStarted(application, FenroTorServiceResumeActivity.class)).setup().get();
        // Non-breaking spaces are turned into plain ones before matching, so the pattern can use
        // ordinary spaces. The amount traced: 20 / 1.659 = 12.06 L; 12.06 × 0.05 = 0.60; 20 − 0.60
        // = 19.40, shown as 19,4 €.
        AppRun.assertAwait(() -> AppRun.texts(resume.getWindow().getDecorView()).toString().replace('\u00a0', ' ')
                .matches(".*Fuel, Gasóleo, NIF, 123456789, Amount, 19,4 €, 20 €.*"), 250, 30);
    }

    /** The FenroTor screen and step 1 (the pump, its first fuel) to step 2, with 20 euros picked. */
    private static FenroTorServiceStep2Activity reachStep2(Application application, String gasodataId, int pumpNumber) throws Exception {
        // The 250 ms step is passed on, so every wait and idle in the flow uses it.
        return PersonalPumpFlow.reachStep2(application, gasodataId, pumpNumber, 250);
    }

    /**
     * Signs in as the seeded payer.
     */
    private static void signIn(Application application) {
        AppRun.signIn(ana);
    }

    /**
     * Waits on the 250 ms step for the given screen to start, and returns the intent it was
     * started with.
     */
    private static Intent awaitStarted(Application application, Class<? extends Activity> screen) throws InterruptedException {
        return AppRun.awaitStarted(application, screen, 250, 30);
    }

    /**
     * Polls the condition on the 250 ms step.
     */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        return AppRun.await(condition, 250, 30);
    }

    /** A quarter of a second of the main looper: more than the click debounce (200 ms). */
    private static void idle() throws InterruptedException {
        AppRun.idle(250, 30);
    }
}
