/*
 * A do-nothing Function0 for the restart dialog's cancel button, shared through INSTANCE.
 */
package app.presentation.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The restart dialog's cancel button: the dialog closes by itself, so the action does nothing. One
 * shared instance serves every dialog.
 */
public final class CancelClickAction extends Lambda implements Function0 {
    public static final CancelClickAction INSTANCE = new CancelClickAction();

    public CancelClickAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Unit is returned because Kotlin callers of a Function0 expect an object back.
        return Unit.INSTANCE;
    }
}
