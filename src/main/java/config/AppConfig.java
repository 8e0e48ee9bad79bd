/*
 * Groups helpers with a little per-screen state: the activity, which only the window-metrics and
 * network methods use, and one DisplayMetrics object reused by every size query. The static
 * helpers (dp conversion, keyboard checks, NIF validation, chunking) need no instance. The metric
 * and network methods need the activity-built form, since the no-argument form leaves activity
 * null. Several methods are second names for one conversion, so a change to dpToPx changes all of
 * them.
 */
package config;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import resources.ResourcesProvider;

/**
 * A screen's helpers, built by the injectors for each activity with the app's resources: display
 * sizes and dp conversion, the soft keyboard, the network state, animators and reveals, and the
 * formats the forms check (tax number, car plate). Built with no activity it carries the splash's
 * version check instead: the services it asks and the schedulers it runs and answers on.
 */
public final class AppConfig {
    public final AppCompatActivity activity;
    /**
     * Not final, so these stay null after the no-argument constructor until they are assigned from
     * outside.
     */
    public ResourcesProvider resourcesProvider;
    public Object services;
    public Object subscribeScheduler;
    public Object observeScheduler;
    /**
     * One object reused by every metrics query; each query refills it, so a caller holding it sees
     * the latest values.
     */
    public final DisplayMetrics displayMetrics = new DisplayMetrics();
    /** Car plate as the form writes it: three pairs of letters or digits, XX-XX-XX. */
    public final Pattern carPlatePattern = Pattern.compile("^[A-Z0-9]{2}-[A-Z0-9]{2}-[A-Z0-9]{2}$");

    public AppConfig(AppCompatActivity activity, ResourcesProvider resourcesProvider) {
        this.activity = activity;
        this.resourcesProvider = resourcesProvider;
    }

    /** The version check's form; the injector sets its fields. */
    public AppConfig() {
        // activity is the only final field, so this constructor must set it; the other fields stay
        // null.
        this.activity = null;
    }

    // Screens that hold the helper as their resources read strings through it.
    public String getString(int resId) {
        return this.resourcesProvider.getString(resId);
    }

