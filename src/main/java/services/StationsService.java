/*
 * Builds a Retrofit client for the stations endpoints once and exposes it under two field names,
 * with error mapping inherited from the base handler.
 */
package services;

import app.error.BaseApiErrorHandler;

import prio.app.data.api.endpoints.StationsApi;

import resources.ResourcesProvider;

import retrofit2.Retrofit;

public final class StationsService extends BaseApiErrorHandler {

    public final StationsApi stationsApi;
    /** The same endpoints, under the name the promotion's stations request reads. */
    public final StationsApi api;

    public StationsService(Retrofit retrofit, ResourcesProvider resourcesProvider, com.google.gson.Gson gson) {
        super(resourcesProvider, gson);
        this.stationsApi = retrofit.create(StationsApi.class);
        // Points the second name at the same proxy, so no second client is created.
        this.api = this.stationsApi;
    }
}
