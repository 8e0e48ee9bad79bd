/*
 * An RxJava map function whose step is chosen by kind: the constructor builds a FunctionDispatcher
 * of that kind, and apply returns that dispatcher's result for each value.
 */
package mapping;

import app.nif.FunctionDispatcher;

/**
 * The result steps of the receipt requests, by FunctionDispatcher case: 10 maps a saved file to its
 * Uri, 11 turns an I/O failure into Uri.EMPTY (other errors are rethrown), 12 takes a response's
 * body. The steps that other requests build under names of their own extend it.
 */
public class ResultMapper implements io.reactivex.functions.Function {
    public final FunctionDispatcher target;

    public ResultMapper(int kind) {
        // Each instance has one dispatcher, fixed for its whole life.
        this.target = new FunctionDispatcher(kind);
    }

    @Override
    public Object apply(Object value) {
        return this.target.apply(value);
    }
}
