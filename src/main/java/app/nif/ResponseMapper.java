/*
 * Same shape as ResponseChecker: the case number is handed unchanged to mapping.ResultMapper.
 */
package app.nif;

/**
 * A response step by FunctionDispatcher case, e.g. 12: the response's body (mapping.ResultMapper
 * does the work).
 */
public final class ResponseMapper extends mapping.ResultMapper {
    public ResponseMapper(int kind) {
        super(kind);
    }
}
