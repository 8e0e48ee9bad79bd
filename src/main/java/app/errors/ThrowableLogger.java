/*
 * Function object that logs whatever Throwable it receives and returns Unit, for use as a
 * one-argument Kotlin callback.
 */
package app.errors;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import logging.Logger;

public final class ThrowableLogger extends Lambda implements Function1 {
    /**
     * Arity 1 matches the single argument of Function1.
     */
    public static final ThrowableLogger INSTANCE = new ThrowableLogger(1);

    public ThrowableLogger(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object th) {
        Throwable th2 = (Throwable) th;
        Logger.log(th2);
        return Unit.INSTANCE;
    }
}
