package prio.app.presentation.view.activities.menus.fenrotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.data.cache.SharedPrefs;
import app.presentation.home.FenroTorViewModel;
import app.ui.binding.ContentInfoBinding;
import app.ui.binding.DetailPanelBinding;
import app.ui.binding.PaymentSheetBinding;
import app.ui.binding.PromotionLoadingBinding;
import app.ui.listener.DebouncedClickListener;
import app.ui.pages.FuelPageFragment;
import prio.app.AppRun;
import prio.app.R;
import prio.app.domain.models.Fuel;
import prio.app.presentation.view.activities.menus.settings.SupportActivity;
import prio.app.presentation.view.activities.payments.NifListForFenroTorActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceReceiptActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceResumeActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep1Activity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep2Activity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceSupplyActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.PersonalPumpFlow;
import prio.server.FenroTorPart;
import prio.server.PrioServer;

/**
 * The personal payment at the pump, screen by screen, from the app's start, as a signed-in user runs
 * it against the server stand-in with a card she adds through the app: the FenroTor screen, step 1 (pump and fuel), step 2
 * (amount, tax number and pay; each tap opens one screen, also after coming back to it), the summary
 * (reserve the pump), the fuelling (its texts, buttons and help) and the receipt, whose close asks a
 * user who has not rated the app to rate it; rating opens the store page and the prompt is not
 * offered again.
 */
