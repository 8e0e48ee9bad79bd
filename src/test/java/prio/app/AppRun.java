/*
 * Shared helpers for the app's Robolectric tests. They start the test server before the
 * application exists, sign in through the user repository, and drive screens the way a user would.
 * They also wait for background work. Every wait loops at most STEPS times over idle, which runs
 * due tasks on the main looper or moves its clock, then sleeps real time so other threads can
 * progress. The flows rely on this order: server, then application, then sign-in, then screens.
 */
package prio.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.LoginFormBinding;
import app.ui.binding.PhoneNumberInputBinding;
import app.ui.binding.WebViewBaseBinding;
import prio.app.domain.models.AuthTrio;
import prio.app.domain.models.PaymentMethod;
import prio.app.presentation.view.activities.payments.PaymentMethodPhoneActivity;
import prio.app.presentation.view.activities.payments.PaymentMethodsActivity;
import prio.app.presentation.view.activities.payments.PaymentWebActivity;
import prio.app.presentation.view.activities.payments.frota.FrotaCardRegisterActivity;
import prio.server.PrioServer;

/**
 * What the jobs' tests share: the server stand-in, a signed-in user, waiting for the app's threads
 * while Robolectric's main looper runs on, and laying out views. Each wait takes its steps of the
 * looper's clock ({@code fakeMillis}, 0: only what is due now) and of real time ({@code sleepMillis}),
 * since flows differ in how far the clock may move per step; a wait takes at most {@link #STEPS} steps.
 */
public final class AppRun {
    /**
     * With the step sizes most callers pass, 100 ms of looper time and 30 ms of sleep, a wait
     * spans at most 40 s of looper time and about 12 s of real sleep.
     */
    public static final int STEPS = 400;

    /** A condition that may throw while the screen is not there yet. */
    public interface Check {
        /**
         * assertAwait treats an exception as "not yet" and keeps the last one as the cause of its
         * failure.
         */
        boolean holds() throws Exception;
    }

    private AppRun() {
    }

    /** Starts the server stand-in and points the app at it; call it before the application is created. */
    public static PrioServer startServer() throws IOException {
        PrioServer server = PrioServer.start(0);
        server.pointApp();
        return server;
    }

    /**
     * The server stand-in for a whole test class ({@code @ClassRule}): started before the class's
     * {@code @BeforeClass} methods (so before the application is created), handed to the class, stopped after.
     */
    public static final class Server extends ExternalResource {
        /**
         * Called once per class, right after the server has started.
         */
        private final Consumer<PrioServer> handTo;
        private PrioServer server;

        public Server(Consumer<PrioServer> handTo) {
            this.handTo = handTo;
        }

        @Override
        protected void before() throws IOException {
            server = startServer();
            handTo.accept(server);
        }

        @Override
        protected void after() {
            // ExternalResource calls after even when a test fails, so the server is always
            // stopped.
            server.stop();
        }
    }

    public static PrioApplication app() {
        // The Robolectric application is cast to the app's application class; a test configured
        // with another application class fails here.
        return (PrioApplication) RuntimeEnvironment.getApplication();
    }

    /** Signs in as the app's sign-in does: it keeps the tokens the server gave and loads the profile. */
    public static PrioApplication signIn(JsonObject tokens) {
        // The auth type comes from the token answer's authType member; if that member is missing,
        // getAsString is called on null and throws NullPointerException.
        return signIn(tokens, tokens.get("authType").getAsString());
    }

    public static PrioApplication signIn(JsonObject tokens, String authType) {
        PrioApplication app = app();
        // The tokens are saved before the profile load, so the load runs as the signed-in user.
        app.userRepository.saveAuthTrio(new AuthTrio(tokens.get("accessToken").getAsString(),
                tokens.get("refreshToken").getAsString(), authType));
        // blockingAwait makes sign-in synchronous: it returns only after the profile load
        // completes and rethrows the load's error.
        app.userRepository.loadProfile().blockingAwait();
        return app;
    }

