/*
 * Builds a Retrofit client for the filters endpoints once at construction and exposes it in a
 * field, with error mapping inherited from the base handler.
 */
package services;

import app.error.BaseApiErrorHandler;

import prio.app.data.api.endpoints.FiltersApi;

import resources.ResourcesProvider;

import retrofit2.Retrofit;

public final class FiltersService extends BaseApiErrorHandler {

    public final FiltersApi filtersApi;

    public FiltersService(Retrofit retrofit, ResourcesProvider resourcesProvider, com.google.gson.Gson gson) {
        super(resourcesProvider, gson);
        this.filtersApi = retrofit.create(FiltersApi.class);
    }
}