@RunWith(RobolectricTestRunner.class)
public class FenroTorActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    private static JsonObject tokens;
    private static JsonObject payer;

    @BeforeClass
    public static void seedServer() throws Exception {
        tokens = server.addUser("ana@example.pt", "segredo1", "Ana Silva");
        FenroTorPart.addNif(server, "ana@example.pt", 21, "Ana Silva", "123456789", true);
        payer = server.addUser("rui@example.pt", "segredo2", "Rui Costa");
        FenroTorPart.addPaymentMethod(server, "rui@example.pt", 12, 2, 1, "5555");
        FenroTorPart.addNif(server, "rui@example.pt", 22, "Rui Costa", "234567890", true);
    }

    @Test
    public void personalPaymentRunsFromTheStationToTheReceiptAndItsRatingPrompt() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The click debounce is one static gate; a test before this one may have left it shut.
        DebouncedClickListener.clickAllowed = true;
        AppRun.startApp();
        AppRun.signIn(tokens);
        AppRun.addCard("4000000000004242");

        // Step 2: 20 euros with the card, paid; the server accepts the authorization as it is polled.
        ActivityController<FenroTorServiceStep2Activity> step2Screen = PersonalPumpFlow.reachStep2Screen(application, "GA1", 2, 100);
        FenroTorServiceStep2Activity step2 = step2Screen.get();
        // The tax number row shows the user's default tax number.
        PaymentSheetBinding sheet = (PaymentSheetBinding) step2.binding;
        assertTrue(AppRun.texts(sheet.rootLayout).containsAll(Arrays.asList("Ana Silva", "123456789")));
        // Back on step 2 twice (from other screens), a tap on the tax number row opens one list.
        for (int back = 0; back < 2; back++) {
            step2Screen.pause().stop().restart().resume();
        }
        AppRun.letClicksReset();
        sheet.rootLayout.performClick();
        assertEquals(1, startedCount(application, NifListForFenroTorActivity.class));
        // The payment method row opens the methods sheet; back hides it and stays on step 2.
        AppRun.layout(step2.getWindow().getDecorView());
        AppRun.letClicksReset();
        ((PaymentSheetBinding) step2.binding).paymentContainer.rootLayout.performClick();
        AppRun.idle(100, 30);
        BottomSheetBehavior<?> methodsSheet = BottomSheetBehavior.from(((PaymentSheetBinding) step2.binding).pickerContainer.mRoot);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, methodsSheet.getState());
        // The sheet lists the user's card, and the payment row shows it as the selected method.
        RecyclerView methods = ((PaymentSheetBinding) step2.binding).pickerContainer.recyclerView;
        AppRun.layout(methods);
        AppRun.idle(100, 30);
        String card = "\u2022\u2022\u2022\u2022 4242";
        assertTrue("the sheet lists no card", AppRun.texts(methods).contains(card));
        assertTrue("the row shows no card", AppRun.texts(((PaymentSheetBinding) step2.binding).paymentContainer.getRoot()).contains(card));
        step2.onBackPressed();
        AppRun.idle(100, 30);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, methodsSheet.getState());
        assertFalse(step2.isFinishing());
        AppRun.letClicksReset();
        ((PaymentSheetBinding) step2.binding).payButton.performClick();
        Intent resumeIntent = awaitStarted(application, FenroTorServiceResumeActivity.class);
        assertNotNull("step 2 opened no summary", resumeIntent);
        assertEquals("the summary opened again", 0, startedCount(application, FenroTorServiceResumeActivity.class));

        // Summary: the pump is reserved, then the fuelling is followed to the receipt.
        FenroTorServiceResumeActivity resume = Robolectric.buildActivity(FenroTorServiceResumeActivity.class, resumeIntent).setup().get();
        assertEquals("Start supply", ((DetailPanelBinding) resume.binding).tertiaryButton.getText().toString());
        ((DetailPanelBinding) resume.binding).tertiaryButton.performClick();
        Intent supplyIntent = awaitStarted(application, FenroTorServiceSupplyActivity.class);
        assertNotNull("the summary opened no fuelling", supplyIntent);

        // The fuelling screen greets the user and offers help, cancel and retry; help opens the app's help.
        FenroTorServiceSupplyActivity supply = Robolectric.buildActivity(FenroTorServiceSupplyActivity.class, supplyIntent).setup().get();
        PromotionLoadingBinding fuelling = (PromotionLoadingBinding) supply.binding;
        assertEquals(Arrays.asList("Hello, Ana", "Help", "Cancel", "Try again"), Arrays.asList(fuelling.titleView.getText().toString(),
                fuelling.subtitleView.getText().toString(), fuelling.primaryButton.getText().toString(), fuelling.secondaryButton.getText().toString()));
        assertTrue(AppRun.texts(supply.getWindow().getDecorView()).containsAll(Arrays.asList("Hello, Ana", "Help", "Cancel", "Try again")));
        fuelling.subtitleView.performClick();
        Map<Class<?>, Intent> started = AppRun.awaitAllStarted(100, 30, SupportActivity.class, FenroTorServiceReceiptActivity.class);
        assertNotNull("help opened nothing", started.get(SupportActivity.class));
        Intent receiptIntent = started.get(FenroTorServiceReceiptActivity.class);
        assertNotNull("the fuelling opened no receipt", receiptIntent);
        FenroTorServiceReceiptActivity receipt = Robolectric.buildActivity(FenroTorServiceReceiptActivity.class, receiptIntent).setup().get();
        assertEquals("Done", ((ContentInfoBinding) receipt.binding).buttonDetail.getText().toString());
        FenroTorViewModel receiptModel = (FenroTorViewModel) receipt.viewModel;
        // The fuelling of 20 euros with the card, and the tax number of step 2.
        assertTrue("the receipt shows no fuelling", AppRun.await(() -> AppRun.texts(receipt.getWindow().getDecorView())
                .containsAll(Arrays.asList(card, "Gasóleo", "12.06 L", "20\u00a0\u20ac", "123456789")), 100, 30));

        // The receipt's close: the user was asked twice before; this is the third time.
        SharedPrefs prefs = receiptModel.userManager.sharedPrefs;
        prefs.preferences.edit().putInt(prefs.rateAppDialogShownCountKey, 2).commit();
        ((ContentInfoBinding) receipt.binding).buttonDetail.performClick();
        AppRun.idle(100, 30);
        assertTrue("the receipt stays open", receipt.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no rating dialog", dialog);
        assertEquals(3, prefs.getRatingDialogDisplayed());
        Button later = dialog.findViewById(R.id.rateLater);
        assertEquals(application.getString(R.string.rate_app_later), later.getText().toString());
        dialog.<Button>findViewById(R.id.rateApp).performClick();
        AppRun.idle(100, 30);

        assertFalse(dialog.isShowing());
        Intent store = AppRun.awaitValue(() -> {
            Intent next = shadowOf(application).getNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
        }, 100, 30);
        assertNotNull("the store page did not open", store);
        assertEquals("market://details?id=" + application.getPackageName(), store.getDataString());
        assertTrue(prefs.getUserRatedApp());
        assertFalse(receiptModel.userManager.shouldShowPrompt());
    }

    /**
     * Step 1 with a pump picked, left while the system keeps its state (in a parcel) and ends the
     * app: reopened from that state, its pump pages show the pumps again.
     */
    @Test
    public void step1ReopenedFromItsKeptStateShowsItsPumps() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        DebouncedClickListener.clickAllowed = true;
        AppRun.signIn(payer);
        FenroTorServiceStep1Activity step1 = PersonalPumpFlow.reachStep1(application, "GA1", 100);
        assertTrue(AppRun.await(() -> step1.pumpsAdapter != null && step1.pumpsAdapter.getCount() > 0, 100, 30));
        AppRun.idle(100, 30);
        PumpTaps.row(step1.pumpsAdapter, "2").performClick();
        assertTrue(AppRun.await(() -> step1.fuelsAdapter.getCount() > 0, 100, 30));
        AppRun.idle(100, 30);
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(step1, state);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle kept = parcel.readBundle(FenroTorActivityTest.class.getClassLoader());
        parcel.recycle();

        FenroTorServiceStep1Activity again = Robolectric.buildActivity(FenroTorServiceStep1Activity.class, step1.getIntent()).setup(kept).get();
        assertTrue(AppRun.await(() -> again.pumpsAdapter != null && again.pumpsAdapter.getCount() > 0, 100, 30));
        AppRun.idle(100, 30);
        // The pump page shown again is the kept one, with its pumps; the kept fuel page has its fuels.
        List<String> shown = AppRun.texts(again.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("1", "2")));
        assertTrue(again.getSupportFragmentManager().getFragments().stream().anyMatch(page ->
                page instanceof FuelPageFragment && ((FuelPageFragment) page).items.get(0).first instanceof Fuel));
    }

    /** How many times the screen was started since the last look, once what is due has run. */
    private static int startedCount(Application application, Class<? extends Activity> screen) throws InterruptedException {
        AppRun.idle(100, 30);
        int count = 0;
        for (Intent next; (next = shadowOf(application).getNextStartedActivity()) != null; ) {
            count += next.getComponent().getClassName().equals(screen.getName()) ? 1 : 0;
        }
        return count;
    }

    private static Intent awaitStarted(Application application, Class<? extends Activity> screen) throws InterruptedException {
        return AppRun.awaitStarted(application, screen, 100, 30);
    }
}
