/*
 * One static call that passes the builder on to dialogs.ViewBindingAdapter.create and returns the
 * dialog that call builds.
 */
package app.util;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds a dialog from its builder with the app's dialog style, as dialogs.ViewBindingAdapter.
 */
public final class BaseError2 {
    private BaseError2() {
    }

    public static AlertDialog handle(AlertDialog.Builder builder) {
        return dialogs.ViewBindingAdapter.create(builder);
    }
}
