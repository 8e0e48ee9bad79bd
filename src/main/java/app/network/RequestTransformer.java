/*
 * Adds no behaviour of its own: the kind and error handler pass unchanged to
 * network.ResponseHandler, which performs the check.
 */
package app.network;

import app.error.BaseApiErrorHandler;

/**
 * Checks an API response with its service's error handler (kind 0), as network.ResponseHandler.
 */
public final class RequestTransformer extends network.ResponseHandler {
    public RequestTransformer(int kind, BaseApiErrorHandler handler) {
        super(kind, handler);
    }
}
