package app.responses;

import kotlin.jvm.functions.Function1;

/**
 * A step of a server call's chain: hands the answer (or, as a resume function, the error) to the
 * Kotlin handler and gives back what it returns. kind tells the steps apart for a reader: 1 the
 * error step, 2 the answer check.
 */
public final class ResponseFunction implements io.reactivex.functions.Function {
    public final int kind;
    public final Function1 handler;

    public ResponseFunction(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object apply(Object value) {
        return handler.invoke(value);
    }
}
