/*
 * Builds a Retrofit client for the utility endpoints once at construction and exposes it in a
 * field, with error mapping inherited from the base handler.
 */
package services;

import app.error.BaseApiErrorHandler;

import prio.app.data.api.endpoints.UtilityApi;

import resources.ResourcesProvider;

import retrofit2.Retrofit;

public final class UtilityService extends BaseApiErrorHandler {

    public final UtilityApi utilityApi;

    public UtilityService(Retrofit retrofit, ResourcesProvider resourcesProvider, com.google.gson.Gson gson) {
        super(resourcesProvider, gson);
        this.utilityApi = retrofit.create(UtilityApi.class);
    }
}
