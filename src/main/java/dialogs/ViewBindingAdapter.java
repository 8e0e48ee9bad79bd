/*
 * Static helper that turns an AlertDialog.Builder into a dialog with a DialogStyleListener set as
 * its show listener. Callers get the app's styling without wiring it up themselves.
 */
package dialogs;

import androidx.appcompat.app.AlertDialog;

import app.ui.dialogs.DialogStyleListener;

/**
 * Builds a dialog from its builder and gives it the app's dialog style when it shows.
 */
public final class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    public static AlertDialog create(AlertDialog.Builder builder) {
        AlertDialog dialog = builder.create();
        // The listener is attached before the dialog is returned, so styling runs when the
        // caller shows it.
        dialog.setOnShowListener(new DialogStyleListener(dialog));
        return dialog;
    }
}
