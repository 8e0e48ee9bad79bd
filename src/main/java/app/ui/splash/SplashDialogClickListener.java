/*
 * Dispatches a dialog click on the int kind fixed at construction. The target is typed as Object
 * so that one class can hold either a retry function or an activity.
 */
package app.ui.splash;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Buttons of the splash screen's connection error dialog: kind 3 runs the retry callback held in
 * target, any other kind finishes the activity held in target.
 */
public final class SplashDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public SplashDialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The target is cast only when a button is pressed, so a target that does not match its
        // kind throws ClassCastException at click time, not at construction. Which button was
        // pressed is ignored; only kind decides.
        switch (this.kind) {
            case 3:
                ((Function0) this.target).invoke();
                return;
            default:
                ((Activity) this.target).finish();
                return;
        }
    }
}
