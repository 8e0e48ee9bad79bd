/*
 * Adds nothing to mapping.ResultMapper; the kind passes straight to its constructor.
 */
package mappers;

/**
 * A result step of an API request (mapping.ResultMapper; kind 12 takes a response's body) under the
 * name the trip planner's suggested-stations request builds it by. mapping.ResultMapper does the work.
 */
public final class ResultMapper extends mapping.ResultMapper {
    public ResultMapper(int kind) {
        super(kind);
    }
}
