package app.messages;

import android.app.Activity;
import android.text.SpannableString;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.text.SimpleDateFormat;

import app.events.BooleanCallback;
import app.events.DismissListener;
import app.ui.dialogs.DialogStyleListener;

/**
 * Shows the dialogs and toasts that a screen's view model asks for, on the screen's activity. Each
 * dialog is styled by DialogStyleListener when it shows.
 */
public final class DialogPresenter {
    public final Activity activity;
    public final Object appConfig;
    public final SimpleDateFormat dateFormat;

    public DialogPresenter(Activity activity, Object appConfig, SimpleDateFormat dateFormat) {
        this.activity = activity;
        this.appConfig = appConfig;
        this.dateFormat = dateFormat;
    }

    /**
     * A choice between two buttons: the positive one reports TRUE, the negative one FALSE. Closing
     * the dialog otherwise reports nothing.
     */
    public final void showDialog(String title, SpannableString message, String positiveText, String negativeText, BooleanCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> callback.onResult(Boolean.TRUE))
                .setNegativeButton(negativeText, (dialog, which) -> callback.onResult(Boolean.FALSE));
        show(builder);
    }

    /**
     * A message with a single OK button. The dismiss listener, when there is one, is called however
     * the dialog closes.
     */
    public final void showItem(String title, SpannableString message, DismissListener dismissListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
        if (dismissListener != null) {
            builder.setOnDismissListener(dialog -> dismissListener.onDismiss());
        }
        show(builder);
    }

    /**
     * The duration is Toast's: 0 short, 1 long.
     */
    public final void showToast(int duration, String message) {
        Toast.makeText(this.activity, message, duration).show();
    }

    private void show(AlertDialog.Builder builder) {
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogStyleListener(dialog));
        dialog.show();
    }
}
