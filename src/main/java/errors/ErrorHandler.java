/*
 * A Kotlin no-argument function object. invoke casts target to HomeViewModel, calls
 * loadStartupData and returns Unit, and j does the same.
 */
package errors;

import app.home.HomeViewModel;

/**
 * A Kotlin function with no argument, its work chosen by kind: kind 3 is the start screen's retry
 * after a failed version check, which runs the start-up load again.
 */
public final class ErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ErrorHandler(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Whatever the kind, target must be a HomeViewModel or the cast throws.
     */
    @Override
    public final Object invoke() {
        ((HomeViewModel) this.target).loadStartupData();
        return kotlin.Unit.INSTANCE;
    }

    /** Runs the action, as invoke does. */
    public final Object j() {
        return invoke();
    }
}
