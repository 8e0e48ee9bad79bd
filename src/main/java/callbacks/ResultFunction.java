package callbacks;

import app.nif.FunctionDispatcher;

/**
 * A step of a server call's chain under the number FunctionDispatcher gives it (12: the answer's
 * body).
 */
public final class ResultFunction implements io.reactivex.functions.Function {
    public final int kind;

    public ResultFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return new FunctionDispatcher(kind).apply(value);
    }
}
