package app.network;

import app.error.BaseApiErrorHandler;

import io.reactivex.functions.Function;

/**
 * Checks an API response with its service's error handler (kind 0), as network.ResponseHandler.
 */
public final class RequestTransformer implements Function {
    public final int kind;
    public final BaseApiErrorHandler handler;

    public RequestTransformer(int kind, BaseApiErrorHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object apply(Object response) throws Exception {
        return new network.ResponseHandler(this.kind, this.handler).apply(response);
    }
}
