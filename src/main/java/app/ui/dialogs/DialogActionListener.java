/*
 * Adapts a Kotlin no-argument function to a dialog click listener, so dialogs can pass a lambda as
 * the button's action.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * A dialog button that runs an action (kind 5: the restart dialog's yes, 6: its no).
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function0 action;

    public DialogActionListener(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and which are ignored, so the action runs on every press of whichever button
        // the listener is attached to.
        this.action.invoke();
    }
}
