/*
 * An RxJava mapping step that casts each upstream value to a Retrofit Response and returns its
 * body.
 */
package response;

import io.reactivex.functions.Function;

import retrofit2.Response;

/**
 * The body of a checked API response (kind 12).
 */
public final class ResponseFunction implements Function {
    public final int kind;

    public ResponseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object response) {
        // An upstream value that is not a Retrofit Response makes the cast throw
        // ClassCastException.
        return ((Response) response).body();
    }
}