    public static int dpToPx(float dp) {
        // Uses the system density, not the activity's, and rounds to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5, which rounds to 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Pixels to dp. */
    public float convertPixels(int px) {
        // No rounding is done: 30 px at density 2.0 gives 15.0 dp, and the float density keeps the
        // division fractional.
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    private DisplayMetrics currentMetrics() {
        // Refills the shared metrics from the default display on each call, so a rotation shows up
        // on the next query.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    /** The screen height in pixels. */
    public int getHeight() {
        return getScreenHeight();
    }

    public int getScreenHeight() {
        return currentMetrics().heightPixels;
    }

    public int getScreenWidth() {
        return currentMetrics().widthPixels;
    }

    /** The share of the screen height that a view of this height takes, from 0 to 1. */
    public float toScreenFraction(int height) {
        // Example: a height of 540 on a 1920-pixel screen gives 0.28125, and the float cast keeps
        // the division from truncating to 0.
        return height / (float) getScreenHeight();
    }

    /** The zoom step of a map whose container is height pixels tall: the share of the screen it takes. */
    public float computeZoomStep(int height) {
        return toScreenFraction(height);
    }

    /** The same animator as createAnimator. */
    public ValueAnimator createFloatAnimator(float from, float to, long duration) {
        return createAnimator(from, to, duration);
    }

    public static ValueAnimator createAnimator(float from, float to, long duration) {
        // The animator is configured but not started; the caller adds listeners and starts it.
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        return animator;
    }

    /** The chart the screen's markers are moved over (translationAnimator), once attached. */
    public View attachedChart;

    public void attachChart(View chart) {
        this.attachedChart = chart;
    }

    /** An animator for a translation from a view's on-screen x (from) to another x. */
    public ValueAnimator translationAnimator(int from, float to, long duration) {
        // Returns an unstarted animator between the two positions, with from widened to float;
        // moving a view with its values is left to the caller.
        return createAnimator(from, to, duration);
    }

    /**
     * Reveals (show true) or hides the view in a circle from (x, y). A hidden view ends INVISIBLE;
     * the listener, when there is one, hears the animation.
     */
    public void circularReveal(final View view, int x, int y, final boolean show, Animator.AnimatorListener listener) {
        // The radius reaches the corner farthest from (x, y). Example: for a 400 by 300 view
        // centred at (100, 50), hypot(300, 250) is about 390.5.
        float radius = (float) Math.hypot(Math.max(x, view.getWidth() - x), Math.max(y, view.getHeight() - y));
        // A reveal grows from 0 to that radius, and a hide shrinks from it to 0.
        Animator animator = ViewAnimationUtils.createCircularReveal(view, x, y, show ? 0.0f : radius, show ? radius : 0.0f);
        // Added before the caller's listener, so the view is already INVISIBLE when that listener
        // hears the end of a hide.
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!show) {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        // Made visible before start in both directions, because a hide starts from the full
        // circle.
        view.setVisibility(View.VISIBLE);
        animator.start();
    }

    public boolean isOnline() {
        // A missing service or no active network counts as offline.
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The keyboard can show for a view that has focus and is attached to a window. */
    public boolean canShowKeyboard(View view) {
        return view.hasFocus() && view.getWindowToken() != null;
    }

    public void showKeyboard(View view) {
        // Uses the view's own context, so this works on the no-argument form where activity is
        // null.
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides by the view's window token, so the view must be attached for the call to refer to
        // its window.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The keyboard is taken as open when it covers more than a quarter of the root view. */
    public static boolean isKeyboardOpen(View rootView) {
        Rect visible = new Rect();
        // visible.bottom is the lowest row of the window that is not covered by the keyboard or
        // other insets.
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = rootView.getRootView().getHeight();
        // Example: a root 2000 pixels tall with a visible bottom of 1400 has 600 covered, which is
        // over the 500 threshold, so the keyboard counts as open. The integer division rounds the
        // quarter down.
        return height - visible.bottom > height / 4;
    }

    /**
     * A tax number (NIF): nine digits, the last the check digit of the first eight (weights 9 to 2,
     * 11 less the sum's remainder by 11, 0 where that is 10 or 11).
     */
    public static boolean isValidNif(String number) {
        // Null, anything other than exactly nine characters, or any non-digit fails here, before
        // the checksum.
        if (number == null || !number.matches("\\d{9}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 8; i++) {
            sum += (number.charAt(i) - '0') * (9 - i);
        }
        // Example: 123456789 gives a sum of 156, a remainder of 2 and a check of 9, which matches
        // the last digit, so it is accepted.
        int check = 11 - sum % 11;
        // A remainder of 0 or 1 gives 11 or 10, and both map to a check digit of 0.
        return (check >= 10 ? 0 : check) == number.charAt(8) - '0';
    }

    /** Splits the items into lists of size, the last one shorter when they don't divide evenly. */
    public static <T> List<List<T>> chunked(int size, Iterator<? extends T> items) {
        // Example: size 2 over a, b, c gives [[a, b], [c]], and no items give an empty list. A
        // size of 0 never matches, so all items land in one list, and a negative size throws when
        // the first ArrayList is created.
        List<List<T>> chunks = new ArrayList<>();
        List<T> chunk = new ArrayList<>(size);
        while (items.hasNext()) {
            chunk.add(items.next());
            if (chunk.size() == size) {
                chunks.add(chunk);
                // A fresh list for each chunk, because the full one now belongs to the result.
                chunk = new ArrayList<>(size);
            }
        }
        // Only a non-empty remainder is added, so the result never ends with an empty list.
        if (!chunk.isEmpty()) {
            chunks.add(chunk);
        }
        return chunks;
    }

    // The same conversion as the map screens call it on their config.
    public int toPixels(int dp) {
        // The int is widened to float and goes through dpToPx, so it rounds the same way.
        return dpToPx(dp);
    }

    /** dpToPx, under the name the map base calls it by for its padding. */
    public static int toPixels(float dp) {
        return dpToPx(dp);
    }

    /** dpToPx under the name the map's bottom sheet calls it by. */
    public static int toPx(float dp) {
        return dpToPx(dp);
    }

    /** isValidNif under the name the vehicle form calls it by. */
    public static boolean isValidNumber(String number) {
        return isValidNif(number);
    }
}
