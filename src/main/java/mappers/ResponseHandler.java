/*
 * An RxJava function for flatMap chains that turns a Retrofit Response into a Single: the response
 * itself on success, otherwise an error built by the service's error handler.
 */
package mappers;

import app.error.BaseApiErrorHandler;

import io.reactivex.Single;

import retrofit2.Response;

/**
 * Checks a server answer (kind 0): a successful one is passed on, any other fails with the
 * service's error for it.
 */
public final class ResponseHandler implements io.reactivex.functions.Function {
    public final int kind;
    public final BaseApiErrorHandler service;

    public ResponseHandler(int kind, BaseApiErrorHandler service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object apply(Object value) {
        Response response = (Response) value;
        // isSuccessful is true for HTTP codes 200 to 299, so for example 204 passes and 404 fails.
        if (response.isSuccessful()) {
            return Single.just(response);
        }
        return Single.error(service.fromHttpResponse(response, true));
    }
}
