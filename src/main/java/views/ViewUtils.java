/*
 * Small view helpers with no shared state. They cover a shake animation, focus and soft-keyboard
 * control through InputMethodManager, and a receipt filter that copies the matching receipts into
 * a new list. Each call works only on the view or list it is handed.
 */
package views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

import app.receipts.ReceiptFilter;
import prio.app.domain.models.Receipt;

/**
 * Helpers for the PIN fields (a shake for a wrong entry, focus with the soft keyboard, hiding the
 * keyboard) and the receipt lists' filter.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Moves the view a few pixels left and right and back to its place. */
    public static void shake(View view) {
        // Keyframes in pixels, spread evenly over 500 ms: swings of 25, then 15, then 6 each way,
        // ending at 0 so the view is back in place.
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f)
                .setDuration(500L)
                .start();
    }

    /** Gives the view the focus and opens the keyboard for it. */
    public static void focusView(View view) {
        view.requestFocus();
        showKeyboard(view);
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT lets the system decline to show the keyboard, as it may for a request the
        // user did not make directly.
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides by the view's window token, so any view of the same window can close the keyboard;
        // flags 0 asks for no restriction on hiding.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** ALL keeps every receipt, OUTDOOR the outdoor ones and INSTORE the rest. */
    public static List<Receipt> filter(List<Receipt> receipts, ReceiptFilter filter) {
        List<Receipt> kept = new ArrayList<>();
        for (Receipt receipt : receipts) {
            // A null filter matches none of the three values and keeps nothing. Example: three
            // receipts, one of them outdoor, give 3 for ALL, 1 for OUTDOOR and 2 for INSTORE.
            if (filter == ReceiptFilter.ALL
                    || (filter == ReceiptFilter.OUTDOOR && receipt.isOutDoor())
                    || (filter == ReceiptFilter.INSTORE && !receipt.isOutDoor())) {
                kept.add(receipt);
            }
        }
        // Always a new list in the input's order; the input list itself is not changed.
        return kept;
    }

    /** filter under the name the receipt selection calls it by. */
    public static List<Receipt> filterReceipts(List<Receipt> receipts, ReceiptFilter filter) {
        return filter(receipts, filter);
    }
}
