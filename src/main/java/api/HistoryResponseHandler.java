/*
 * An RxJava Function that lets a successful retrofit Response through unchanged. Otherwise it
 * throws the error that BaseApiErrorHandler.fromHttpResponse builds, which turns the stream into
 * an error.
 */
package api;

import app.error.BaseApiErrorHandler;
import retrofit2.Response;

/**
 * Kind 0: checks a history response: a successful one is passed on (the next step takes its body),
 * any other fails with the service's error for it.
 */
public final class HistoryResponseHandler implements io.reactivex.functions.Function {
    public final int kind;
    public final BaseApiErrorHandler service;

    public HistoryResponseHandler(int kind, BaseApiErrorHandler service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public Object apply(Object value) throws Exception {
        Response response = (Response) value;
        // Success follows retrofit's isSuccessful, meaning a 2xx code; for example, a 404 goes to
        // the throw.
        if (response.isSuccessful()) {
            return response;
        }
        throw this.service.fromHttpResponse(response, true);
    }
}
