/*
 * Adds nothing to mapping.ResultMapper: the case number goes to its constructor unchanged.
 */
package app.nif;

/**
 * A response step by FunctionDispatcher case, e.g. 12: the response's body (mapping.ResultMapper
 * does the work).
 */
public final class ResponseChecker extends mapping.ResultMapper {
    public ResponseChecker(int kind) {
        super(kind);
    }
}
