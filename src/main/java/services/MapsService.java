package services;

import app.error.BaseApiErrorHandler;

import prio.app.data.api.endpoints.MapsApi;

import resources.ResourcesProvider;

import retrofit2.Retrofit;

/**
 * Wraps the Retrofit client for map endpoints; error mapping is inherited.
 */
public final class MapsService extends BaseApiErrorHandler {

    public final MapsApi mapsApi;
    /** The same endpoints, under the name the trip planner's route request reads. */
    public final MapsApi api;

    public MapsService(Retrofit retrofit, ResourcesProvider resourcesProvider, com.google.gson.Gson gson) {
        super(resourcesProvider, gson);
        this.mapsApi = retrofit.create(MapsApi.class);
        this.api = this.mapsApi;
    }
}
