/*
 * This is an RxJava 2 mapping step. apply casts its input to a Retrofit Response and hands the
 * success-or-throw check to a FilterLookupProvider built over the handler in mode 1.
 */
package network;

import app.error.BaseApiErrorHandler;
import app.error.FilterLookupProvider;

import io.reactivex.functions.Function;

import retrofit2.Response;

/**
 * Checks an API response with its service's error handler: a successful response passes on, an
 * error response is thrown as the service's typed error (kind 0). The steps built under other
 * names extend it.
 */
public class ResponseHandler implements Function {
    public final int kind;
    public final BaseApiErrorHandler handler;

    public ResponseHandler(int kind, BaseApiErrorHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object apply(Object response) {
        // A new checker is built on every call, and an input that is not a Response fails with
        // ClassCastException.
        return new FilterLookupProvider(this.handler, 1).check((Response) response);
    }
}
