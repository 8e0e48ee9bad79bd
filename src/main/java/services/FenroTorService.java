package services;

import app.error.BaseApiErrorHandler;

import prio.app.data.api.endpoints.FenroTorApi;

import resources.ResourcesProvider;

import retrofit2.Retrofit;

/**
 * Wraps the Retrofit client for FenroTor endpoints; error mapping is inherited.
 */
public final class FenroTorService extends BaseApiErrorHandler {

    public final FenroTorApi fenroTorApi;

    public FenroTorService(Retrofit retrofit, ResourcesProvider resourcesProvider, com.google.gson.Gson gson) {
        super(resourcesProvider, gson);
        this.fenroTorApi = retrofit.create(FenroTorApi.class);
    }
}
