/*
 * A zero-argument Kotlin function that delegates to a stored action.
 */
package app.handler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The "no" of the personal step's restart dialog: runs the action that keeps the transaction.
 */
public final class ErrorHandler extends Lambda implements Function0 {
    public final Function0 action;

    public ErrorHandler(Function0 action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The action's result is returned unchanged, so the caller sees whatever it produces.
        return this.action.invoke();
    }
}
