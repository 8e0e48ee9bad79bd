/*
 * An RxJava mapping step over Retrofit responses whose behavior depends on kind. Kind 0 passes the
 * response to a FilterLookupProvider built on the handler, and any other kind returns the body.
 * The one-argument constructor leaves the handler null, which fits the kinds that return only the
 * body.
 */
package responses;

import app.error.BaseApiErrorHandler;
import app.error.FilterLookupProvider;

import io.reactivex.functions.Function;

import retrofit2.Response;

/**
 * The body of a checked API response (kind 12); kind 0 checks the response with its service's
 * error handler instead: a successful response passes on, an error response is thrown as the
 * service's typed error.
 */
public final class ResponseMapper implements Function {
    public final int kind;
    /** The service whose error handler checks the response (kind 0). */
    public final BaseApiErrorHandler handler;

    public ResponseMapper(int kind) {
        this(kind, null);
    }

    public ResponseMapper(int kind, BaseApiErrorHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object apply(Object response) {
        if (kind == 0) {
            // A new FilterLookupProvider is made for each response, and whatever its check returns
            // or throws goes downstream.
            return new FilterLookupProvider(this.handler, 1).check((Response) response);
        }
        // Every kind other than 0 lands here, not only 12.
        return ((Response) response).body();
    }
}
