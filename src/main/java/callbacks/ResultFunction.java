/*
 * A final ResultMapper subclass that passes its kind through unchanged and adds no behaviour of
 * its own.
 */
package callbacks;

/**
 * A step of a server call's chain under the number FunctionDispatcher gives it (12: the answer's
 * body); mapping.ResultMapper does the work.
 */
public final class ResultFunction extends mapping.ResultMapper {
    public ResultFunction(int kind) {
        super(kind);
    }
}
