/*
 * Robolectric tests of the tax number list and its detail screen, run against one PrioServer that
 * the class rule starts for the whole class. Each test signs in a fresh user, seeds numbers
 * through the server's REST paths with call, then builds the list or detail activity and drives it
 * by clicking its bound views. The app's loading and saving finish later, so results are polled
 * with await, and the main looper is advanced with idle or settle before views are read.
 * Robolectric only records a started screen, so each one is taken from the shadow's queue and
 * built as its own activity.
 */
package prio.app.presentation.view.activities.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.binding.HomeListBinding;
import app.ui.binding.VehicleFormBinding;
import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.app.domain.models.AuthTrio;
import prio.server.PrioServer;

/** The user's tax numbers: the list, and adding, editing and deleting one on the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class NifListActivityTest {
    /**
     * Set by the rule's callback once the server is up, and shared by every test. It is static
     * because the class rule that fills it is static.
     */
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    /**
     * Counts sign-ins across the class, so each test gets a new account on the shared server and
     * sees none of the numbers an earlier test saved.
     */
    private static int users;
    /**
     * Access token of this test's user; call sends it with every request.
     */
    private String token;

    @Before
    public void signIn() {
        // The counter is raised before the address is built, so the first test signs up with index
        // 1, the next with 2, and so on.
        JsonObject tokens = server.addUser("nif" + (++users) + "@example.com", "secret", "Ana Silva");
        token = tokens.get("accessToken").getAsString();
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        // The tokens must be stored before loadProfile runs, since that call reaches the server as
        // this user; blockingAwait holds the test until the profile is in, before any screen is
        // built.
        app.userRepository.saveAuthTrio(new AuthTrio(token, tokens.get("refreshToken").getAsString(), "local"));
        app.userRepository.loadProfile().blockingAwait();
    }

    /** Lets the app's click debounce (DebouncedClickListener, shared by every screen) reopen. */
    @After
    public void letPendingClicksReset() {
        AppRun.letClicksReset();
    }

    @Test
    public void listShowsTheUsersNumbers() throws Exception {
        call("POST", "/api/v2/billingprofile", "{\"holderName\":\"Ana Silva\",\"nif\":\"123456789\",\"plate\":\"\",\"default\":true,\"active\":true}");
        call("POST", "/api/v2/billingprofile", "{\"holderName\":\"Oficina Lda\",\"nif\":\"509876543\",\"plate\":\"\",\"default\":false,\"active\":true}");
        NifListActivity list = Robolectric.buildActivity(NifListActivity.class, new Intent()).setup().get();
        RecyclerView recycler = ((HomeListBinding) list.binding).recyclerView;
        // A header above the default number and one above the others.
        await(() -> recycler.getAdapter().getItemCount() == 4);
        // Rows are header, default number, header, other number, so position 1 holds the default
        // number and position 3 the other one.
        assertTrue(String.join("\n", AppRun.texts(row(recycler, 1))).contains("123456789"));
        assertTrue(String.join("\n", AppRun.texts(row(recycler, 3))).contains("509876543"));
        // The expected title comes from a string resource, so this check does not depend on the
        // wording.
        assertEquals(list.getString(2131886528), list.toolbar.getTitle().toString());
    }

    @Test
    public void addsANumberOnTheDetailScreen() throws Exception {
        NifListActivity list = Robolectric.buildActivity(NifListActivity.class, new Intent()).setup().get();
        HomeListBinding listBinding = (HomeListBinding) list.binding;
        // The listener is attached only after setup, so clicking any earlier would do nothing.
        await(() -> listBinding.retryButton.hasOnClickListeners());
        listBinding.retryButton.performClick();
        Intent next = awaitStarted(list);
        assertEquals(NifDetailActivity.class.getName(), next.getComponent().getClassName());

        NifDetailActivity detail = Robolectric.buildActivity(NifDetailActivity.class, next).setup().get();
        // The detail screen fills its form a frame later; reading or typing before that would race
        // with it.
        settle();
        VehicleFormBinding form = (VehicleFormBinding) detail.binding;
        assertEquals(detail.getString(2131886525), detail.toolbar.getTitle().toString());
        form.holderNameInput.setText("Ana Silva");
        // A number whose check digit is wrong is refused, its error shown on the number's field.
        form.numberInput.setText("123456780");
        // Lets the posted reaction to the typed text run, so the save below sees the new value.
        idle();
        form.firstButton.performClick();
        settle();
        assertEquals("This value is not valid", String.valueOf(numberField(form).getError()));
        // A refused save keeps the screen open for a correction.
        assertFalse(detail.isFinishing());
        form.numberInput.setText("123456789");
        idle();
        form.firstButton.performClick();
        // The screen finishes only after the server accepted the number, so this wait also covers
        // the network round trip.
        await(detail::isFinishing);
        JsonArray saved = JsonParser.parseString(call("GET", "/api/v2/billingprofile/list", null)).getAsJsonArray();
        // Exactly one profile exists, so the refused attempt stored nothing.
        assertEquals(1, saved.size());
        assertEquals("123456789", saved.get(0).getAsJsonObject().get("nif").getAsString());
        // The detail screen reports success to the screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void editsANumberOnTheDetailScreen() throws Exception {
        NifDetailActivity detail = openFirstFromTheList();
        VehicleFormBinding form = (VehicleFormBinding) detail.binding;
        // The form is filled from the number that was clicked in the list.
        assertEquals("123456789", form.numberInput.getText().toString());
        form.holderNameInput.setText("Ana Maria Silva");
        idle();
        form.firstButton.performClick();
        // The save is asynchronous, so the server's list is fetched again on each poll until the
        // new holder name shows.
        await(() -> call("GET", "/api/v2/billingprofile/list", null).contains("Ana Maria Silva"));
    }

    @Test
    public void deletesANumberOnTheDetailScreen() throws Exception {
        NifDetailActivity detail = openFirstFromTheList();
        VehicleFormBinding form = (VehicleFormBinding) detail.binding;
        // The third button is the delete action, present for a number that already exists.
        assertEquals(View.VISIBLE, form.thirdButton.getVisibility());
        form.thirdButton.performClick();
        idle();
        // The last dialog shown is the confirmation; a null here means none was opened.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no confirmation asked", alert);
        alert.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(detail::isFinishing);
        // An empty JSON array: the single seeded number is gone.
        assertEquals("[]", call("GET", "/api/v2/billingprofile/list", null));
    }

    /** The input layout around the number's field, where its error shows. */
    private static com.google.android.material.textfield.TextInputLayout numberField(VehicleFormBinding form) {
        // The text field sits inside wrapper views, so parents are walked upward until the
        // TextInputLayout; one must exist above the field.
        android.view.ViewParent parent = form.numberInput.getParent();
        while (!(parent instanceof com.google.android.material.textfield.TextInputLayout)) {
            parent = parent.getParent();
        }
        return (com.google.android.material.textfield.TextInputLayout) parent;
    }

    /**
     * Seeds one default number, so the list has a header at 0 and that number at 1, and the click
     * opens it.
     */
    private NifDetailActivity openFirstFromTheList() throws Exception {
        call("POST", "/api/v2/billingprofile", "{\"holderName\":\"Ana Silva\",\"nif\":\"123456789\",\"plate\":\"\",\"default\":true,\"active\":true}");
        NifListActivity list = Robolectric.buildActivity(NifListActivity.class, new Intent()).setup().get();
        RecyclerView recycler = ((HomeListBinding) list.binding).recyclerView;
        await(() -> recycler.getAdapter().getItemCount() == 2);
        row(recycler, 1).performClick();
        Intent next = awaitStarted(list);
        NifDetailActivity detail = Robolectric.buildActivity(NifDetailActivity.class, next).setup().get();
        settle();
        return detail;
    }

    private static View row(RecyclerView recycler, int position) {
        // View holders exist only for rows that are laid out, so the layout pass must come first
        // or the lookup returns null.
        AppRun.layout(recycler);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private String call(String method, String path, String body) throws Exception {
        // AppRun.call takes paths without the leading slash, so "/api/v2/billingprofile" is sent
        // as "api/v2/billingprofile".
        return AppRun.call(server, token, method, path.substring(1), body);
    }

    private static Intent awaitStarted(Activity activity) throws InterruptedException {
        // getNextStartedActivity takes the intent off the queue, so the poll that finds it must
        // keep it; the one-element array lets the lambda store it.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Lets the screen's pending bindings run (they wait for the next frame). */
    private static void settle() {
        // Advances the clock 200 ms, running delayed tasks too, unlike idle, which runs only what
        // is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(AppRun.Check check) throws InterruptedException {
        // Fails the test if the check never turns true.
        AppRun.assertAwait(check, 100, 50);
    }
}
