package results;

/**
 * A result step of an API request under the name the start screen's version check builds it by
 * (kind 12 takes a response's body); mapping.ResultMapper does the work.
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
