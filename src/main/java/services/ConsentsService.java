package services;

import app.error.BaseApiErrorHandler;

import prio.app.data.api.endpoints.ConsentsApi;

import resources.ResourcesProvider;

import retrofit2.Retrofit;

/**
 * Wraps the Retrofit client for consents endpoints; errors are mapped by the base handler.
 */
public final class ConsentsService extends BaseApiErrorHandler {

    public final ConsentsApi api;

    public ConsentsService(Retrofit retrofit, ResourcesProvider resourcesProvider, com.google.gson.Gson gson) {
        super(resourcesProvider, gson);
        this.api = retrofit.create(ConsentsApi.class);
    }

    /**
     * A successful response goes on as it is; any other fails with the error its status names,
     * in the generic localized text.
     */
    public final <T> io.reactivex.Single<retrofit2.Response<T>> handleResponse(retrofit2.Response<T> response) {
        if (response.isSuccessful()) {
            return io.reactivex.Single.just(response);
        }
        return io.reactivex.Single.error(fromHttpResponse(response, true));
    }
}
