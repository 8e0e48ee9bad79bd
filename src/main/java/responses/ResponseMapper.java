package responses;

import io.reactivex.functions.Function;

import retrofit2.Response;

/**
 * The body of a checked API response (kind 12).
 */
public final class ResponseMapper implements Function {
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object response) {
        return ((Response) response).body();
    }
}
