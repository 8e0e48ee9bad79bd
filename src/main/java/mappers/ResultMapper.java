package mappers;

/**
 * A result step of an API request (mapping.ResultMapper; kind 12 takes a response's body) under the
 * name the trip planner's suggested-stations request builds it by. mapping.ResultMapper does the work.
 */
public final class ResultMapper implements io.reactivex.functions.Function {
    public final mapping.ResultMapper mapper;

    public ResultMapper(int kind) {
        this.mapper = new mapping.ResultMapper(kind);
    }

    @Override
    public Object apply(Object value) {
        return this.mapper.apply(value);
    }
}
