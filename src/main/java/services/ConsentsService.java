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
}
