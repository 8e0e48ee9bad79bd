/*
 * Adds only a constructor that hands kind and the Kotlin handler unchanged to FunctionWrapper; all
 * other behaviour comes from that class.
 */
package app.responses;

import kotlin.jvm.functions.Function1;

/**
 * A step of a server call's chain: hands the answer (or, as a resume function, the error) to the
 * Kotlin handler and gives back what it returns. kind tells the steps apart for a reader: 1 the
 * error step, 2 the answer check.
 */
public final class ResponseFunction extends function.FunctionWrapper {
    public ResponseFunction(int kind, Function1 handler) {
        super(kind, handler);
    }
}
