/*
 * The same shape as callbacks.ResultFunction: a final ResultMapper subclass whose constructor
 * passes its kind through unchanged.
 */
package common;

/**
 * A step of a server call's chain (12: the answer's body) under the name the promotion's stations
 * request builds it by; mapping.ResultMapper does the work.
 */
public final class ResultFunction extends mapping.ResultMapper {
    public ResultFunction(int kind) {
        super(kind);
    }
}
