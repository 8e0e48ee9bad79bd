/*
 * Adds nothing to its parent: the constructor hands kind straight to mapping.ResultMapper's
 * constructor.
 */
package results;

/**
 * A result step of an API request under the name the start screen's version check builds it by
 * (kind 12 takes a response's body); mapping.ResultMapper does the work.
 */
public final class ResultMapper extends mapping.ResultMapper {
    public ResultMapper(int kind) {
        super(kind);
    }
}