    /**
     * Starts the app as its launcher does (the splash, which loads the server's features and the
     * stations) and waits for the screen it opens; its intent.
     */
    public static Intent startApp() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // setup runs create, start, post-create, resume and visible, so the splash begins its
        // loading at once.
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        // Polls with 100 ms looper steps and 50 ms sleeps, which gives the splash's network loads
        // time to finish.
        Intent first = awaitValue(() -> shadowOf(app()).getNextStartedActivity(), 100, 50);
        org.junit.Assert.assertNotNull("the splash opened no screen", first);
        return first;
    }

    /**
     * Adds a card as its user does: the payment methods screen's add sheet, its card option (shown
     * while the server's CREDIT_CARD_ENABLED feature is on), the bank's page, which takes the number,
     * and back to the screen, which lists the card.
     */
    public static void addCard(String number) throws Exception {
        PaymentMethodsActivity methods = tapAddOption(R.id.add_debit_or_credit_card);
        // The card option started the bank's page; its intent is taken from the intents the screen
        // has started.
        Intent web = shadowOf(methods).getNextStartedActivity();
        PaymentWebActivity page = Robolectric.buildActivity(PaymentWebActivity.class, web).setup().get();
        // allowedHost is filled asynchronously, so the test waits until the page knows which
        // address it accepts.
        assertAwait(() -> !page.allowedHost.isEmpty(), 100, 30);
        // The success address, with the card number and a fixed expiry as query parameters; the
        // slash of the expiry is URL-encoded.
        String validated = page.allowedHost + "?s=ok&number=" + number + "&expiry=12%2F29";
        // The server must answer 200 for the success address before the page is told that address
        // has loaded.
        org.junit.Assert.assertEquals(200, ((HttpURLConnection) new URL(validated).openConnection()).getResponseCode());
        WebView webView = ((WebViewBaseBinding) page.binding).webView;
        // The test calls the WebView client's onPageFinished itself, with the success address, as
        // though the page had loaded.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, validated);
        // Robolectric does not route activity results back, so the page's result code is handed to
        // the payment methods screen by hand.
        shadowOf(methods).receiveResult(web, shadowOf(page).getResultCode(), null);
        // Matches on the number's last four characters; for a 16-digit number, that is characters
        // 13 to 16.
        assertAwait(() -> methods.pagerAdapter.items.stream().anyMatch(method ->
                String.valueOf(((PaymentMethod) method).getNumber()).endsWith(number.substring(number.length() - 4))), 100, 30);
    }

    /** The payment methods screen, its add sheet open and the sheet's option of that id (shown) tapped. */
    private static PaymentMethodsActivity tapAddOption(int id) throws InterruptedException {
        PaymentMethodsActivity methods = Robolectric.buildActivity(PaymentMethodsActivity.class,
                new Intent(app(), PaymentMethodsActivity.class)).setup().get();
        // Lets the screen's start-up tasks run before the add listener is invoked.
        idle(0, 0);
        // Invokes the add listener directly instead of clicking a view; doing so opens the bottom
        // sheet.
        methods.pagerAdapter.addListener.invoke();
        idle(0, 0);
        // findViewById gives null for an id that is not in the sheet, and the next line then fails
        // with NullPointerException.
        View option = methods.getBottomSheetDialog().findViewById(id);
        org.junit.Assert.assertEquals("the option is hidden", View.VISIBLE, option.getVisibility());
        option.performClick();
        // Runs the click's posted work, so the started screen is recorded before the caller reads
        // it.
        idle(0, 0);
        return methods;
    }

    /** Registers a fleet card as its user does, on the fleet card screen (number and PIN); it waits for the fleet company's approval. */
    public static void registerFleetCard(String number, String pin) throws Exception {
        FrotaCardRegisterActivity register = Robolectric.buildActivity(FrotaCardRegisterActivity.class,
                new Intent(app(), FrotaCardRegisterActivity.class)).setup().get();
        // The fleet form uses the login form binding: the number goes into passwordInput and the
        // PIN into emailInput.
        LoginFormBinding form = (LoginFormBinding) register.binding;
        form.passwordInput.setText(number);
        form.emailInput.setText(pin);
        idle(0, 0);
        form.submitButton.performClick();
        // isFinishing turns true once the screen has accepted the card; a timeout ends in
        // assertAwait's report.
        assertAwait(register::isFinishing, 100, 30);
    }

    /**
     * Adds an MB WAY phone as its user does: the payment methods screen's add sheet, its MB WAY
     * option, the phone typed, and back to the screen with the phone screen's result; the screen lists it.
     */
    public static void addMbWay(String phone) throws Exception {
        PaymentMethodsActivity methods = tapAddOption(R.id.add_mb_way_card);
        Intent next = shadowOf(methods).getNextStartedActivity();
        PaymentMethodPhoneActivity screen = Robolectric.buildActivity(PaymentMethodPhoneActivity.class, next).setup().get();
        ((PhoneNumberInputBinding) screen.binding).phoneInput.setText(phone);
        idle(0, 0);
        ((PhoneNumberInputBinding) screen.binding).nextButton.performClick();
        assertAwait(screen::isFinishing, 100, 30);
        // The phone screen's result is handed back by hand for the same reason as in addCard.
        shadowOf(methods).receiveResult(next, shadowOf(screen).getResultCode(), null);
        assertAwait(() -> methods.pagerAdapter.items.stream().anyMatch(method -> phone.equals(((PaymentMethod) method).getHolderPhone())), 100, 30);
    }

    /** The fleet company approves the fleet card for the app, or withdraws its approval (its side of the server stand-in). */
    public static void approveFleetCard(PrioServer server, String number, boolean approved) throws IOException {
        // The JSON is built by concatenation, so number must not contain quotes; approved is
        // written as true or false.
        call(server, null, "POST", "api/v2/frota/company/approval", "{\"cardNumber\":\"" + number + "\",\"approved\":" + approved + "}");
    }

    /** One step: the main looper's clock on by fakeMillis (0: what is due now), then sleepMillis of real time. */
    public static void idle(long fakeMillis, long sleepMillis) throws InterruptedException {
        if (fakeMillis == 0) {
            shadowOf(Looper.getMainLooper()).idle();
        } else {
            // idleFor runs every task that falls due as the clock moves; for example, 100 runs
            // tasks delayed by up to 100 ms from now.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(fakeMillis));
        }
        // Real sleep is what lets the app's background threads progress; moving the looper clock
        // does not advance them.
        if (sleepMillis > 0) {
            Thread.sleep(sleepMillis);
        }
    }

    /** Steps until the condition holds or the steps run out; says whether it holds. */
    public static boolean await(BooleanSupplier condition, long fakeMillis, long sleepMillis) throws InterruptedException {
        // The condition is checked before each step, so a condition that already holds costs no
        // step.
        for (int step = 0; step < STEPS && !condition.getAsBoolean(); step++) {
            idle(fakeMillis, sleepMillis);
        }
        // Checked once more after the last step, so a condition that became true on the final step
        // still counts.
        return condition.getAsBoolean();
    }

    /** Steps until the check holds; fails with the last toast, dialog and the check's last exception. */
    public static void assertAwait(Check check, long fakeMillis, long sleepMillis) throws InterruptedException {
        Exception last = null;
        for (int step = 0; step < STEPS; step++) {
            try {
                if (check.holds()) {
                    return;
                }
            } catch (Exception e) {
                // Only the latest exception is kept; earlier ones are dropped.
                last = e;
            }
            idle(fakeMillis, sleepMillis);
        }
        // On timeout the message carries the latest toast's text and every text in the latest
        // dialog's window; either is null when none was shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        throw new AssertionError("timed out waiting; toast: " + ShadowToast.getTextOfLatestToast()
                + "; dialog: " + (dialog == null ? null : texts(dialog.getWindow().getDecorView())), last);
    }

    /** Steps until the supplier gives a value (null if the steps run out). */
    public static <T> T awaitValue(Supplier<T> value, long fakeMillis, long sleepMillis) throws InterruptedException {
        // Tried once before any step, so a value that is already there returns at once.
        T result = value.get();
        for (int step = 0; step < STEPS && result == null; step++) {
            idle(fakeMillis, sleepMillis);
            result = value.get();
        }
        return result;
    }

    /** Steps until the application starts the given screen; its intent (null if it never does). */
    public static Intent awaitStarted(Application application, Class<?> screen, long fakeMillis, long sleepMillis)
            throws InterruptedException {
        for (int step = 0; step < STEPS; step++) {
            // getNextStartedActivity removes the intent it returns, so intents for other screens
            // that are read here are gone for later waits.
            Intent next = shadowOf(application).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
            idle(fakeMillis, sleepMillis);
        }
        return null;
    }

    /** Steps until the given screen is among the screens the application started since; its intent (null if never). */
    public static Intent awaitStartedAmong(Class<?> screen, long fakeMillis, long sleepMillis) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            // Drains every started intent on each step until the screen turns up; the intents read
            // before it are consumed.
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }, fakeMillis, sleepMillis);
        // The one-element array lets the lambda hand the intent out, since a lambda may only
        // capture effectively final locals.
        return found[0];
    }

    /** Steps until each of the screens has been started, in any order; their intents, by screen (null if one never is). */
    public static Map<Class<?>, Intent> awaitAllStarted(long fakeMillis, long sleepMillis, Class<?>... screens) throws InterruptedException {
        Map<Class<?>, Intent> found = new HashMap<>();
        await(() -> {
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                for (Class<?> screen : screens) {
                    if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                        // If a screen is started twice, its later intent replaces the earlier one.
                        found.put(screen, next);
                    }
                }
            }
            // Done once every listed screen has an intent, whatever order they came in.
            return found.size() == screens.length;
        }, fakeMillis, sleepMillis);
        return found;
    }

    /**
     * The map screens ask for the location permission through Dexter, which allows one request at a
     * time in the JVM; a screen of an earlier test that was never answered (no permission granted)
     * leaves its request open, so the next request would fail and the map never get ready. Forgets it.
     */
    public static void forgetOpenPermissionRequest() throws ReflectiveOperationException {
        // Dexter keeps its current request in a private static field named instance; setting it to
        // null by reflection lets the next request start.
        java.lang.reflect.Field instance = com.karumi.dexter.Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Installs an app on the device (its package's Main activity) that views the addresses of the scheme. */
    public static void installViewer(String packageName, String scheme) {
        // The activity's class name is the package name followed by .Main; only the package
        // manager's record is added, not a real class.
        ComponentName viewer = new ComponentName(packageName, packageName + ".Main");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(viewer);
        // ACTION_VIEW with the DEFAULT category is what an implicit intent sent through
        // startActivity must match; the filter accepts any data address with the scheme.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }

    /** Lets the app's click debounce (one static gate, reset 200 ms after a click) reopen. */
    public static void letClicksReset() {
        // 300 ms of looper time is more than the 200 ms gate, so the next performClick is
        // accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Measures and lays out a view as a 1080 x 1920 screen would. */
    public static void layout(View view) {
        // EXACTLY fixes both sizes, whatever size the view would ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * A request to the server stand-in as another party (the bank, the shop's till) makes it, with
     * the user's token when given; path is relative to the server's base address, body (JSON) may be
     * null. The answer's body; an error status fails.
     */
    public static String call(PrioServer server, String token, String method, String path, String body) throws IOException {
        // path is appended to the base address exactly as given, so the separator between them
        // must come from one of the two.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // The body is written and its stream closed before the answer is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws IOException for a status of 400 or above, which is how an error
        // status fails the call.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The texts the view and its children show, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Buttons and edit fields are TextViews too, so their text is taken; the search does not
        // go below a TextView.
        if (view instanceof TextView) {
            texts.add(String.valueOf(((TextView) view).getText()));
        } else if (view instanceof ViewGroup) {
            // Depth-first in child order, so the texts follow the layout's order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The label of a form's field: the hint of the text input layout it stands in. */
    public static String hint(View field) {
        // Assumes the field sits two levels under its TextInputLayout, inside the layout's inner
        // frame; any other nesting fails with ClassCastException.
        return String.valueOf(((com.google.android.material.textfield.TextInputLayout) field.getParent().getParent()).getHint());
    }

    /** Draws the view (laid out as a 1080 x 1920 screen if it has no size yet) into a PNG file. */
    public static File savePicture(View view, File file) throws Exception {
        // A view never laid out has width 0 and is given 1080 x 1920; a view that is already laid
        // out keeps its size.
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
        }
        // ARGB_8888 keeps transparency; PNG is lossless, so the quality of 100 passed to compress
        // does not change the output.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Creates any missing parent folders; a file with no parent path makes getParentFile
        // return null, and this line then throws NullPointerException.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
