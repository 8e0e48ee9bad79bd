package app.data.handlers;

import app.error.BaseApiErrorHandler;

import io.reactivex.functions.Function;

/**
 * Checks an API response with its service's error handler (kind 0), under the name the trip
 * planner's route request builds it by; network.ResponseHandler does the work.
 */
public final class ResponseHandler implements Function {
    public final network.ResponseHandler handler;

    public ResponseHandler(int kind, BaseApiErrorHandler handler) {
        this.handler = new network.ResponseHandler(kind, handler);
    }

    @Override
    public final Object apply(Object response) {
        return this.handler.apply(response);
    }
}
