package common;

/**
 * A step of a server call's chain (callbacks.ResultFunction; 12: the answer's body) under the name
 * the promotion's stations request builds it by. The work is callbacks.ResultFunction's.
 */
public final class ResultFunction implements io.reactivex.functions.Function {
    public final callbacks.ResultFunction function;

    public ResultFunction(int kind) {
        this.function = new callbacks.ResultFunction(kind);
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return function.apply(value);
    }
}
