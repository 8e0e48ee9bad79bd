/*
 * Adds no fields or behaviour of its own: the constructor hands kind and handler unchanged to
 * network.ResponseHandler, so the parent serves every call.
 */
package app.data.handlers;

import app.error.BaseApiErrorHandler;

/**
 * Checks an API response with its service's error handler (kind 0), under the name the trip
 * planner's route request builds it by; network.ResponseHandler does the work.
 */
public final class ResponseHandler extends network.ResponseHandler {
    public ResponseHandler(int kind, BaseApiErrorHandler handler) {
        super(kind, handler);
    }
}
