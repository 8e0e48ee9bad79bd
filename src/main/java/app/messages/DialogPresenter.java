/*
 * Builds AlertDialogs, toasts and a picture picker on one activity for a view model, and every
 * dialog is styled by DialogStyleListener as it appears. showItem records each open dialog in
 * shownItems so that dismissAll can close them later. showHolder must come before onPictureResult:
 * it parks a BitmapSaver in pendingPicture and starts the picker. The activity must then forward
 * its result to onPictureResult, which copies the picture and completes the saver.
 */
package app.messages;

import android.app.Activity;
import android.text.SpannableString;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.text.SimpleDateFormat;

import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import result.PhotoResult;

import app.events.BitmapSaver;
import app.events.BooleanCallback;
import app.events.DismissListener;
import app.events.PathCallback;
import app.ui.dialogs.DialogStyleListener;

/**
 * Shows the dialogs and toasts that a screen's view model asks for, on the screen's activity. Each
 * dialog is styled by DialogStyleListener when it shows.
 */
public final class DialogPresenter {
    public final Activity activity;
    public final Object appConfig;
    public final SimpleDateFormat dateFormat;
    /** Request code of the picture picker that showHolder starts. */
    public static final int REQUEST_PICTURE = 7001;
    /** Scales the picture the picker returns and hands its path to the waiting callback. */
    public BitmapSaver pendingPicture;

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
        // Each button's lambda reports its answer, and the dialog then closes itself, so a
        // callback gets at most one answer per dialog.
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
        // Removes the dialog from shownItems before notifying the caller. Any way the dialog
        // closes, whether by OK, back, an outside touch or dismissAll, therefore drops it from the
        // list.
        builder.setOnDismissListener(dialog -> {
            shownItems.remove(dialog);
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogStyleListener(dialog));
        shownItems.add(dialog);
        dialog.show();
    }

    /** The message dialogs of showItem still open. */
    private final java.util.List<AlertDialog> shownItems = new java.util.ArrayList<>();

    /** Closes the message dialogs of showItem that are still open (their dismiss listeners run). */
    public final void dismissAll() {
        // Loops over a copy because each dialog's dismiss listener removes it from shownItems. The
        // clear then empties the list at once, so a listener's later removal finds nothing to
        // remove.
        for (AlertDialog dialog : new java.util.ArrayList<>(shownItems)) {
            dialog.dismiss();
        }
        shownItems.clear();
    }

    /**
     * The duration is Toast's: 0 short, 1 long.
     */
    public final void showToast(int duration, String message) {
        Toast.makeText(this.activity, message, duration).show();
    }

    /**
     * Lets the user pick a picture from the device; its path reaches callback through BitmapSaver
     * once the picker's result comes back (request code REQUEST_PICTURE).
     */
    public final void showHolder(PathCallback callback) {
        // Replaces any earlier pending saver, so only the latest showHolder call can receive a
        // picture; an earlier callback is never called.
        this.pendingPicture = new BitmapSaver(this, callback);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        this.activity.startActivityForResult(intent, REQUEST_PICTURE);
    }

    /**
     * The picker's answer to showHolder: the picture is copied into the app's cache (a gallery
     * answers a content address) and its path goes to the waiting BitmapSaver; a picture that can't
     * be read goes on as no path. Says whether the answer was the picker's.
     */
    public final boolean onPictureResult(int requestCode, int resultCode, Intent data) {
        BitmapSaver saver = this.pendingPicture;
        // Another request code, or a result arriving when nothing is pending, returns false so the
        // activity can route the result elsewhere.
        if (requestCode != REQUEST_PICTURE || saver == null) {
            return false;
        }
        // Cleared before copying starts, so the same pick cannot complete the saver twice.
        this.pendingPicture = null;
        // A cancelled pick or an answer with no data drops the saver without calling it, and true
        // is still returned.
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            PhotoResult picture = new PhotoResult();
            File copy = new File(this.activity.getCacheDir(), "picked_picture");
            try (InputStream in = this.activity.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                // Copies in 8192-byte chunks until read returns -1. A 20000-byte picture can take
                // three reads of 8192, 8192 and 3616 bytes.
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
                picture.value = copy.getPath();
            } catch (IOException | RuntimeException e) {
                picture.value = null;
            }
            saver.saveBitmap(picture);
        }
        return true;
    }

    /**
     * Attaches DialogStyleListener before show, because an on-show listener set after show would
     * miss the dialog's first appearance.
     */
    private void show(AlertDialog.Builder builder) {
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogStyleListener(dialog));
        dialog.show();
    }
}
