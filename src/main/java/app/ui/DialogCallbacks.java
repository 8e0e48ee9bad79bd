/*
 * A single callback, run once a dialog has been dismissed.
 */
package app.ui;

/**
 * What a dialog's button tells the action the dialog was shown for once the dialog is dismissed.
 */
public interface DialogCallbacks {
    void onDialogDismissed();
}
