/*
 * Robolectric tests of picking a tax number during the personal pump payment and of adding one
 * from the picker. The class seeds one payer with two numbers and then walks step 2, the picker
 * list and back through real screens. Robolectric does not carry results between activities, so
 * each test passes the finishing screen's result code and intent to the screen that started it
 * with receiveResult. The second test uses its own user, so adding a default number there leaves
 * the payer's numbers unchanged.
 */
package prio.app.presentation.view.activities.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.fenrotor.FenroTorViewModel;
import app.presentation.home.FenroTorPersonalViewModel;
import app.ui.binding.FilterItemBinding3;
import app.ui.binding.HomeScreenBinding3;
import app.ui.binding.PagerIndicatorBinding2;
import app.ui.binding.PaymentSheetBinding;
import app.ui.binding.RecyclerAnimationBinding;
import app.ui.binding.VehicleFormBinding;
import app.ui.listener.DebouncedClickListener;
import prio.app.AppRun;
import prio.app.presentation.view.activities.menus.fenrotor.personal.PersonalPumpFlow;
import prio.app.domain.models.Fuel;
import prio.app.domain.models.Pump;
import prio.app.domain.models.Station;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep1Activity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep2Activity;
import prio.server.FenroTorPart;
import prio.server.PrioServer;

/**
 * Tax number choice in the personal payment: step 2 shows the default tax number, the list at the
 * pump offers the user's tax numbers, and step 2 shows the one picked.
 */
@RunWith(RobolectricTestRunner.class)
public class NifListForFenroTorActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    /**
     * The payer's sign-in JSON, made once in seedServer and reused by signIn.
     */
    private static JsonObject ana;

    @BeforeClass
    public static void seedServer() throws Exception {
        ana = PersonalPumpFlow.addPayer(server);
        // A second, non-default number for the payer, so the picker has something to switch to.
        FenroTorPart.addNif(server, "ana@example.pt", 22, "Silva Lda", "987654321", false);
    }

    @Test
    public void chosenTaxNumberComesBackToThePayment() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The click debounce is one static gate; a test before this one may have left it shut.
        DebouncedClickListener.clickAllowed = true;
        signIn(application);
        FenroTorServiceStep2Activity step2 = reachStep2(application, "GA1", 2);
        idle();
        // The tax number row on the step 2 sheet; tapping it opens the picker.
        View taxNumberRow = ((PaymentSheetBinding) step2.binding).rootLayout;
        // Before any choice, step 2 shows the default number.
        assertTrue(AppRun.texts(taxNumberRow).containsAll(Arrays.asList("Ana Silva", "123456789")));
        taxNumberRow.performClick();
        Intent listIntent = awaitStarted(application, NifListForFenroTorActivity.class);
        assertNotNull("no tax number list", listIntent);

        NifListForFenroTorActivity list = Robolectric.buildActivity(NifListForFenroTorActivity.class, listIntent).setup().get();
        RecyclerView nifs = ((RecyclerAnimationBinding) list.binding).recyclerView;
        // The list is laid out by hand at a fixed size so its rows get view holders.
        nifs.measure(0, 0);
        nifs.layout(0, 0, 1080, 1920);
        // The payer's two numbers, with no header rows.
        assertEquals(2, nifs.getAdapter().getItemCount());
        Button confirm = ((FilterItemBinding3) list.binding).actionButton;
        // With nothing picked, the button offers to go on without a number; picking one changes
        // its label.
        assertEquals("Continue without a NIF", confirm.getText().toString());
        // Position 1 is the non-default number, as the check at the end shows.
        nifs.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("Select a NIF", confirm.getText().toString());
        confirm.performClick();
        // Confirming finishes the picker at once, with no wait needed.
        assertTrue(list.isFinishing());

        // Hands the picker's result to step 2 under the intent step 2 used, as the system would on
        // return.
        shadowOf(step2).receiveResult(shadowOf(step2).getNextStartedActivityForResult().intent,
                shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idle();
        // Step 2 now shows the picked number instead of the default.
        assertTrue(AppRun.texts(taxNumberRow).containsAll(Arrays.asList("Silva Lda", "987654321")));
    }

    /** The toolbar's add opens a new tax number, which, saved (made the default when asked), comes back to the list. */
    @Test
    public void toolbarsAddPutsANewTaxNumberInTheList() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // A separate user who already has a default number, so the loop at the end can see the
        // default move.
        JsonObject rui = server.addUser("rui@example.pt", "segredo1", "Rui Sousa");
        FenroTorPart.addNif(server, "rui@example.pt", 23, "Rui Sousa", "123456789", true);
        AppRun.signIn(rui);
        NifListForFenroTorActivity list = Robolectric.buildActivity(NifListForFenroTorActivity.class,
                new Intent(application, NifListForFenroTorActivity.class)).setup().get();
        // Runs the toolbar's add item as if tapped.
        list.toolbar.getMenu().performIdentifierAction(prio.app.R.id.add_item, 0);
        // Started for result, so the saved number can be returned to the list.
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(NifDetailActivity.class.getName(), next.getComponent().getClassName());

        NifDetailActivity detail = Robolectric.buildActivity(NifDetailActivity.class, next).setup().get();
        idle();
        VehicleFormBinding form = (VehicleFormBinding) detail.binding;
        form.holderNameInput.setText("Oficina Lda");
        form.numberInput.setText("509876544");
        idle();
        form.firstButton.performClick();
        idle();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(alert.getWindow().getDecorView()).contains(detail.getString(0x7f1200d2)));
        // Answers yes to the question the save asks before finishing.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This await returns whether the condition was met, and the message names what failed.
        assertTrue("the new number was not saved", await(detail::isFinishing));
        // Returns the detail screen's result to the list, which then shows the new number.
        shadowOf(list).receiveResult(next, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        idle();
        RecyclerView nifs = ((RecyclerAnimationBinding) list.binding).recyclerView;
        // Lays out the list so its new rows are bound before their texts are read.
        AppRun.layout(nifs);
        assertTrue(AppRun.texts(nifs).containsAll(Arrays.asList("Oficina Lda", "509876544")));
        // For each saved profile, default must equal "this is the new number": 509876544 gives
        // true, while 123456789, the earlier default, must now give false.
        for (JsonElement saved : JsonParser.parseString(AppRun.call(server, rui.get("accessToken").getAsString(), "GET",
                "api/v2/billingprofile/list", null)).getAsJsonArray()) {
            assertEquals(saved.getAsJsonObject().get("nif").getAsString().equals("509876544"), saved.getAsJsonObject().get("default").getAsBoolean());
        }
    }

    /** The FenroTor screen and step 1 (the pump, its first fuel) to step 2, with 20 euros picked. */
    private static FenroTorServiceStep2Activity reachStep2(Application application, String gasodataId, int pumpNumber) throws Exception {
        return PersonalPumpFlow.reachStep2(application, gasodataId, pumpNumber, 250);
    }

    /**
     * Signs in the payer made in seedServer.
     */
    private static void signIn(Application application) {
        AppRun.signIn(ana);
    }

    private static Intent awaitStarted(Application application, Class<? extends Activity> screen) throws InterruptedException {
        return AppRun.awaitStarted(application, screen, 250, 30);
    }

    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Returns false instead of failing, so callers choose their own message.
        return AppRun.await(condition, 250, 30);
    }

    /** A quarter of a second of the main looper: more than the click debounce (200 ms). */
    private static void idle() throws InterruptedException {
        AppRun.idle(250, 30);
    }
}
