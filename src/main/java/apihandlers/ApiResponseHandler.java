/*
 * An Rx Function that delegates every value to a MappingFunction built from a kind and the
 * client's error handler, so it can be passed to map on a stream of responses.
 */
package apihandlers;

import api.StationsApiClient;

import app.error.MappingFunction;

/**
 * Checks a server answer of the stations endpoints (kind 0, as app.error.MappingFunction's kind 0
 * does): a successful answer is passed on, any other fails with the stations service's error for it.
 */
public final class ApiResponseHandler implements io.reactivex.functions.Function {
    public final MappingFunction function;

    /**
     * kind is handed straight to MappingFunction, and this class does not check it.
     */
    public ApiResponseHandler(int kind, StationsApiClient apiClient) {
        this.function = new MappingFunction(kind, apiClient.errorHandler);
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return function.apply(value);
    }
}
