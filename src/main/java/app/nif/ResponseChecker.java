package app.nif;

/**
 * A response step by FunctionDispatcher case, e.g. 12: the response's body.
 */
public final class ResponseChecker implements io.reactivex.functions.Function {
    public final FunctionDispatcher target;

    public ResponseChecker(int kind) {
        this.target = new FunctionDispatcher(kind);
    }

    @Override
    public Object apply(Object value) {
        return this.target.apply(value);
    }
}
